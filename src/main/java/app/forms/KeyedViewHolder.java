package app.forms;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.format.Identified;

/**
 * Holder for items identified by a key of type K.
 */
public abstract class KeyedViewHolder<K, T extends Identified<K>> extends RecyclerView.ViewHolder {
    public abstract void bind(T t);

    protected KeyedViewHolder(View itemView) {
        // The row's view; the superclass refuses a null one.
        super(itemView);
    }
}
