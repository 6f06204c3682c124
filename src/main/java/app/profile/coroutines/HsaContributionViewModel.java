/*
 * Holds the inputs and requests of an HSA contribution screen. Amounts keeps three numeric
 * validators. The view model pairs two observables from createProvider with the request names used
 * elsewhere, so callRequest is isEnabled and submitRequest is title. The constructor stores its
 * services and builds these objects but starts no request.
 */
package app.profile.coroutines;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.util.ArrayList;

import app.analytics.AnalyticsTracker;
import app.forms.FormValidator;
import app.forms.NumberRule;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ParameterizedObservable;
import app.viewmodel.UserAwareLoadableRequest;

public final class HsaContributionViewModel extends BaseViewModel {
    public final Amounts amounts;

    public static final class Amounts extends androidx.databinding.BaseObservable {
        public final FormValidator<Double> contributionAmount;
        public final FormValidator<Double> deductibleAmount;
        public final FormValidator<Double> limitAmount;

        /**
         * Each amount has its own rule list holding one NumberRule and no not-blank rule.
         */
        public Amounts() {
            ArrayList contributionRules = new ArrayList<>();
            contributionRules.add(new NumberRule());
            this.contributionAmount = new FormValidator<>(contributionRules, null);
            ArrayList deductibleRules = new ArrayList<>();
            deductibleRules.add(new NumberRule());
            this.deductibleAmount = new FormValidator<>(deductibleRules, null);
            ArrayList limitRules = new ArrayList<>();
            limitRules.add(new NumberRule());
            this.limitAmount = new FormValidator<>(limitRules, null);
            // The rules judge the empty amounts too, so the submit button turns on once all three pass.
            this.contributionAmount.value.notifyChange();
            this.deductibleAmount.value.notifyChange();
            this.limitAmount.value.notifyChange();
        }
    }

    public final HsaContributionAccount account;
    public final AnalyticsTracker analyticsService;
    public final EmployeeProvider employeeService;
    /**
     * isEnabled and title hold the answers of the two validations; each is the same object as one
     * of the request fields below.
     */
    public final ParameterizedObservable<Boolean> isEnabled;
    public final ParticipantHsaProvider participantHsaProvider;
    public final ParameterizedObservable<String> title;
    /** The bank account's validation (its answer is isEnabled) and the direct-deposit profile validation (its answer is title). */
    public final UserAwareLoadableRequest callRequest;
    public final UserAwareLoadableRequest submitRequest;

    public HsaContributionViewModel(HsaContributionAccount account, AnalyticsTracker analyticsService, EmployeeProvider employeeService, ParticipantHsaProvider participantHsaProvider) {
        this.account = account;
        this.analyticsService = analyticsService;
        this.employeeService = employeeService;
        this.participantHsaProvider = participantHsaProvider;
        this.amounts = new Amounts();
        this.title = createProvider();
        this.isEnabled = createProvider();
        // These are aliases, not copies: loading callRequest updates isEnabled, and submitRequest
        // updates title.
        this.callRequest = this.isEnabled;
        this.submitRequest = this.title;
    }
}
