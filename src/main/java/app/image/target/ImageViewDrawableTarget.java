/*
 * ImageView target that shows a loaded Drawable through setImageDrawable; if that Drawable is
 * animatable, the base class then starts it.
 */
package app.image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewDrawableTarget extends ImageViewResourceTarget<Drawable> {

    public ImageViewDrawableTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Drawable resource) {
        view.setImageDrawable(resource);
    }
}
