package app.forms;

import java.util.List;

/**
 * Sets the adapter's displayedItems field; updateItems then reloads the items and computes the
 * diff.
 */
public final class ItemListUpdater extends nf.Lambda implements mf.Function0 {
    public final List newItems;
    public final BaseListAdapter adapter;

    @Override
    public final Object invoke() {
        BaseListAdapter baseListAdapter = this.adapter;
        baseListAdapter.getClass();
        List list = this.newItems;
        nf.Intrinsics.f(list, "<set-?>");
        baseListAdapter.displayedItems = list;
        return bf.Unit.INSTANCE;
    }


    public ItemListUpdater(BaseListAdapter baseListAdapter, List list) {
        super(0);
        this.adapter = baseListAdapter;
        this.newItems = list;
    }
}
