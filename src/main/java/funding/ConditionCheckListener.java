/*
 * One checkbox listener that plays one of three roles by kind, reading target and payload as that
 * role's objects. Kind 0 adds or removes a vendor condition in the adapter's view model selection.
 * Kind 1 edits the fragment's excluded set and redraws the chart. Any other kind marks an account
 * Selectable and then notifies its holder's listener.
 */
package funding;

import kotlin.collections.SetsKt;
import kotlin.collections.EmptySet;
import android.widget.CompoundButton;

import app.dependents.AccountViewHolder;
import app.forms.Selectable;


import com.zenrador.fismobile.fragment.galriDex.GalriDexFragment;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionCheckListener implements CompoundButton.OnCheckedChangeListener {
    // selects which of the merged listeners this instance acts as
    public final int kind;
    /**
     * Its type depends on kind; the casts in onCheckedChanged fail if the two do not match.
     */
    public final Object payload;
    public final Object target;

    public ConditionCheckListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ConditionViewHolder conditionViewHolder = (ConditionViewHolder) target;
                VendorCondition vendorCondition = (VendorCondition) this.payload;
                // These throw if either object is null, before the selection is touched.
                Intrinsics.checkNotNullParameter(conditionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(vendorCondition, "$condition");
                VendorConditionAdapter vendorConditionAdapter = conditionViewHolder.adapter;
                Set conditions = vendorConditionAdapter.viewModel.selectedConditions.get();
                if (conditions == null) {
                    // A missing selection is treated as the empty set before the condition is added or
                    // removed.
                    conditions = EmptySet.INSTANCE;
                }
                // plus and minus build a new set that replaces the stored one; adding a condition
                // already there or removing an absent one leaves the same contents.
                vendorConditionAdapter.viewModel.selectedConditions.set(isChecked ? SetsKt.plus(conditions, vendorCondition) : SetsKt.minus(conditions, vendorCondition));
                return;
            }
            // Role 1: target is a GalriDexFragment and payload is an item name. The set
            // is changed in place, so the chart must be redrawn afterwards.
            case 1: {
                GalriDexFragment galriDexFragment = (GalriDexFragment) target;
                String str = (String) this.payload;
                int initialValue = GalriDexFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(galriDexFragment, "this$0");
                Set<String> set = galriDexFragment.getViewModel().excludedDependentIds;
                // With no excluded set nothing changes and the chart is not redrawn.
                if (set != null) {
                    if (isChecked) {
                        set.add(str);
                    } else {
                        set.remove(str);
                    }
                    galriDexFragment.updateChart();
                    return;
                }
                return;
            }
            // Every kind other than 0 and 1 ends up here.
            default: {
                Selectable selectable = (Selectable) target;
                AccountViewHolder accountViewHolder = (AccountViewHolder) this.payload;
                int itemViewType = AccountViewHolder.ITEM_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(selectable, "$account");
                Intrinsics.checkNotNullParameter(accountViewHolder, "this$0");
                selectable.selected = isChecked;
                // post runs the listener later from the button's message queue, after this
                // callback has returned, so it sees selected already updated.
                compoundButton.post(() -> accountViewHolder.selectionChangedListener.invoke());
                return;
            }
        }
    }
}
