/*
 * Holds one condition row's binding together with the adapter that created it, so the row's
 * checkbox listener can reach the adapter's view model.
 */
package funding;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VendorConditionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionViewHolder extends RecyclerView.ViewHolder {
    public final VendorConditionAdapter adapter;
    public final VendorConditionBinding binding;

    public ConditionViewHolder(VendorConditionBinding vendorConditionBinding, VendorConditionAdapter vendorConditionAdapter) {
        super(vendorConditionBinding.getRoot());
        Intrinsics.checkNotNullParameter(vendorConditionAdapter, "adapter");
        this.binding = vendorConditionBinding;
        this.adapter = vendorConditionAdapter;
    }
}
