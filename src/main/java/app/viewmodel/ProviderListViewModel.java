package app.viewmodel;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.quanotix.QuanoTixViewModel;
import app.quanotix.provider.FilterType;
import app.quanotix.provider.ProviderItemType;

/**
 * State for the provider list screen; hasResults recomputes from searchResult.
 */
public final class ProviderListViewModel extends ViewModel {
    public View.OnClickListener clickListener;
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableField<ProviderItem> selectedProvider = new ObservableField<>();
    public final ObservableField<QuanoTixViewModel.ProviderListItemForDistanceResult> searchResult = new ObservableField<>();
    public ProviderItemType viewType = ProviderItemType.PROVIDER_ITEM;
    public final ProviderListViewModel$HasResultsObservable hasResults;
    public final ObservableArrayMap<FilterType, Integer> sortPositions;

    public ProviderListViewModel() {
        // Listing searchResult as a dependency makes hasResults notify bindings whenever the
        // search result changes.
        Observable[] dependencies = {searchResult};
        hasResults = new ProviderListViewModel$HasResultsObservable(this, dependencies);
        sortPositions = new ObservableArrayMap<>();
    }
}
