/*
 * Base RecyclerView adapter that shows a list of Identified items and animates changes with
 * DiffUtil. setItems wraps the new list in an ItemListUpdater, and updateItems runs it before
 * asking the subclass's loadItems for the list to show. The old and new lists are then diffed and
 * the result is dispatched to this adapter. displayedItems holds what was passed in; items holds
 * what loadItems returned.
 */
package app.forms;

import accountactivity2.AccountActivityDiffCallback;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.format.Identified;

import java.util.List;

public abstract class BaseListAdapter<K, T extends Identified<K>, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<? extends T> displayedItems = kotlin.collections.EmptyList.INSTANCE;
    public List<? extends T> items = displayedItems;

    public abstract List<T> loadItems();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        Identified identified = this.items.get(position);
        if (holder instanceof KeyedViewHolder) {
            ((KeyedViewHolder) holder).bind(identified);
        }
    }

    // Applies the change, reloads the items and dispatches the difference to the adapter
    public final void updateItems(kotlin.jvm.functions.Function0<kotlin.Unit> newItems) {
        List oldItems = this.items;
        // The old list is copied first so the diff compares against a snapshot taken before the
        // change ran.
        List snapshot = kotlin.collections.CollectionsKt.toList((Iterable) oldItems);
        newItems.invoke();
        List loaded = this.items = loadItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AccountActivityDiffCallback(snapshot, loaded, 3));
        diffResult.dispatchUpdatesTo(this);
    }

    public final void setItems(List<? extends T> newItems) {
        updateItems(new ItemListUpdater(this, newItems));
    }
}
