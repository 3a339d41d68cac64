// Stand-in for internals of a library that no registry serves (Firebase, its event transport, Glide or
// the DI library), called only by the in-tree copies of that library.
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
