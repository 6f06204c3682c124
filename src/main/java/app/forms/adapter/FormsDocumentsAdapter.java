/*
 * A RecyclerView adapter with one row per form document. Each bind sets the document and its file
 * format on the row's binding, then puts on the row container a ClickListener built from the
 * document, the constant 23 and this adapter. FormsCategoryAdapter fills documents directly and
 * then calls notifyDataSetChanged.
 */
package app.forms.adapter;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ClickListener;
import app.databinding.FormsDocumentsItemBinding;
import documents.DocumentViewModel;

import com.zenrador.fismobile.repository.model.resources.FileDetails;
import com.zenrador.fismobile.repository.model.resources.FormsDocuments;
import com.tds.fismobile.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FormsDocumentsAdapter extends RecyclerView.Adapter
{
    public final DocumentViewModel model;
    /**
     * Replaced wholesale by the parent adapter; getItemCount and onBindViewHolder read it
     * directly.
     */
    public List<FormsDocuments> documents;
    
    public FormsDocumentsAdapter(DocumentViewModel model)
    {
        this.model = model;
        this.documents = EmptyList.INSTANCE;
    }
    
    @Override
    public final int getItemCount()
    {
        return this.documents.size();
    }

    @Override
    public final long getItemId(int position)
    {
        // Row ids equal positions, so they are not stable across list changes.
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position)
    {
        // One view type per position, so holders are reused only for the same position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        final FormsDocumentsViewHolder holder0 = (FormsDocumentsViewHolder) holder;

        final FormsDocuments formsDocuments = (FormsDocuments)this.documents.get(position);

        Intrinsics.checkNotNullParameter(formsDocuments, "formsDocuments");

        final FileDetails fileDetails = formsDocuments.getFileDetails();
        // Null when the document has no file details, and the binding receives that null.
        Integer           fileFormat  = fileDetails == null ? null : fileDetails.getFileFormat();
        
        final FormsDocumentsItemBinding binding = holder0.binding;
        binding.setFileFormat(fileFormat);
        binding.setDocument(formsDocuments);
        // Applies the format and document now, so the row shows current data before the listener
        // is set.
        binding.executePendingBindings();

        // A new listener on every bind replaces the one left from the holder's last use.
        binding.container.setOnClickListener(new ClickListener(formsDocuments, 23, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final LayoutInflater           inflater  = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row.
        final FormsDocumentsItemBinding binding   = (FormsDocumentsItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_formsdocs_item, parent, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");

        return new FormsDocumentsViewHolder(binding);
    }
}
