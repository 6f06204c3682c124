/*
 * Holds the state a provider results screen binds to: the selected item, the latest search result,
 * subtitle and error texts, a click listener, the row view type and sort positions per filter
 * type. hasResults is derived from searchResult, so setting searchResult makes bindings re-read
 * hasResults.
 */
package app.viewmodel;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.quanotix.QuanoTixViewModel;
import app.quanotix.provider.FilterType;
import app.quanotix.provider.ProviderItemType;

import java.util.List;

public final class ProviderListViewModel extends ViewModel {
    public View.OnClickListener clickListener;
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableField<ProviderItem> selectedProvider = new ObservableField<>();
    /** The same field as selectedProvider, as the results list names it. */
    public final ObservableField<ProviderItem> providerItem = selectedProvider;
    public final ObservableField<QuanoTixViewModel.ProviderListItemForDistanceResult> searchResult = new ObservableField<>();
    public ProviderItemType viewType = ProviderItemType.PROVIDER_ITEM;
    public final HasResultsObservable hasResults;
    /**
     * Maps each filter type to an integer position; being an ObservableArrayMap, it notifies
     * bindings when entries change.
     */
    public final ObservableArrayMap<FilterType, Integer> sortPositions;

    public ProviderListViewModel() {
        // searchResult is already initialised when this body runs, so it can be passed as a
        // dependency.
        Observable[] dependencies = {searchResult};
        hasResults = new HasResultsObservable(this, dependencies);
        sortPositions = new ObservableArrayMap<>();
    }

    /**
     * An ObservableBoolean whose get combines its own stored flag with the view model's current
     * search result.
     */
    public static final class HasResultsObservable extends ObservableBoolean {
        public final ProviderListViewModel viewModel;

        public HasResultsObservable(ProviderListViewModel viewModel, Observable[] dependencies) {
            super(dependencies);
            this.viewModel = viewModel;
        }

        @Override
        public final boolean get() {
            boolean hasResults = false;
            // True only when the stored flag has been set to true and the result holds a non-empty
            // data list; a null result or null or empty data gives false.
            if (super.get()) {
                QuanoTixViewModel.ProviderListItemForDistanceResult result = viewModel.searchResult.get();
                List<ProviderItem> items;
                if (result != null && (items = result.getData()) != null && !items.isEmpty()) {
                    hasResults = true;
                }
            }
            return hasResults;
        }
    }
}
