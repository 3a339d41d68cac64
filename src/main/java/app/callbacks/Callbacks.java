/*
 * Immutable holder for one optional onClose function, with value equality on that function and a
 * readable toString.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Callbacks<T> {
   public final Function1<T, Unit> onClose;

   public Callbacks() {
      this.onClose = null;
   }

   /**
    * With extra = 1 the given onClose is dropped and the field stays null; with extra = 0 it is
    * kept as passed.
    */
   public Callbacks(Function1 onClose, int extra) {
      // Bit 1 of extra means onClose was not given.
      this.onClose = (extra & 1) != 0 ? null : onClose;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Callbacks)) {
         return false;
      } else {
         Callbacks that = (Callbacks)other;
         // areEqual is null-safe, so two holders without an onClose are equal.
         return Intrinsics.areEqual(this.onClose, that.onClose);
      }
   }

   public int hashCode() {
      return this.onClose == null?0:this.onClose.hashCode();
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("Callbacks(onClose=");
      return builder.append(onClose).append(')').toString();
   }
}
