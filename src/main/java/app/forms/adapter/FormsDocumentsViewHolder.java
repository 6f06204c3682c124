/*
 * Keeps a document row's binding so onBindViewHolder can set its data; the root becomes itemView.
 */
package app.forms.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormsDocumentsItemBinding;

public final class FormsDocumentsViewHolder extends RecyclerView.ViewHolder
{
    public final FormsDocumentsItemBinding binding;

    public FormsDocumentsViewHolder(FormsDocumentsItemBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }
}
