// Stand-in for the PageIndicatorView library (com.rd, com.romandanylyk:pageindicatorview), which no registry
// serves: a View that PageIndicatorController redraws through invalidate().
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the library's view, which paints indicator dots.
 */
public class PageIndicatorView extends View implements PageIndicatorController.IndicatorHost {

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
