package resources;

import android.graphics.Bitmap;

import bitmaps.BitmapCache;

import common.Resource;

// Wraps a bitmap as a resource; a null bitmap gives null (library internals).
public final class BitmapResources {
    private BitmapResources() {}

    public static Resource<Bitmap> obtain(Bitmap bitmap, BitmapCache cache) {
        return bitmap == null ? null : () -> bitmap;
    }
}
