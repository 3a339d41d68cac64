/*
 * Links an indicator host to an animator. The constructor creates fresh settings, then an animator
 * that shares the settings' lazily created cache. Each animation value pushed back through
 * setAnimationValue is stored and triggers a redraw of the host.
 */
package com.rd;

import animation.IndicatorAnimator;
import controller.ValueController;
import data.IndicatorCache;
import draw.IndicatorSettings;
import value.AnimationValue;

public class PageIndicatorController implements ValueController.UpdateListener {
    public IndicatorHost host;
    public IndicatorAnimator animator;
    public IndicatorSettings settings;

    public interface IndicatorHost {
    }

    public PageIndicatorController(IndicatorHost host) {
        this.host = host;
        settings = new IndicatorSettings();
        animator = new IndicatorAnimator(getCache(), this);
    }

    /**
     * Creates the cache on first call and stores it in settings, so the animator and later callers
     * all receive the same instance.
     */
    public IndicatorCache getCache() {
        if (settings.cache == null) {
            settings.cache = new IndicatorCache();
        }
        return settings.cache;
    }

    @Override
    public void setAnimationValue(AnimationValue value) {
        settings.animator.animationValue = value;
        if (host != null) {
            ((PageIndicatorView) host).invalidate();
        }
    }
}
