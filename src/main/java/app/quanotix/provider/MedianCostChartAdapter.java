/*
 * Supplies a RecyclerView with at most one row, which draws the cost range of the estimate
 * currently selected in the QuanoTix view model. The row's title is built from the name of the
 * selected location. The adapter keeps no list of its own. The row count and every bound value are
 * read live from the two view models on each call, so the header changes only when the
 * RecyclerView asks again, for example after a notify call. The median cost view holder carries
 * the inflated layout between creation and binding.
 */
package app.quanotix.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

import kotlin.text.StringsKt;

import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate;
import com.zenrador.fismobile.view.quanoTix.MedianCostChart;
import com.tds.fismobile.R;

import app.databinding.MedianCostBinding;

import app.quanotix.QuanoTixViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.ProviderListViewModel;

/**
 * A single-row header that shows the median cost chart. It has one row only when the list shows
 * procedures and the search found their prices, and no rows otherwise.
 */
public final class MedianCostChartAdapter extends RecyclerView.Adapter<MedianCostViewHolder> {
    public final ProviderListViewModel providerViewModel;
    public final QuanoTixViewModel quanoTixViewModel;

    public MedianCostChartAdapter(ProviderListViewModel providerViewModel, QuanoTixViewModel quanoTixViewModel) {
        Intrinsics.checkNotNullParameter(providerViewModel, "providerViewModel");
        Intrinsics.checkNotNullParameter(quanoTixViewModel, "quanoTixViewModel");
        this.providerViewModel = providerViewModel;
        this.quanoTixViewModel = quanoTixViewModel;
    }

    @Override
    public final int getItemCount() {
        // The count is recomputed on every call, so a change to the view type or the selected
        // estimate shows up only after the adapter is notified.
        return this.providerViewModel.viewType == ProviderItemType.PROCEDURE_ITEM && this.quanoTixViewModel.getSelectedEstimate().get() != null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(MedianCostViewHolder medianCostViewHolder, int i) {
        MedianCostViewHolder holder = medianCostViewHolder;
        QuanoTixViewModel quanoTixViewModel = this.quanoTixViewModel;
        CareServiceCostEstimate careServiceCostEstimate = quanoTixViewModel.getSelectedEstimate().get();
        Pair location = quanoTixViewModel.getSelectedLocation().get();
        // The second element of the selected location pair fills the string's format argument, and
        // a missing location passes null instead.
        String string = holder.itemView.getContext().getString(R.string.median_cost_label_cost, new Object[]{location != null ? (String) location.getSecond() : null});
        MedianCostBinding medianCostBinding = holder.binding;
        TextView textView = medianCostBinding.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "it");
        int i2 = 0;
        // Picks View.GONE (8) for a null or blank title and View.VISIBLE (0) otherwise, so an
        // empty title takes no space in the row.
        if (!(!(string == null || StringsKt.isBlank(string)))) {
            i2 = 8;
        }
        textView.setVisibility(i2);
        textView.setText(string);
        // When the estimate is null, the chart setters are skipped and a recycled holder keeps
        // whatever low, median and high values it drew last.
        if (careServiceCostEstimate != null) {
            double minimum = careServiceCostEstimate.getMinimum();
            MedianCostChart medianCostChart = medianCostBinding.costChart;
            medianCostChart.setCostLow(minimum);
            medianCostChart.setCostMedian(careServiceCostEstimate.getMedian());
            medianCostChart.setCostHigh(careServiceCostEstimate.getMaximum());
        }
    }

    @Override
    public final MedianCostViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingFlag = MedianCostBinding.STATIC_INIT;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        MedianCostBinding inflate = (MedianCostBinding) DataBindingUtil.inflate(inflater, R.layout.median_cost_chart_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…, parent, false\n        )");
        return new MedianCostViewHolder(inflate);
    }
}
