package app.progress;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

/**
 * The trailing list row that shows a spinner while more items load.
 */
public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself. Attaching it here
        // would add it twice.
        super(inflater.inflate(R.layout.progress_view_holder, parent, false));
    }
}
