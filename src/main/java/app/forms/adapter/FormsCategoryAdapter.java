/*
 * A RecyclerView adapter with one row per form category. Each bind sets the category on the row's
 * binding and builds a nested vertical list whose FormsDocumentsAdapter shares this adapter's
 * DocumentViewModel and is filled with that category's documents. The categories list starts empty
 * and is a public field, so whoever replaces it must also notify the adapter.
 */
package app.forms.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormsCategoryBinding;
import documents.DocumentViewModel;

import com.zenrador.fismobile.repository.model.resources.FormsCatagory;
import com.zenrador.fismobile.repository.model.resources.FormsDocuments;
import com.tds.fismobile.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FormsCategoryAdapter extends RecyclerView.Adapter
{
    public final DocumentViewModel model;
    /**
     * Starts as an empty list, so getItemCount returns 0 until a caller assigns real categories.
     */
    public List<FormsCatagory> categories = EmptyList.INSTANCE;
    
    public FormsCategoryAdapter(Context context, DocumentViewModel model)
    {
        // A null model throws here, before any row is built.
        Intrinsics.checkNotNullParameter(model, "formsdocsModel");

        this.model = model;
    }

    @Override
    public final int getItemCount()
    {
        List<FormsCatagory> categories = this.categories;

        // If a caller sets categories to null, this throws instead of returning a count.
        Intrinsics.checkNotNull(categories);

        return categories.size();
    }

    @Override
    public final long getItemId(int position)
    {
        // Each row's id is its position, so ids shift whenever the list changes order or length.
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position)
    {
        // Using the position as the view type gives every position its own type, so RecyclerView
        // reuses a holder only for the same position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        FormsCategoryViewHolder holder0 = (FormsCategoryViewHolder) holder;
        List<FormsCatagory> categories = this.categories;
        
        Intrinsics.checkNotNull(categories);
        
        final FormsCatagory formsCatagory = categories.get(position);
        
        Intrinsics.checkNotNullParameter(formsCatagory, "formsCatagory");
        
        final DocumentViewModel vm = this.model;
        
        Intrinsics.checkNotNullParameter(vm, "formsdocsModel");
        
        FormsCategoryBinding binding = holder0.binding;
        binding.setCategory(formsCatagory);
        
        // Each bind creates a new nested adapter, replacing whatever the row's list showed before.
        final FormsDocumentsAdapter formsDocumentsAdapter = new FormsDocumentsAdapter(vm);
        
        holder0.itemView.getContext();
        
        RecyclerView formsList = binding.formsList;
        // Orientation 1 is vertical, and the list is not reversed.
        formsList.setLayoutManager(new LinearLayoutManager(formsList.getContext(), 1, false));
        formsList.setAdapter(formsDocumentsAdapter);
        
        final List<FormsDocuments> documents = formsCatagory.getDocuments();
        
        Intrinsics.checkNotNullParameter(documents, "documents");
        
        // The documents are assigned before notifyDataSetChanged, so the nested list redraws with
        // this category's documents.
        formsDocumentsAdapter.documents = documents;
        
        formsDocumentsAdapter.notifyDataSetChanged();
        // Applies the category binding now, so the row shows current data within this bind.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final LayoutInflater      inflater  = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        FormsCategoryBinding binding = (FormsCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.view_formscatagory_item, parent, false);

        // A null inflate result throws here.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");

        return new FormsCategoryViewHolder(binding);
    }
}
