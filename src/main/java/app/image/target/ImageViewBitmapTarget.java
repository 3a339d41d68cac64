/*
 * ImageView target that shows a loaded Bitmap by passing it, or null when cleared, to
 * setImageBitmap.
 */
package app.image.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewBitmapTarget extends ImageViewResourceTarget<Bitmap> {
    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }

    public ImageViewBitmapTarget(ImageView view) {
        super(view);
    }
}
