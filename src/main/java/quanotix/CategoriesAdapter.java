/*
 * RecyclerView adapter that shows category strings, one label per row, and can collapse to the
 * first few entries. getItemCount caps the row count at maxCollapsed until the expanded flag is
 * set; ExpandOrClickListener sets that flag and then calls notifyDataSetChanged.
 * onCreateViewHolder inflates each row's binding, and onBindViewHolder writes the category at that
 * position into its label. setItems only stores the list and does not notify the adapter itself.
 */
package quanotix;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelBinding2;

import kotlin.collections.CollectionsKt;

import com.tds.fismobile.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesAdapter extends RecyclerView.Adapter {
    public List<String> categories;
    /**
     * While false, at most maxCollapsed rows are shown; nothing in this class sets it back to
     * false.
     */
    public boolean expanded;
    public final int maxCollapsed = 2;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final LabelBinding2 binding;

        public CategoryViewHolder(LabelBinding2 labelBinding2) {
            super(labelBinding2.getRoot());
            this.binding = labelBinding2;
        }
    }

    public final List<String> getItems() {
        return this.categories;
    }

    public final void setItems(List<String> items) {
        this.categories = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Expanded shows the whole list, while collapsed shows min(size, 2). So 5 categories give
        // 2 rows, 1 category gives 1 row, and a null list gives 0 in both modes.
        if (expanded) {
            List<String> list = categories;
            return list != null ? list.size() : 0;
        }
        List<String> list2 = categories;
        return Math.min(list2 != null ? list2.size() : 0, maxCollapsed);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder c0Var, int position) {
        CategoryViewHolder c0Var2 = (CategoryViewHolder) c0Var;
        List<String> list = categories;
        // getOrNull yields null for an out-of-range position, so the label gets null instead of
        // raising an index error.
        String orNull = list != null ? (String) CollectionsKt.getOrNull(list, position) : null;
        c0Var2.binding.label.setText(orNull);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int defaultIndex = LabelBinding2.DEFAULT_INDEX;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent is false because RecyclerView attaches each row view itself.
        LabelBinding2 labelBinding2 = (LabelBinding2) DataBindingUtil.inflate(from, R.layout.view_find_care_categories_adapter_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(labelBinding2, "inflate(\n            Lay\u2026          false\n        )");
        return new CategoryViewHolder(labelBinding2);
    }
}
