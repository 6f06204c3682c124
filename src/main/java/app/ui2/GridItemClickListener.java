/*
 * Item click listener for GridSelectableView that passes each click on to the listener the
 * SelectableAdapter currently holds. Both switch branches run identical steps, so the index value
 * never alters what happens.
 */
package app.ui2;

import android.view.View;

import com.zenrador.fismobile.view.GridSelectableView;

import kotlin.jvm.internal.Intrinsics;

public final class GridItemClickListener implements View.OnClickListener {
    public final int index;
    public final GridSelectableView.SelectableAdapter item;

    public GridItemClickListener(GridSelectableView.SelectableAdapter selectableAdapter, int i) {
        this.index = i;
        this.item = selectableAdapter;
    }

    @Override
    public final void onClick(View view) {
        GridSelectableView.SelectableAdapter item = this.item;
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(item, "this$0");
                // Looked up on every click, so changing the adapter's listener needs no rebinding,
                // and a null listener means the click does nothing.
                View.OnClickListener listener = item.getListener();
                if (listener != null) {
                    // Forwards the same view that received the click.
                    listener.onClick(view);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(item, "this$0");
                View.OnClickListener listener = item.getListener();
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
        }
    }
}
