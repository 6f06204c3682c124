/*
 * Item decoration that draws the horizontal_divider_black drawable as a vertical strip at the
 * right edge of RecyclerView children, spanning the list's height, for items laid out side by
 * side. It adds no item offsets, so each strip overlaps the right end of its child's area.
 */
package app.forms;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {
    public final Rect bounds;
    public final Drawable divider;

    public HorizontalDividerDecoration(Context context) {
        this.divider = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.horizontal_divider_black);
        this.bounds = new Rect();
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "c");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        Drawable drawable = this.divider;
        // If the drawable resource could not be loaded, nothing is drawn.
        if (drawable != null) {
            // Saved so that the clip applied below is undone by restore at the end.
            canvas.save();
            int height = recyclerView.getHeight();
            int i = 0;
            // With clipToPadding the strip runs from the top padding to the height minus the
            // bottom padding, and drawing is clipped to the padded area; otherwise it spans 0 to
            // the full height. Example: height 500, padding top 10 and bottom 20 gives a strip
            // from y 10 to 480.
            if (recyclerView.getClipToPadding()) {
                i = recyclerView.getPaddingTop();
                height -= recyclerView.getPaddingBottom();
                canvas.clipRect(recyclerView.getPaddingLeft(), i, recyclerView.getWidth() - recyclerView.getPaddingRight(), height);
            }
            int i2 = i;
            // Draws a divider at the right edge of every child except the last one
            int childCount = recyclerView.getChildCount() - 1;
            for (int i3 = 0; i3 < childCount; i3++) {
                View childAt = recyclerView.getChildAt(i3);
                kotlin.jvm.internal.Intrinsics.checkNotNull(recyclerView.getLayoutManager());
                Rect rect = this.bounds;
                // Bounds include decoration offsets and margins, and adding translationX keeps the
                // strip with a child that is moving sideways.
                recyclerView.getLayoutManager().getDecoratedBoundsWithMargins(childAt, rect);
                int dividerRight = rect.right + Math.round(childAt.getTranslationX());
                // The strip is the drawable's intrinsic width wide and ends at the child's right
                // edge: right edge 300 with width 2 covers x 298 to 300.
                drawable.setBounds(dividerRight - drawable.getIntrinsicWidth(), i2, dividerRight, height);
                drawable.draw(canvas);
            }
            canvas.restore();
        }
    }
}
