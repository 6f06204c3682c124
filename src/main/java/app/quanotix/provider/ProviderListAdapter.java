/*
 * Shows the provider items from the view model's search result, keeping only those that pass the
 * active filters. The filters are stored in the view model's sortPositions map, keyed by filter
 * type. The update methods change that map and then call applyFilters, which rebuilds
 * filteredProviders from the search result and redraws the whole list. Every row uses the same
 * view type, taken from the view model. That type picks the layout when a row is created, and the
 * binding class picks the setter when it is bound. Clicks go to one shared listener, and each
 * row's tag holds its item.
 */
package app.quanotix.provider;

import kotlin.collections.EmptyList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.tds.fismobile.R;

import app.databinding.RatingBinding;
import app.databinding.SummaryBinding;

import app.quanotix.QuanoTixViewModel;

import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.ProviderItem;
import app.viewmodel.ProviderListViewModel;

public final class ProviderListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public final ArrayList allProviders;
    public View.OnClickListener clickListener;
    public final ProviderListViewModel providerViewModel;
    /**
     * Holds the rows actually shown. Only applyFilters refills it, so the list stays empty until
     * it first runs.
     */
    public final ArrayList filteredProviders = new ArrayList();

    public ProviderListAdapter(ProviderListViewModel providerViewModel) {
        Intrinsics.checkNotNullParameter(providerViewModel, "providerViewModel");
        this.providerViewModel = providerViewModel;
        this.allProviders = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.filteredProviders.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position reports the same type, the ordinal of the view model's current viewType,
        // and onCreateViewHolder maps that ordinal back to a layout.
        return this.providerViewModel.viewType.ordinal();
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder bindingViewHolder, int i) {
        BindingViewHolder holder = bindingViewHolder;
        ProviderItem item = (ProviderItem) this.filteredProviders.get(i);
        Intrinsics.checkNotNullParameter(item, "provider");
        ViewDataBinding viewDataBinding = holder.binding;
        // The binding's class decides how the item is passed in: rating layouts get it as the
        // rating and summary layouts as the view model. Any other binding gets nothing.
        if (viewDataBinding instanceof RatingBinding) {
            ((RatingBinding) viewDataBinding).setRating(item);
        } else if (viewDataBinding instanceof SummaryBinding) {
            ((SummaryBinding) viewDataBinding).setViewModel(item);
        }
        // Forces the bound values onto the views now, so the row is not drawn or measured with
        // stale data from a recycled holder.
        viewDataBinding.executePendingBindings();
        View view = holder.itemView;
        // The listener is shared by all rows, so the tag lets it tell which provider was tapped. A
        // listener set after binding reaches only rows bound later.
        view.setOnClickListener(this.clickListener);
        view.setTag(item);
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater;
        int layoutId;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Provider and procedure rows share one layout, and only pharmacy rows use their own.
        if (i == ProviderItemType.PROVIDER_ITEM.ordinal() || i == ProviderItemType.PROCEDURE_ITEM.ordinal()) {
            inflater = LayoutInflater.from(parent.getContext());
            layoutId = R.layout.provider_item_fragment;
        } else if (i == ProviderItemType.PHARMACY_ITEM.ordinal()) {
            inflater = LayoutInflater.from(parent.getContext());
            layoutId = R.layout.pharmacy_item;
        } else {
            throw new IllegalArgumentException("Unknown view type");
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new BindingViewHolder(binding);
    }

    public final void updateFilter(FilterType filterType, Integer num) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        // A null value leaves the filters as they are and does not refresh the list.
        if (num != null) {
            int intValue = num.intValue();
            ProviderListViewModel providerListViewModel = this.providerViewModel;
            // The value -1 clears this filter type, and any other value replaces its threshold.
            if (intValue == -1) {
                providerListViewModel.sortPositions.remove(filterType);
            } else {
                providerListViewModel.sortPositions.put(filterType, Integer.valueOf(intValue));
            }
            applyFilters();
        }
    }

    /** Same as updateFilter, as the cost filter names it. */
    public final void setFilter(FilterType filterType, Integer num) {
        updateFilter(filterType, num);
    }

    /** Same as updateFilter, as the quality filter names it. */
    public final void applyFilter(FilterType filterType, Integer num) {
        updateFilter(filterType, num);
    }

    public final void applyFilters() {
        boolean matches;
        ProviderListViewModel providerListViewModel = this.providerViewModel;
        // With no search result, or a result whose item list is null, the code uses the empty
        // list.
        QuanoTixViewModel.ProviderListItemForDistanceResult providerListItemForDistanceResult = (QuanoTixViewModel.ProviderListItemForDistanceResult) providerListViewModel.searchResult.get();
        List list = null;
        if (providerListItemForDistanceResult != null) {
            list = providerListItemForDistanceResult.getData();
        }
        if (list == null) {
            list = (List) EmptyList.INSTANCE;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            ProviderItem providerItem = (ProviderItem) next;
            ObservableArrayMap filters = providerListViewModel.sortPositions;
            if (!filters.isEmpty()) {
                // An item is kept only if it passes every active filter; an unknown filter rejects it.
                Iterator entries = filters.entrySet().iterator();
                while (true) {
                    if (!entries.hasNext()) {
                        matches = true;
                        break;
                    }
                    Map.Entry entry = (Map.Entry) entries.next();
                    FilterType filterType = (FilterType) entry.getKey();
                    // Maps the key to a branch. DISTANCE (3) always passes here, and a null key
                    // gives -1, which no branch accepts.
                    int i = filterType == null ? -1 : filterType == FilterType.COST ? 1 : filterType == FilterType.QUALITY ? 2 : 3;
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                continue;
                            }
                        } else if (MathKt.roundToInt(providerItem.rating.get()) >= ((Number) entry.getValue()).intValue()) {
                            continue;
                        }
                    } else {
                        String str = providerItem.summary.get();
                        // The cost check keeps the item when the summary's length is at most the
                        // stored value. A null summary counts as Integer.MAX_VALUE, so it passes
                        // only that exact threshold.
                        if ((str != null ? str.length() : Integer.MAX_VALUE) <= ((Number) entry.getValue()).intValue()) {
                            continue;
                        }
                    }
                    matches = false;
                    break;
                }
            } else {
                matches = true;
            }
            if (matches) {
                arrayList.add(next);
            }
        }
        // The result list is built first and then copied into the existing list, so the adapter's
        // list object never changes. The full notify then redraws every row.
        ArrayList arrayList2 = this.filteredProviders;
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        notifyDataSetChanged();
    }
}
