package draw;

import data.IndicatorCache;
import value.AnimationValue;

/**
 * What the page indicator draws: its state, and the animation frame to draw next.
 */
public final class IndicatorSettings {
    public IndicatorCache cache;
    /**
     * The holder is final while its frame field is replaced, so references to animator stay valid.
     */
    public final FrameState animator = new FrameState();

    public static final class FrameState {
        public AnimationValue animationValue;
    }
}
