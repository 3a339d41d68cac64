/*
 * A container that shows exactly one of its first four children according to a State value. The
 * children must appear in the layout in a fixed order: data at index 0, empty at 1, loading at 2
 * and failure at 3. Each state change makes the matching child visible and sets the other three to
 * GONE.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class DataStateLayout extends FrameLayout {

    public DataStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void setState(final State state) {
        // Repeating the current state returns early; because state starts as null, the first call
        // with any state, DATA included, always applies visibility.
        if (state == this.state) return;
        this.state = state;

        // getChildAt returns null for an index past the child count, so with fewer than four
        // children the matching setVisibility call below throws.
        final View dataView = getChildAt(0);
        final View emptyView = getChildAt(1);
        final View loadingView = getChildAt(2);
        final View failureView = getChildAt(3);
        switch (this.state) {
            case DATA:
                dataView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                failureView.setVisibility(View.GONE);
                break;
            case LOADING:
                dataView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                failureView.setVisibility(View.GONE);
                break;
            case EMPTY:
                dataView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                failureView.setVisibility(View.GONE);
                break;
            case FAILURE:
                dataView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                failureView.setVisibility(View.VISIBLE);
                break;
        }

    }

    public State state;

    public enum State {
        DATA, LOADING, EMPTY, FAILURE
    }
}
