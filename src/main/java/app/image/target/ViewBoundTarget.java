/*
 * Binds a target to an Android view. Size requests go to a SizeDeterminer, which answers at once
 * if the view has a size and otherwise waits through a pre-draw listener. The request is stored as
 * the view tag, so once the tag holds any other object, getRequest returns null.
 */
package app.image.target;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import request.Request;

/**
 * Target that shows its resource in a view. The size is the view's laid-out size, and the request
 * is kept in the view's tag.
 */
public abstract class ViewBoundTarget<T extends View, Z> implements Target<Z> {
    protected final T view;
    public final SizeDeterminer sizeDeterminer;

    public ViewBoundTarget(T view) {
        this.view = view;
        this.sizeDeterminer = new SizeDeterminer(view);
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        sizeDeterminer.getSize(cb);
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        // Removing the last callback leaves the pre-draw listener registered until a pass sees a
        // positive size.
        sizeDeterminer.callbacks.remove(cb);
    }

    @Override
    public void setRequest(Request request) {
        view.setTag(request);
    }

    @Override
    public Request getRequest() {
        Object tag = view.getTag();
        return tag instanceof Request ? (Request) tag : null;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Reports the view's size at once when it is laid out, else on the next pre-draw pass.
     */
    public static final class SizeDeterminer implements ViewTreeObserver.OnPreDrawListener {
        public final View view;
        public final List<SizeReadyCallback> callbacks = new ArrayList<>();
        public boolean listening;

        public SizeDeterminer(View view) {
            this.view = view;
        }

        public void getSize(SizeReadyCallback cb) {
            // Both sides must be positive; a view laid out with zero width or height waits like
            // one not yet laid out.
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                cb.onSizeReady(view.getWidth(), view.getHeight());
                return;
            }
            // A callback registered twice is told only once.
            if (!callbacks.contains(cb)) {
                callbacks.add(cb);
            }
            // The flag keeps this determiner registered on the observer at most once, however many
            // callbacks wait.
            if (!listening) {
                view.getViewTreeObserver().addOnPreDrawListener(this);
                listening = true;
            }
        }

        @Override
        public boolean onPreDraw() {
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                // Iterates over a copy so a callback that calls removeCallback during the loop
                // cannot break the iteration; every waiting callback is then cleared.
                for (SizeReadyCallback cb : new ArrayList<>(callbacks)) {
                    cb.onSizeReady(view.getWidth(), view.getHeight());
                }
                clearCallbacks();
            }
            // Returning true lets the current draw go ahead.
            return true;
        }

        public void clearCallbacks() {
            ViewTreeObserver observer = view.getViewTreeObserver();
            // Removing a listener from an observer that is no longer alive throws, so liveness is
            // checked first.
            if (listening && observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            }
            listening = false;
            callbacks.clear();
        }
    }
}
