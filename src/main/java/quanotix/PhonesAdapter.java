/*
 * RecyclerView adapter listing phone number strings. Each number is shown formatted in a label,
 * and tapping the label reports it to onItemClick. getItemCount follows the stored list's size and
 * treats null as empty. onBindViewHolder fills the label and replaces its click listener on every
 * bind, so a recycled row never keeps the previous row's number.
 */
package quanotix;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.tds.fismobile.R;

import app.core.UiHelpers;
import app.databinding.TextLabelBinding;
import app.forms.ClickAction;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PhonesAdapter extends RecyclerView.Adapter {
    public List<String> phones;
    /**
     * One callback shared by all rows, fixed in the constructor.
     */
    public final Function1<String, Unit> onItemClick;

    public static final class PhoneViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final TextLabelBinding binding;

        static {
            viewType = 0;
        }

        public PhoneViewHolder(TextLabelBinding textLabelBinding) {
            super(textLabelBinding.getRoot());
            this.binding = textLabelBinding;
        }
    }

    public PhonesAdapter(Function1<? super String, Unit> onItemClick) {
        // Narrowing Function1<? super String, Unit> to Function1<String, Unit> is sound, because a
        // function that accepts any supertype of String also accepts String.
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    public final List<String> getItems() {
        return this.phones;
    }

    public final void setItems(List<String> items) {
        this.phones = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<String> list = this.phones;
        int size = list != null ? list.size() : 0;
        return size;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder c0Var, int position) {
        PhoneViewHolder c0Var2 = (PhoneViewHolder) c0Var;
        List<String> list = this.phones;
        // A null list or an out-of-range position gives a null phone, which is passed to both the
        // formatter and the click action as it is.
        String phone = list != null ? (String) CollectionsKt.getOrNull(list, position) : null;
        Function1<String, Unit> onClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        TextLabelBinding binding = c0Var2.binding;
        binding.label.setText(UiHelpers.formatPhoneNumber(phone, null));
        // The raw phone from the list, not the formatted label text, is what goes to ClickAction
        // together with onClick.
        ClickAction clickAction = new ClickAction(phone, 1, onClick);
        binding.label.setOnClickListener(clickAction);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int defaultFlags = TextLabelBinding.DEFAULT_FLAGS;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        TextLabelBinding textLabelBinding = (TextLabelBinding) DataBindingUtil.inflate(from, R.layout.view_find_care_phones_adapter_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(textLabelBinding, "inflate(\n            Lay\u2026          false\n        )");
        return new PhoneViewHolder(textLabelBinding);
    }
}
