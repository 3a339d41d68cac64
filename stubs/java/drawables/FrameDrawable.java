// Stand-in for internals of a library that no registry serves (Firebase, its event transport, Glide or
// the DI library), called only by the in-tree copies of that library.
package drawables;

import android.graphics.drawable.Drawable;

// An animated, frame-based drawable (library internals).
public abstract class FrameDrawable extends Drawable {
}
