/*
 * Maps progress strictly between 0 and 1 onto a segment of width step between two neighbouring
 * values and hands the position within it to Interpolation.lerp; progress at or beyond the ends
 * returns exactly 0 or 1.
 */
package app.animation.interpolation;

import android.view.animation.Interpolator;

import util.Interpolation;

/**
 * Interpolates progress between evenly spaced keyframe values.
 */
public abstract class KeyframeInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public KeyframeInterpolator(float[] values) {
        this.values = values;
        // At least two values are needed: with one, step and the segment index both break.
        step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) return 1f;
        if (input <= 0f) return 0f;

        // With five values, step is 0.25, so input 0.6 gives index 2 and fraction 0.4; min keeps
        // index plus one in range.
        int leftIndex = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float leftKeyframe = step * leftIndex;

        return Interpolation.lerp(values[leftIndex + 1], values[leftIndex],
                    (input - leftKeyframe) / step, values[leftIndex]);
    }

}
