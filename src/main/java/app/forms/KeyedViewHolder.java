package app.forms;

import androidx.recyclerview.widget.RecyclerView;

import app.format.Identified;

/**
 * Holder for items identified by a key of type K.
 */
public abstract class KeyedViewHolder<K, T extends Identified<K>> extends RecyclerView.ViewHolder {
    public abstract void bind(T t);

    protected KeyedViewHolder() {
        // A null item view is passed to the superclass.
        super(null);
    }
}
