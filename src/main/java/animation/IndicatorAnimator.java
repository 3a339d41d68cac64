package animation;

import controller.ValueController;
import data.IndicatorCache;

/**
 * Drives the page indicator's animations and reports each frame to the listener.
 */
public final class IndicatorAnimator {
    public final IndicatorCache indicator;
    public final ValueController.UpdateListener listener;

    public IndicatorAnimator(IndicatorCache indicator, ValueController.UpdateListener listener) {
        // Both references are final, set once, and not checked for null here.
        this.indicator = indicator;
        this.listener = listener;
    }
}
