package app.ui.debug;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewDumper {

    /**
     * Appends to the caller's builder and returns its entire contents, not only the appended part.
     */
    public static String dump(RecyclerView v, StringBuilder sb) {
        sb.append(app.ui.styles.A());
        return sb.toString();
    }
}
