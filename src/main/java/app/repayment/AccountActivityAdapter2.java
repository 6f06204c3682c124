/*
 * Shows a selectable list of account activity items for a payment screen, grouped under day
 * headers, with undated items collected under a final Other header. refreshItems builds a mixed
 * row list of Date, OtherHeader and AccountActivityItem objects from the shared ActivityState.
 * getItemViewType, onCreateViewHolder and onBindViewHolder map each class to a date or item view
 * holder. Each item row's checkbox adds or removes its item in the state's transactionSet through
 * CheckedChangeListener, locking on the state object, then asks the fragment to update its empty
 * state. Until refreshItems runs, items is null and the list shows no rows.
 */
package app.repayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.display.AccountActivityDetailsKt;
import app.databinding.CheckBoxBinding;
import app.databinding.SingleTextBinding14;
import app.format.DateFormats;
import app.format.DateUtils;
import app.norvelio.NorveLioViewModel;

import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityAdapter2 extends RecyclerView.Adapter {

    /**
     * Host fragment; RefreshViewAction calls its updateEmptyState after each checkbox change.
     */
    public final NorveLioPayFragment fragment;

    /**
     * Shared selection state that supplies the activity items, the row limit and the
     * transactionSet that the checkboxes edit.
     */
    public final NorveLioViewModel.ActivityState info;

    /**
     * View type codes are 1 for header rows (dates and Other) and 2 for activity items; any other
     * code makes onCreateViewHolder throw.
     */
    public final int itemViewType;

    public final int dateViewType;

    /**
     * Rows of Date, OtherHeader or AccountActivityItem objects; null until refreshItems first
     * runs.
     */
    public ArrayList items;

    public AccountActivityAdapter2(NorveLioPayFragment norveLioPayFragment, NorveLioViewModel.ActivityState activityState) {
        Intrinsics.checkNotNullParameter(norveLioPayFragment, "parent");
        Intrinsics.checkNotNullParameter(activityState, "accountActivityInfo");
        this.fragment = norveLioPayFragment;
        this.info = activityState;
        this.dateViewType = 1;
        this.itemViewType = 2;
    }

    /**
     * Rebuilds the rows from the activity rows shown so far: a date row before each day's items;
     * items with no date follow without one.
     */
    public final void refreshItems() {
        java.util.List<AccountActivityItem> shown = this.info.getActivityItems();
        // Only the first activityRows items are shown, capped at the list size: activityRows 3
        // with 5 items gives 3, and with 2 items gives 2. CheckedChangeListener writes the
        // transactionSet size into activityRows.
        int count = Math.min(this.info.activityRows.get(), shown.size());
        ArrayList rows = new ArrayList();
        ArrayList undated = new ArrayList();
        String lastDay = null;
        for (int n = 0; n < count; n++) {
            AccountActivityItem item = shown.get(n);
            Date date = item.getSortedDisplayDate();
            if (date == null) {
                undated.add(item);
                continue;
            }
            // Days are compared by their long-format text, so two items at different times on one
            // day share a header. Headers merge only for consecutive dated items, so unsorted
            // input can repeat a day.
            String day = DateUtils.longDateFormat.format(date);
            if (!day.equals(lastDay)) {
                // The header row holds the first item's Date, which onBindViewHolder formats again
                // for display.
                rows.add(date);
                lastDay = day;
            }
            rows.add(item);
        }
        // Example: items dated 1 March, 1 March and 2 March plus one undated item give [Date,
        // item, item, Date, item, OtherHeader, item].
        if (!undated.isEmpty()) {
            rows.add(OtherHeader.INSTANCE);
        }
        rows.addAll(undated);
        this.items = rows;
        // Full redraw, because the whole row list is replaced.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // Returns 0 while items is null, so RecyclerView asks for no rows before refreshItems has
        // run.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public final int getItemViewType(int i) {
        ArrayList arrayList = this.items;
        // Called only for positions below getItemCount, so items is already set here.
        Intrinsics.checkNotNull(arrayList);
        Object obj = arrayList.get(i);
        if (obj instanceof AccountActivityItem) {
            return this.itemViewType;
        }
        if (obj instanceof Date ? true : obj instanceof OtherHeader) {
            return this.dateViewType;
        }
        throw new IllegalStateException("Unknown item type".toString());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BaseActivityViewHolder baseActivityViewHolder = (BaseActivityViewHolder) holder;
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        Object obj = arrayList.get(i);
        // Header rows bind only the label text; the holder is a DateViewHolder because
        // getItemViewType returns dateViewType for both Date and OtherHeader.
        if (obj instanceof Date) {
            String format = DateUtils.longDateFormat.format((Date) obj);
            if (format == null) {
                format = "";
            }
            ((DateViewHolder) baseActivityViewHolder).binding.label.setText(format);
            return;
        }
        boolean z = obj instanceof OtherHeader;
        CharSequence charSequence = "Other";
        if (z) {
            ((DateViewHolder) baseActivityViewHolder).binding.label.setText(charSequence);
            return;
        }
        if (!(obj instanceof AccountActivityItem)) {
            throw new IllegalStateException("Unknown item type".toString());
        }
        ActivityItemViewHolder activityItemViewHolder = (ActivityItemViewHolder) baseActivityViewHolder;
        AccountActivityItem accountActivityItem = (AccountActivityItem) obj;
        NorveLioViewModel.ActivityState activityState = this.info;
        RefreshViewAction refreshViewAction = new RefreshViewAction(this);
        Intrinsics.checkNotNullParameter(accountActivityItem, "item");
        Intrinsics.checkNotNullParameter(activityState, "accountActivityInfo");
        CheckBox checkBox = activityItemViewHolder.binding.checkBox;
        Context context = activityItemViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        checkBox.setText(AccountActivityDetailsKt.statusText(accountActivityItem, context));
        // The old listener is cleared before setChecked, so rebinding a recycled holder does not
        // fire the previous item's listener and change transactionSet.
        checkBox.setOnCheckedChangeListener(null);
        // Same lock that CheckedChangeListener holds when it edits the set.
        synchronized (activityState) {
            z = activityState.transactionSet.contains(accountActivityItem);
        }
        checkBox.setChecked(z);
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(accountActivityItem, activityState, refreshViewAction));
        TextView textView = activityItemViewHolder.binding.label;
        org.threeten.bp.format.DateTimeFormatter dateFormatter = DateFormats.shortMonthFormatter;
        // The row label shows the item's balance due formatted as currency.
        textView.setText(DateFormats.formatCurrency(Double.valueOf(accountActivityItem.getAmounts().getBalanceDue())));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        if (i == this.dateViewType) {
            int i2 = SingleTextBinding14.NO_ID;
            DataBinderMapperImpl obj = androidx.databinding.DataBindingUtil.sMapper;
            // attachToParent is false because RecyclerView adds the row view itself.
            SingleTextBinding14 singleTextBinding14 = (SingleTextBinding14) DataBindingUtil.inflate(from, R.layout.adapter_repayment_account_activity_date, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(singleTextBinding14, "inflate(inflater, parent, false)");
            return new DateViewHolder(singleTextBinding14);
        } else if (i == this.itemViewType) {
            int i3 = CheckBoxBinding.VARIABLE_ID;
            DataBinderMapperImpl obj2 = androidx.databinding.DataBindingUtil.sMapper;
            CheckBoxBinding checkBoxBinding = (CheckBoxBinding) DataBindingUtil.inflate(from, R.layout.adapter_repayment_account_activity, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(checkBoxBinding, "inflate(\n               …  false\n                )");
            return new ActivityItemViewHolder(checkBoxBinding);
        } else {
            throw new IllegalStateException("Unknown item type".toString());
        }
    }
}
