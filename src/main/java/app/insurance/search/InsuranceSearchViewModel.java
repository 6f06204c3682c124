/*
 * View model for searching insurance carriers. Setting carrierNameField to non-null text switches
 * the mode to carrier-name search and starts a CarrierNameSearch through carriersLiveData in the
 * view model's coroutine scope. allCarriers, groupedCarriers, selectedCarrier and noResults are
 * state for the request code, which receives this view model, and isLoading is also exposed as
 * loadingState. confirmInsuranceProvider passes the whole view model to submitInsurance. The two
 * providers are stored so that this request code can reach them.
 */
package app.insurance.search;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import androidx.lifecycle.ViewModelKt;
import app.provider.InsuranceProvider;
import app.provider.ParticipantProvider;
import app.viewmodel.KoinViewModel;
import app.viewmodel.ParameterizedObservable;
import app.viewmodel.UserAwareLoadableRequest;

import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InsuranceSearchViewModel extends KoinViewModel {
    public final CarrierNameObservable carrierNameField;
    public final InsuranceProvider insuranceRepository;
    public final ParticipantProvider participantRepository;
    public final androidx.databinding.ObservableField<String> carrierNameQuery;
    public final ObservableBoolean isLoading;
    /**
     * Starts as an empty LinkedHashMap, so iteration follows the order in which keys were
     * inserted.
     */
    public Map<String, List<InsuranceCarrier>> allCarriers;
    public final ParameterizedObservable<kotlin.Unit> eventChannel;
    public final UserAwareLoadableRequest<Map<String, List<InsuranceCarrier>>> carriersLiveData;
    public final androidx.databinding.ObservableField<Map<String, List<InsuranceCarrier>>> groupedCarriers;
    public SearchMode searchMode;
    public kotlin.Pair<Integer, Integer> pageRange;
    public final androidx.databinding.ObservableField<InsuranceCarrier> selectedCarrier;
    public final Application application;
    /** Set when a search found no carriers or plans. */
    public final ObservableBoolean noResults = new ObservableBoolean(false);

    /** Saves the selected carrier plan as the participant's insurance. */
    public final void confirmInsuranceProvider() {
        InsuranceRequestsKt.submitInsurance(this);
    }

    public InsuranceSearchViewModel(
            InsuranceProvider insuranceProvider,
            ParticipantProvider participantProvider,
            Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(insuranceProvider, "insuranceProvider");
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        Intrinsics.checkNotNullParameter(app, "app");

        this.insuranceRepository = insuranceProvider;
        this.participantRepository = participantProvider;
        this.application = app;
        this.carriersLiveData = new UserAwareLoadableRequest<>(userState());
        this.eventChannel = createEvent();
        this.groupedCarriers = new androidx.databinding.ObservableField<>();
        this.searchMode = SearchMode.SEARCH_CARRIER_NAME;
        this.selectedCarrier = new androidx.databinding.ObservableField<>();
        this.carrierNameQuery = new androidx.databinding.ObservableField<>();
        // Starts true, before any request has run.
        this.isLoading = new ObservableBoolean(true);
        this.allCarriers = new LinkedHashMap();
        this.carrierNameField = new CarrierNameObservable(this);
        // Must come after the isLoading assignment. loadingState is the same object, so setting
        // either flag updates both; assigned any earlier, it would hold null.
        this.loadingState = this.isLoading;
    }

    /** The user parameters the carrier requests load with. */
    private service.ParametersProvider userState() {
        return getService();
    }

    /** The observable that reports the result of saving the insurance. */
    private <T> ParameterizedObservable<T> createEvent() {
        return createProvider();
    }

    /** The loading flag under the name the search list binding reads. */
    public final ObservableBoolean loadingState;

    /**
     * ObservableField whose set also starts a search, so each text written into it launches a
     * request.
     */
    public static final class CarrierNameObservable extends androidx.databinding.ObservableField<String> {
        public final InsuranceSearchViewModel viewModel;

        public CarrierNameObservable(InsuranceSearchViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public final void set(String value) {
            // Stores the text, and notifies observers only when it differs from the old value; the
            // search below runs either way.
            super.set(value);
            String str = value;
            // Null only stores the value. Any non-null text, including an empty string, switches
            // the mode and launches a request.
            if (str != null) {
                SearchMode searchMode = SearchMode.SEARCH_CARRIER_NAME;
                InsuranceSearchViewModel insuranceSearchViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(searchMode, "<set-?>");
                insuranceSearchViewModel.searchMode = searchMode;
                // Runs in viewModelScope, so the search is cancelled when the view model is
                // cleared; CarrierNameSearch receives the query and this view model.
                insuranceSearchViewModel.carriersLiveData.launch(ViewModelKt.getViewModelScope(viewModel), new CarrierNameSearch(str, viewModel, null));
            }
        }
    }

    public enum SearchMode {
        SEARCH_CARRIER_NAME,
        SEARCH_INSURANCE
    }
}
