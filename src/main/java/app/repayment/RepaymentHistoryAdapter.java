/*
 * Lists repayment history entries using one row layout per entry. onCreateViewHolder inflates the
 * row binding with the context given at construction. onBindViewHolder sets the entry on the
 * binding, writes its amount as currency, runs pending bindings and hides the row checkbox. items
 * starts as an empty list and can be replaced, but the adapter has no setter, so whoever replaces
 * it must notify the adapter for RecyclerView to redraw.
 */
package app.repayment;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RepaymentHistoryBinding;
import app.format.DateFormats;


import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory;
import com.tds.fismobile.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RepaymentHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public List<RepaymentHistory> items;

    public RepaymentHistoryAdapter(Context context) {
        this.context = context;
        // An empty list, so getItemCount returns 0 before data arrives instead of failing on null.
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RepaymentHistory repaymentHistory = items.get(i);
        RepaymentHistoryViewHolder repaymentHistoryViewHolder =
                (RepaymentHistoryViewHolder) holder;

        Intrinsics.checkNotNullParameter(repaymentHistory, "repaymentHistory");
        RepaymentHistoryBinding repaymentHistoryBinding =
                repaymentHistoryViewHolder.binding;
        repaymentHistoryBinding.setRepaymentHistory(repaymentHistory);

        org.threeten.bp.format.DateTimeFormatter dateFormatter = DateFormats.shortMonthFormatter;
        String s = DateFormats.formatCurrency(repaymentHistory.getAmount());
        repaymentHistoryBinding.amountText.setText(s);
        // Runs the binding now, so the row shows this entry's values before it is drawn rather
        // than on the next frame.
        repaymentHistoryBinding.executePendingBindings();

        View view = repaymentHistoryBinding.checkBox;
        Intrinsics.checkNotNullExpressionValue(view, "binding.checkbox");
        // GONE hides the checkbox and also removes the space it would take in the row.
        view.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        LayoutInflater inflater = LayoutInflater.from(this.context);
        int i2 = RepaymentHistoryBinding.DEFAULT_FLAGS;
        DataBinderMapperImpl obj = androidx.databinding.DataBindingUtil.sMapper;
        RepaymentHistoryBinding repaymentHistoryBinding = (RepaymentHistoryBinding)
                DataBindingUtil.inflate(inflater,
                        R.layout.view_repayment_history_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(repaymentHistoryBinding, "inflate(inflater, parent, false)");
        return new RepaymentHistoryViewHolder(repaymentHistoryBinding);
    }
}
