/*
 * Defines the two kinds of row in the history list: an entry wrapping one payment record, and a
 * loading row placed after the entries. Entries compare and hash by their wrapped record, which
 * the adapter's diff depends on.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

import payment.model.DisplayField;

public abstract sealed class HistoryItem permits HistoryItem.HistoryEntry, HistoryItem.ProgressItem {

  public static final class HistoryEntry extends HistoryItem {
    public final DisplayField history;

    public HistoryEntry(DisplayField history) {
      this.history = history;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HistoryEntry)) return false;
      HistoryEntry entry = (HistoryEntry) other;
      // Intrinsics.areEqual handles null, so two entries wrapping null count as equal.
      return Intrinsics.areEqual(this.history, entry.history);
    }

    @Override
    public int hashCode() {
      return this.history.hashCode();
    }

    @Override
    public String toString() {
      return "Data(" + "history=" + this.history + ')';
    }
  }

  public static final class ProgressItem extends HistoryItem {
    /**
     * Shared loading row; the adapter recognises progress rows by comparing with this instance.
     */
    public static final ProgressItem INSTANCE = new ProgressItem();

    public ProgressItem() {
    }
  }


}
