/*
 * RecyclerView adapter that shows each vendor condition as a checkbox row and keeps the checked
 * ones in the view model's selectedConditions. The constructor seeds that selection,
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it and wires a
 * ConditionCheckListener that writes changes back.
 */
package funding;

import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VendorConditionBinding;
import app.galridex.DependentConditionsViewModel;


import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.tds.fismobile.R;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class VendorConditionAdapter extends RecyclerView.Adapter {
    public final List<VendorCondition> conditions;
    public final DependentConditionsViewModel viewModel;

    public VendorConditionAdapter(List<VendorCondition> conditions, List<VendorCondition> selectedConditions, DependentConditionsViewModel dependentConditionsViewModel) {
        super();
        Intrinsics.checkNotNullParameter(dependentConditionsViewModel, "viewModel");
        this.conditions = conditions;
        this.viewModel = dependentConditionsViewModel;
        // Copied into a new HashSet, so duplicates collapse and later changes to the passed list
        // do not reach the selection.
        dependentConditionsViewModel.selectedConditions.set(CollectionsKt.toHashSet((Iterable) selectedConditions));
    }

    @Override
    public final int getItemCount() {
        return this.conditions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConditionViewHolder conditionViewHolder = (ConditionViewHolder) holder;
        VendorCondition vendorCondition = this.conditions.get(position);
        Intrinsics.checkNotNullParameter(vendorCondition, "condition");
        Intrinsics.checkNotNullParameter(this.viewModel, "viewModel");
        VendorConditionBinding vendorConditionBinding = conditionViewHolder.binding;
        vendorConditionBinding.setCondition(vendorCondition);
        vendorConditionBinding.setVendor(this.viewModel);
        // Applies the bindings now instead of on the next frame, so the row shows this condition
        // at once.
        vendorConditionBinding.executePendingBindings();
        CompoundButton checkBox = vendorConditionBinding.checkBox;
        // The listener is replaced before setChecked, since a recycled row would otherwise fire
        // its old listener and change the previous condition's selection; with the new one the
        // call only adds or removes this condition in line with the state already stored.
        checkBox.setOnCheckedChangeListener(new ConditionCheckListener(conditionViewHolder, 0, vendorCondition));
        Set<VendorCondition> set = conditionViewHolder.adapter.viewModel.selectedConditions.get();
        // A null selection leaves the box unchecked.
        checkBox.setChecked(set != null ? set.contains(vendorCondition) : false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        int layoutMarker = VendorConditionBinding.LAYOUT_MARKER;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent is false because RecyclerView adds the row itself.
        VendorConditionBinding inflate = (VendorConditionBinding) DataBindingUtil.inflate(inflater, R.layout.view_condition_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ConditionViewHolder(inflate, this);
    }
}
