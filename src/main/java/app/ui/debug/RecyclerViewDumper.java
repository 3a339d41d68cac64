package app.ui.debug;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewDumper {

    /**
     * Appends to the caller's builder and returns its entire contents, not only the appended part.
     */
    public static String dump(RecyclerView v, StringBuilder sb) {
        // The label RecyclerView puts in its own error messages (its exceptionLabel is not public).
        sb.append(" " + v + ", adapter:" + v.getAdapter() + ", layout:" + v.getLayoutManager() + ", context:" + v.getContext());
        return sb.toString();
    }
}
