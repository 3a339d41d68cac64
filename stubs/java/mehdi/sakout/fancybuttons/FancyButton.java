// Stand-in for the FancyButton library (mehdi.sakout.fancybuttons, com.github.medyo:fancybuttons), which no
// registry serves: a plain Button, so setText, setTextColor and setBackgroundColor show as the callers expect.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FancyButton extends Button {

    public FancyButton(Context context) {
        super(context);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
