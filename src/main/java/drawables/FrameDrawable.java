package drawables;

import android.graphics.drawable.Drawable;

// An animated, frame-based drawable (library internals).
public abstract class FrameDrawable extends Drawable {
}
