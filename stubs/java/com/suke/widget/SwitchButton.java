// Stand-in for the SwitchButton library (com.suke.widget, com.github.zcweng:switch-button), which no registry
// serves: a checkable Switch with the library's effect flag and its OnCheckedChangeListener.
package com.suke.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

public class SwitchButton extends Switch {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private boolean effectOff;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableEffect(boolean enable) {
        effectOff = !enable;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Without the effect the thumb jumps to its place instead of sliding there.
        if (effectOff) {
            jumpDrawablesToCurrentState();
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener == null ? null
                : (CompoundButton.OnCheckedChangeListener) (button, isChecked) -> listener.onCheckedChanged(this, isChecked));
    }
}
