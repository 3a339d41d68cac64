// Stand-in for the Flashbar library (com.andrognito.flashbar), which no registry serves: only the members the app calls.
package com.andrognito.flashbar;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bar with an optional title, a message and an optional action, laid over the activity's content
 * at the top or bottom; it hides itself after its duration.
 */
public final class Flashbar {

    public enum Gravity { TOP, BOTTOM }

    public interface OnActionTapListener {
        void onActionTapped(Flashbar bar);
    }

    private final Builder builder;
    private LinearLayout view;
    private final Runnable dismissRunnable = this::dismiss;

    private Flashbar(Builder builder) {
        this.builder = builder;
    }

    public boolean isShowing() {
        return view != null && view.getParent() != null;
    }

    /**
     * Adds the bar to the content view at once, without the enter animation the Flashbar library
     * plays.
     */
    public void show() {
        if (isShowing()) return;
        Activity activity = builder.activity;
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setPadding(padding, padding, padding, padding);
        view.setBackgroundColor(builder.backgroundColor);
        view.setClickable(true);
        if (builder.title != null) {
            TextView title = new TextView(activity);
            title.setText(builder.title);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(builder.messageColor);
            view.addView(title);
        }
        TextView message = new TextView(activity);
        message.setText(builder.message);
        message.setTextColor(builder.messageColor);
        view.addView(message);
        if (builder.primaryActionTapListener != null) {
            TextView action = new TextView(activity);
            if (builder.primaryActionText != null) action.setText(builder.primaryActionText);
            action.setTextColor(builder.messageColor);
            action.setTypeface(Typeface.DEFAULT_BOLD);
            action.setGravity(android.view.Gravity.END);
            action.setOnClickListener(v -> builder.primaryActionTapListener.onActionTapped(this));
            view.addView(action);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                builder.gravity == Gravity.BOTTOM ? android.view.Gravity.BOTTOM : android.view.Gravity.TOP);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, params);
        if (builder.duration > 0) {
            view.postDelayed(dismissRunnable, builder.duration);
        }
    }

    /**
     * Removes the bar at once, whereas the Flashbar library first animates it out.
     */
    public void dismiss() {
        if (view == null) return;
        view.removeCallbacks(dismissRunnable);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) parent.removeView(view);
        view = null;
    }

    public static final class Builder {
        private final Activity activity;
        private Gravity gravity = Gravity.BOTTOM;
        private String title;
        private String message;
        private long duration = -1;
        private int backgroundColor = 0xFF323232;
        private int messageColor = 0xFFFFFFFF;
        private OnActionTapListener primaryActionTapListener;
        private String primaryActionText;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder gravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder messageColor(int color) {
            this.messageColor = color;
            return this;
        }

        public Builder primaryActionTapListener(OnActionTapListener listener) {
            this.primaryActionTapListener = listener;
            return this;
        }

        public Builder primaryActionText(int textId) {
            this.primaryActionText = activity.getString(textId);
            return this;
        }

        public Flashbar build() {
            return new Flashbar(this);
        }
    }
}
