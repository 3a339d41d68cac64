/*
 * Base for image targets that show a loaded resource of type Z in an ImageView and run it when it
 * is animatable. Each load callback goes through setResourceAndAnimate, which hands the value to
 * the subclass's setResource and keeps it in animatable only if it implements Animatable. onStart
 * and onStop then start or stop that animation along with the lifecycle.
 */
package app.image.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import transition.Transition;

public abstract class ImageViewResourceTarget<Z> extends ViewBoundTarget<ImageView, Z> {

    public ImageViewResourceTarget(ImageView view) { super(view); }

    public Animatable animatable;

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        setResourceAndAnimate(resource);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        setResourceAndAnimate(null);
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        setResourceAndAnimate(null);
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        sizeDeterminer.clearCallbacks();
        // The animation is stopped here because setResourceAndAnimate(null) then drops the
        // reference, after which the running animation could no longer be reached.
        if (animatable != null) {
            animatable.stop();
        }
        setResourceAndAnimate(null);
        view.setImageDrawable(placeholder);
    }

    public final void setResourceAndAnimate(Z resource) {
        setResource(resource);
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    public abstract void setResource(Z resource);

}
