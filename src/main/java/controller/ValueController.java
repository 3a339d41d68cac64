package controller;

import value.AnimationValue;

/**
 * Only the listener type is declared here. Frame values reach implementers through
 * setAnimationValue.
 */
public final class ValueController {

    // Receives each new animation frame value.
    public interface UpdateListener {
        void setAnimationValue(AnimationValue value);
    }
}
