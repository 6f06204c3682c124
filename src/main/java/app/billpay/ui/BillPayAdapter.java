package app.billpay.ui;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ClickListener;
import app.databinding.RecurringPaymentBinding3;
import app.forms.BaseListAdapter;


import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus;
import com.tds.fismobile.R;

import filterdialog.DatePickerGroup;
import filterdialog.FilterItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows future recurring payments, narrowed by the scheduled-only flag and the filter groups.
 */
public final class BillPayAdapter extends BaseListAdapter<Integer, FutureRecurringPayment, RecyclerView.ViewHolder> {

    public final Function1<FutureRecurringPayment, Unit> onPaymentClick;
    public boolean scheduledOnly;

    /**
     * Starts with no groups, which lets every payment through the group filter.
     */
    public List<DatePickerGroup> groups = EmptyList.INSTANCE;
    public Function1<? super FutureRecurringPayment, Unit> onItemSelected;

    public BillPayAdapter(Function1<FutureRecurringPayment, Unit> function1) {
        this.onPaymentClick = function1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BillPayViewHolder billPayViewHolder = (BillPayViewHolder) viewHolder;
        FutureRecurringPayment item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "billPayItem");
        RecurringPaymentBinding3 billPaybinding = billPayViewHolder.binding;
        billPaybinding.setPayment(item);
        // Applies the new payment now so a recycled row never shows the previous item.
        billPaybinding.executePendingBindings();
        // A fresh listener per bind keeps the click tied to the item currently shown.
        billPayViewHolder.itemView.setOnClickListener(new ClickListener(this, 5, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RecurringPaymentBinding3 binding = (RecurringPaymentBinding3) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.bill_pay_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new BillPayViewHolder(binding);
    }

    @Override
    public final List<FutureRecurringPayment> loadItems() {
        // Keeps only scheduled payments while scheduledOnly is set
        final class ScheduledFilter extends Lambda implements Function1 {
            ScheduledFilter() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                FutureRecurringPayment payment = (FutureRecurringPayment) o;
                Intrinsics.checkNotNullParameter(payment, "item");
                // With the flag off every payment passes; with it on only SCHEDULED ones do.
                return !BillPayAdapter.this.scheduledOnly || payment.getViewBillPayItemStatus() == ViewBillPayItemStatus.SCHEDULED;
            }
        }
        // Keeps payments matched by at least one set filter of every group
        final class GroupFilter extends Lambda implements Function1 {
            GroupFilter() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                FutureRecurringPayment payment = (FutureRecurringPayment) o;
                Intrinsics.checkNotNullParameter(payment, "tx");
                // An empty group list leaves this true, so every payment passes.
                boolean allGroupsMatch = true;
                for (DatePickerGroup group : BillPayAdapter.this.groups) {
                    Iterable<FilterItem> groupItems = (Iterable) group.items;
                    List<FilterItem> activeItems = new ArrayList<>();
                    for (FilterItem item : groupItems) {
                        // Items without a value are not set and are ignored.
                        if (item.value != null) {
                            activeItems.add(item);
                        }
                    }
                    boolean anyMatch = false;
                    for (FilterItem item : activeItems) {
                        Object value = item.value;
                        Intrinsics.checkNotNull(value);
                        if (item.holderType.matches(payment, value)) {
                            anyMatch = true;
                            break;
                        }
                    }
                    // A group with no set items has nothing to match, so it rejects every payment;
                    // within a group one match is enough.
                    if (!anyMatch) {
                        allGroupsMatch = false;
                        break;
                    }
                }
                return allGroupsMatch;
            }
        }
        // The scheduled filter runs first, then the group filter, over the displayed items.
        return CollectionsKt.optimizeReadOnlyList(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(CollectionsKt.asSequence((Iterable) this.displayedItems), new ScheduledFilter()), new GroupFilter())));
    }
}
