/*
 * Target base with a fixed size that needs no view measurement: the constructor sets width and
 * height to Integer.MIN_VALUE, and getSize reports them straight back. The lifecycle and load
 * callbacks do nothing, and the request is only stored and returned.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import request.ImageRequest;
import request.Request;

import util.SizeUtil;

public abstract class SizedTarget<T> implements Target<T> {
    public final int width;
    public final int height;

    public Request request;

    // Integer.MIN_VALUE stands for the original size
    public SizedTarget() {
        if (!SizeUtil.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * The callback must be an ImageRequest, or a ClassCastException is thrown. The size is
     * delivered at once, so removeCallback has nothing to undo.
     */
    @Override
    public final void getSize(SizeReadyCallback cb) {
        ((ImageRequest) cb).onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final Request getRequest() {
        return request;
    }
}
