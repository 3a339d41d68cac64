/*
 * Declares the callbacks an image load makes on its destination: a size request, start, success
 * with a transition, failure and clearing, plus get and set for its Request.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import lifecycle.LifecycleListener;

import request.Request;

import transition.Transition;

public interface Target<R> extends LifecycleListener {

    void onResourceReady(R resource, Transition<? super R> transition);

    void getSize(SizeReadyCallback cb);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    Request getRequest();

    void onLoadCleared(Drawable placeholder);

    void removeCallback(SizeReadyCallback cb);

    void setRequest(Request request);

}
