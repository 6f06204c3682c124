/*
 * The change step that BaseListAdapter.setItems hands to updateItems. Invoking it stores the new
 * list in displayedItems after updateItems has taken its snapshot and before loadItems runs.
 */
package app.forms;

import java.util.List;

public final class ItemListUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final List newItems;
    public final BaseListAdapter adapter;

    @Override
    public final Object invoke() {
        BaseListAdapter baseListAdapter = this.adapter;
        // getClass() here only forces a NullPointerException if the adapter is null.
        baseListAdapter.getClass();
        List list = this.newItems;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<set-?>");
        baseListAdapter.displayedItems = list;
        return kotlin.Unit.INSTANCE;
    }


    public ItemListUpdater(BaseListAdapter baseListAdapter, List list) {
        super(0);
        this.adapter = baseListAdapter;
        this.newItems = list;
    }
}
