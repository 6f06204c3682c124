/*
 * Shows a header text above a list of choices in a vertical layout, built from a data-bound layout
 * holding a text view and a recycler list. The caller sets header, items, dialog and onItemClicked
 * after construction. setItems swaps the list and refreshes the inner ItemAdapter, which reads the
 * list on every call. ItemViewHolder wraps one row's binding, and ItemAdapter shows each row's
 * title and attaches a ClickDispatcher built from this view, the code 14 and the row's item.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmptyListBinding;
import app.databinding.SingleTextBinding;
import app.dateselect.ClickDispatcher;

import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDialogView<T> extends LinearLayout {
    /**
     * Binding for the inflated sheet layout: emptyText receives the header and recyclerList holds
     * the rows.
     */
    public final EmptyListBinding binding;
    public EditDependentViewModel<T> dialog;
    public CharSequence header;
    public List<EditDependentViewModel.DependentForm<T>> items;
    public Function1<? super T, Unit> onItemClicked;

    public BottomSheetDialogView(Context context) {
        super(context, null, 0, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        EmptyListBinding emptyListBinding = (EmptyListBinding) DataBindingUtil.inflate(inflater,
                R.layout.simple_dialog_bottom_sheet_dialog_layout, this, true);
        // The adapter is installed once, here; setItems later finds it again through
        // binding.recyclerList.
        emptyListBinding.recyclerList.setAdapter(new ItemAdapter());
        this.binding = emptyListBinding;
        // vertical orientation
        setOrientation(VERTICAL);
        // Starts as an empty list so getItemCount returns 0 if the list is drawn before setItems
        // is called.
        this.items = new ArrayList<>();
    }

    /**
     * Throws UninitializedPropertyAccessException naming "dialog" while setDialog has not been
     * called; the throw null after it is never reached.
     */
    public final EditDependentViewModel<T> getDialog() {
        EditDependentViewModel<T> editDependentViewModel = this.dialog;
        if (editDependentViewModel != null) {
            return editDependentViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final void setDialog(EditDependentViewModel<T> editDependentViewModel) {
        Intrinsics.checkNotNullParameter(editDependentViewModel, "<set-?>");
        this.dialog = editDependentViewModel;
    }

    public final CharSequence getHeader() {
        return this.header;
    }

    public final void setHeader(CharSequence charSequence) {
        this.header = charSequence;
        this.binding.emptyText.setText(charSequence);
    }

    public final List<EditDependentViewModel.DependentForm<T>> getItems() {
        return this.items;
    }

    public final void setItems(List<EditDependentViewModel.DependentForm<T>> v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.items = v;
        // A null adapter is skipped; otherwise every row is bound again from the new list.
        RecyclerView.Adapter adapter = this.binding.recyclerList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final Function1<T, Unit> getOnItemClicked() {
        return (Function1<T, Unit>) this.onItemClicked;
    }

    public final void setOnItemClicked(Function1<? super T, Unit> function1) {
        this.onItemClicked = function1;
    }

    public final class ItemAdapter extends RecyclerView.Adapter {
        public ItemAdapter() {
        }

        @Override
        public final int getItemCount() {
            // The size is read from the current items on each call, so replacing the list through
            // setItems is enough for the count to follow.
            return BottomSheetDialogView.this.getItems().size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(BottomSheetDialogView.this.getContext());
            // attachToRoot is false because RecyclerView adds each row to its parent itself.
            SingleTextBinding it = (SingleTextBinding) DataBindingUtil.inflate(inflater,
                    R.layout.simple_dialog_bottom_sheet_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(it, "inflate(\n               \u2026, false\n                )");
            return new ItemViewHolder(it);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            BottomSheetDialogView<T> this$0 = BottomSheetDialogView.this;
            EditDependentViewModel.DependentForm<T> item = this$0.getItems().get(position);
            SingleTextBinding itemBinding = itemViewHolder.binding;
            itemBinding.textView.setText(item.title);
            // A new dispatcher is made on every bind, so a recycled row gets the item it now shows
            // rather than the one bound earlier.
            ClickDispatcher clickDispatcher = new ClickDispatcher(this$0, 14, item);
            itemBinding.getRoot().setOnClickListener(clickDispatcher);
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final SingleTextBinding binding;

        public ItemViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
