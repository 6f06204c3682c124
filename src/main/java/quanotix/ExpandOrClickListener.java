/*
 * Click listener whose behaviour is picked by the action code given at construction. Code 0
 * expands a CategoriesAdapter and redraws it; any other code forwards the click to a
 * DependentItemView's openClosedIndicator. The target must match its code, or the cast in onClick
 * fails.
 */
package quanotix;

import android.view.View;

import app.funding.ui.DependentItemView;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandOrClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ExpandOrClickListener(int i8, Object obj) {
        this.action = i8;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i8 = this.action;
        Object obj = this.target;
        switch (i8) {
            case 0: {
                CategoriesAdapter adapter = (CategoriesAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                // Setting expanded before notifyDataSetChanged makes getItemCount report the full
                // list on the redraw.
                adapter.expanded = true;
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                DependentItemView item = (DependentItemView) obj;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.openClosedIndicator.performClick();
                return;
            }
        }
    }
}
