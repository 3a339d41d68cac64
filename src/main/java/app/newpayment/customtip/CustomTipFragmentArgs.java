/*
 * Holds the custom tip screen's one navigation argument, a CustomTipListener, and rebuilds it from
 * a Bundle. fromBundle reads the "changeListener" key and requires the listener type to be
 * Parcelable or Serializable. It throws if the key is missing or its value is null. Equality,
 * hashing and the string form depend on that listener alone.
 */
package app.newpayment.customtip;

import android.os.Bundle;
import android.os.Parcelable;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip.CustomTipListener;

import kotlin.jvm.internal.Intrinsics;


import java.io.Serializable;

    public final class CustomTipFragmentArgs implements androidx.navigation.NavArgs {
        public final CustomTipListener changeListener;

        public CustomTipFragmentArgs(CustomTipListener customTipListener) {
            this.changeListener = customTipListener;
        }

        public static final CustomTipFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The bundle needs this class loader to rebuild a parcelled listener of an app class
            // when it is read.
            bundle.setClassLoader(CustomTipFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("changeListener")) {
                // The type is checked at run time, so a listener type that is neither Parcelable
                // nor Serializable fails with UnsupportedOperationException even when the key is
                // present.
                if (!Parcelable.class.isAssignableFrom(CustomTipListener.class) && !Serializable.class.isAssignableFrom(CustomTipListener.class)) {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(CustomTipListener.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                CustomTipListener customTipListener = (CustomTipListener) bundle.get("changeListener");
                if (customTipListener == null) {
                    throw new IllegalArgumentException("Argument \"changeListener\" is marked as non-null but was passed a null value.");
                }
                return new CustomTipFragmentArgs(customTipListener);
            }
            throw new IllegalArgumentException("Required argument \"changeListener\" is missing and does not have an android:defaultValue");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CustomTipFragmentArgs) || !Intrinsics.areEqual(this.changeListener, ((CustomTipFragmentArgs) obj).changeListener)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // fromBundle never builds an instance with a null listener, which this call depends
            // on.
            return this.changeListener.hashCode();
        }

        @Override
        public String toString() {
            return "CustomTipFragmentArgs(changeListener=" + this.changeListener + ")";
        }
    }
