/*
 * Item decoration that puts the given spacing below every item and also above the first one, with
 * no side offsets, so items are evenly spaced including at the top of the list.
 */
package app.forms;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int topSpacing;

    public TopSpacingDecoration(int i) {
        this.topSpacing = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        int i = this.topSpacing;
        rect.bottom = i;
        rect.left = 0;
        rect.right = 0;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        // A holder with no adapter position, such as one being removed, reports -1 here and so
        // gets no top spacing.
        if ((holder != null ? holder.getAbsoluteAdapterPosition() : -1) == 0) {
            rect.top = i;
        } else {
            rect.top = 0;
        }
    }
}
