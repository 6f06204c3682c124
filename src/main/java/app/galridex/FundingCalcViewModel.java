/*
 * Backs the funding calculator screen. It starts loading the calculator data as soon as it is
 * built and hands reload, mark-used and dependent-toggle requests to FundingCalcRequestsKt.
 * recalculateTotals turns the loaded fundingCalcInitData and the excludedDependentIds set into the
 * four fields of fundingCalcState. It writes each field under a lock on that object and then fires
 * that field's notification.
 */
package app.galridex;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate;
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import accountactivity.AccountsRepository;
import app.format.SignType;
import app.format.SignedCurrencyFormat;
import app.forms.ConsumableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.provider.ConditionsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.provider.GalriDexProvider;
import app.provider.ParticipantProvider;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ParameterizedObservable;
import app.viewmodel.UserAwareLoadableRequest;
import kotlin.Unit;
import service.Participant;

public final class FundingCalcViewModel extends BaseViewModel {

    public final AccountsRepository accountsRepository;
    public final GalriDexProvider galriDexProvider;
    public final EmployeeProvider employeeProvider;
    public final DependentsProvider dependentProvider;
    public final ConditionsProvider conditionsProvider;
    public final Participant participant;
    public final ParticipantProvider participantProvider;
    public final SignedCurrencyFormat currencyFormatter = new SignedCurrencyFormat(
        SignType.SIGNED_PARENTHESES);

    public final FundingCalcObservable fundingCalcState = new FundingCalcObservable();
    public final ConsumableLiveData<Object> accountsEvent = new ConsumableLiveData<Object>();
    public final ConsumableLiveData<Object> fundingEvent = new ConsumableLiveData<Object>();
    public final UserAwareLoadableRequest<FundingCalcInitData> fundingData;
    public final ParameterizedObservable<Unit> fundingState;
    /**
     * When null, every cost estimate counts toward the one-year total. Otherwise only estimates
     * whose dependent id is in this set count, so an empty set gives a total of zero.
     */
    public Set<String> excludedDependentIds;
    /**
     * Read by recalculateTotals; while null, every total is zero and hasEligibleAccounts is false.
     */
    public FundingCalcInitData fundingCalcInitData;

    public FundingCalcViewModel(final AccountsRepository accountsRepository,
                                final GalriDexProvider galriDexProvider,
                                final EmployeeProvider employeeProvider,
                                final DependentsProvider dependentProvider,
                                final ConditionsProvider conditionsProvider,
                                final Participant participant,
                                final ParticipantProvider participantProvider) {
        super();
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        Intrinsics.checkNotNullParameter(galriDexProvider, "galriDexProvider");
        Intrinsics.checkNotNullParameter(employeeProvider, "employeeProvider");
        Intrinsics.checkNotNullParameter(dependentProvider, "dependentProvider");
        Intrinsics.checkNotNullParameter(conditionsProvider, "conditionsProvider");
        Intrinsics.checkNotNullParameter(participant, "participant");
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        this.accountsRepository = accountsRepository;
        this.galriDexProvider = galriDexProvider;
        this.employeeProvider = employeeProvider;
        this.dependentProvider = dependentProvider;
        this.conditionsProvider = conditionsProvider;
        this.participant = participant;
        this.participantProvider = participantProvider;

        // Both objects must exist before the load below starts, because that load takes its
        // results into fundingData.
        fundingData = createState();

        fundingState = createProvider();

        // Starts the first load in the view model's own coroutine scope, so the load is cancelled
        // when the view model is cleared. The continuation receives this view model.
        fundingData.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new ReloadAllContinuation(this, null));
    }

    /** Reloads all calculator data into fundingData. */
    public final void reloadAll() {
        // The reload logic lives in FundingCalcRequestsKt and takes this view model as its target.
        FundingCalcRequestsKt.reloadFundingData(this);
    }

    /** Reloads the calculator after a family member was added. */
    public final void onDependentsLoaded() {
        reloadAll();
    }

    /** Marks the calculator as used when the participant has not used it before. */
    public final void markGalriDexUsedIfPossible() {
        FundingCalcRequestsKt.markFundingCalcUsed(this);
    }

    /** Checks or unchecks a family member in the totals. */
    public final void onDependentCheckedChanged(String dependentId, boolean isChecked) {
        FundingCalcRequestsKt.setDependentChecked(this, dependentId, isChecked);
    }

    /**
     * Locks on this view model, unlike recalculateTotals, which reads the field directly.
     */
    public final synchronized FundingCalcInitData getFundingCalcInitData() {
        return this.fundingCalcInitData;
    }

    /** The loaded calculator data, as the result observers name it. */
    public final FundingCalcInitData getInitData() {
        return getFundingCalcInitData();
    }

    /**
     * Computes all four totals from the current fundingCalcInitData and excludedDependentIds, and
     * publishes each one as soon as it is ready.
     */
    public final void recalculateTotals() {
        Boolean hasAccountOptions;
        // A null data object or a null account list counts the same as an empty list, which gives
        // false.
        if (this.fundingCalcInitData != null &&
            this.fundingCalcInitData.contributionEligibleAccounts != null) {
            hasAccountOptions = !this.fundingCalcInitData.contributionEligibleAccounts.isEmpty();
        } else {
            hasAccountOptions = Boolean.FALSE;
        }

        synchronized (this.fundingCalcState) {
            this.fundingCalcState.hasEligibleAccounts = hasAccountOptions;
            // Each field write is followed by its own notification id, issued inside the same lock
            // so observers never see the new value without its notification.
            this.fundingCalcState.notifyPropertyChanged(44);
        }

        double balanceTotal = 0d;
        if (this.fundingCalcInitData != null) {
            if (this.fundingCalcInitData.hsaBalanceEstimates != null) {
                for (HsaBalanceEstimates balanceEstimate :
                    this.fundingCalcInitData.hsaBalanceEstimates) {
                    // hsaBalanceTotal sums each HSA estimate's current balance; a null list leaves
                    // it at zero.
                    balanceTotal += balanceEstimate.getHsaBalance();
                }
            }
        }

        double oneYearTotal = 0d;
        if (this.fundingCalcInitData != null) {
            if (this.fundingCalcInitData.costEstimates != null) {
                // Only estimates of the chosen dependents count; with no choice made, all count.
                List<CostEstimate> included = new ArrayList<>();
                for (CostEstimate costEstimate : this.fundingCalcInitData.costEstimates) {
                    // Example: estimates of 100 for dependent A and 50 for dependent B give 150
                    // with a null set, 100 with the set {A} and 0 with an empty set.
                    if (excludedDependentIds == null ||
                        excludedDependentIds.contains(costEstimate.getDependentId())) {
                        included.add(costEstimate);
                    }
                }

                for (CostEstimate costEstimate : included) {
                    oneYearTotal += costEstimate.getOneYearEstimate();
                }
            }
        }

        synchronized (this.fundingCalcState) {
            this.fundingCalcState.hsaBalanceTotal = balanceTotal;
            this.fundingCalcState.notifyPropertyChanged(25);
        }

        synchronized (this.fundingCalcState) {
            this.fundingCalcState.oneYearEstimateTotal = oneYearTotal;
            this.fundingCalcState.notifyPropertyChanged(32);
        }

        // The remaining balance is built from the HSA estimates' one-year figures, not from their
        // current balances.
        double remainingHsaBalance = 0d;

        if (this.fundingCalcInitData != null) {
            if (this.fundingCalcInitData.hsaBalanceEstimates != null) {
                for (HsaBalanceEstimates balanceEstimate :
                    this.fundingCalcInitData.hsaBalanceEstimates) {
                    remainingHsaBalance += balanceEstimate.getOneYearEstimate();
                }
            }
        }

        // Example: HSA one-year estimates of 300 and 200 less a cost total of 150 give 350. A cost
        // total above the HSA sum leaves a negative value, which is stored as is.
        remainingHsaBalance = remainingHsaBalance - oneYearTotal;

        synchronized (this.fundingCalcState) {
            this.fundingCalcState.remainingHsaBalance = remainingHsaBalance;
            this.fundingCalcState.notifyPropertyChanged(50);
        }
    }
}
