/*
 * Navigation action from the tip screen to the custom tip screen, carrying one CustomTipListener
 * argument under the key "changeListener". getArguments packs that listener into a Bundle. equals,
 * hashCode and toString depend only on the listener.
 */
package app.tip;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip.CustomTipListener;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TipToCustomTipDirections implements NavDirections {
    public final CustomTipListener changeListener;

    @Override
    public int getActionId() {
        return R.id.action_tipFragment_to_customTipFragment;
    }

    public TipToCustomTipDirections(CustomTipListener customTipListener) {
        this.changeListener = customTipListener;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check tests the declared interface type, not the runtime object, so the outcome is
        // the same for every instance. If CustomTipListener extends neither Parcelable nor
        // Serializable, every call throws the exception below.
        if (Parcelable.class.isAssignableFrom(CustomTipListener.class)) {
            bundle.putParcelable("changeListener", (Parcelable) this.changeListener);
        } else if (Serializable.class.isAssignableFrom(CustomTipListener.class)) {
            bundle.putSerializable("changeListener", this.changeListener);
        } else {
            throw new UnsupportedOperationException(CustomTipListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TipToCustomTipDirections)) {
            return false;
        }
        // Intrinsics.areEqual treats two null listeners as equal and otherwise defers to the
        // listener's own equals.
        if (!Intrinsics.areEqual(this.changeListener, ((TipToCustomTipDirections) obj).changeListener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when the listener is null.
        return this.changeListener.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionTipFragmentToCustomTipFragment(changeListener=");
        sb.append(this.changeListener);
        sb.append(')');
        return sb.toString();
    }
}
