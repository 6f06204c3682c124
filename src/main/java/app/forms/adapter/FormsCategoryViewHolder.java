/*
 * Keeps a category row's binding so the adapter can set its data; the binding's root is the
 * holder's itemView.
 */
package app.forms.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormsCategoryBinding;

public final class FormsCategoryViewHolder extends RecyclerView.ViewHolder
{
    public final FormsCategoryBinding binding;

    public FormsCategoryViewHolder(FormsCategoryBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }
}
