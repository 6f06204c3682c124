/*
 * Item decoration that gives every RecyclerView item the same fixed offsets on all four sides.
 */
package app.forms;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Arguments come in top, right, bottom, left order, so new SpacingDecoration(8, 4, 8, 0) sets
     * top 8, right 4, bottom 8 and left 0, in pixels as item offsets are.
     */
    public SpacingDecoration(int i, int i2, int i3, int i4) {
        this.top = i;
        this.left = i4;
        this.bottom = i3;
        this.right = i2;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        rect.top = this.top;
        rect.bottom = this.bottom;
        rect.left = this.left;
        rect.right = this.right;
    }
}
