package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing around the rows of a vertical list: the horizontal spacing on both sides, the
 * vertical spacing below each row and above the first one, plus an extra offset before the first
 * row. The last argument is a defaults mask left over from a Kotlin call and is not used.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;
    private final int firstItemOffset;

    public SpacingItemDecoration(Context context, @DimenRes int horizontalRes, @DimenRes int verticalRes, int firstItemOffset, int defaultsMask) {
        this.horizontal = context.getResources().getDimensionPixelSize(horizontalRes);
        this.vertical = context.getResources().getDimensionPixelSize(verticalRes);
        // Unlike the other two values, this one is already in pixels and is not looked up as a
        // resource.
        this.firstItemOffset = firstItemOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For a view being removed this is NO_POSITION (-1), so such a view gets no top offset.
        int position = parent.getChildAdapterPosition(view);
        outRect.left = horizontal;
        outRect.right = horizontal;
        // Only the first row gets top spacing. Later rows rely on the bottom spacing of the row
        // above, so the gaps stay equal. For example, with vertical 8 and offset 16, the first
        // row's top is 24.
        outRect.top = position == 0 ? vertical + firstItemOffset : 0;
        outRect.bottom = vertical;
    }
}
