package app.viewmodel;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.quanotix.QuanoTixViewModel;

import java.util.List;

/**
 * Derived flag that is true only when the stored boolean is set and the current search result has
 * a non-empty item list.
 */
public final class ProviderListViewModel$HasResultsObservable extends ObservableBoolean {
    public final ProviderListViewModel viewModel;

    public ProviderListViewModel$HasResultsObservable(ProviderListViewModel viewModel, Observable[] dependencies) {
        super(dependencies);
        this.viewModel = viewModel;
    }

    @Override
    public final boolean get() {
        boolean hasResults = false;
        // When the stored boolean is false this always yields false, whatever the search result
        // holds.
        if (super.get()) {
            QuanoTixViewModel.ProviderListItemForDistanceResult result = viewModel.searchResult.get();
            List<ProviderItem> items;
            if (result != null && (items = result.items) != null && !items.isEmpty()) {
                hasResults = true;
            }
        }
        return hasResults;
    }
}
