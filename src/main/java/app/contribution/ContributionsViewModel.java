package app.contribution;

import androidx.databinding.ObservableField;

import app.provider.ContributionsProvider;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ParameterizedObservable;

import kotlin.Unit;

import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.contribution.Contribution;
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear;
import com.zenrador.fismobile.repository.model.contributions.AccountDateBounds;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Year;

import kotlin.ranges.ClosedRange;

public final class ContributionsViewModel extends BaseViewModel {
    public final ObservableField<Account> account = new ObservableField<>();
    /**
     * Recomputed whenever account changes. Null when there is no account or no summary map; when
     * the map lacks the current year (Year.now().getValue()), an empty summary for that year is returned, so
     * the UI never gets null for a loaded account.
     */
    public final ObservableField<ContributionByYear> currentYearSummary =
            new ObservableField<ContributionByYear>(account) {
                @Override
                public ContributionByYear get() {
                    Account account = ContributionsViewModel.this.account.get();
                    if (account != null) {
                        Map<Integer, ContributionByYear> contributionSummary =
                                account.getContributionSummary();
                        if (contributionSummary != null) {
                            ContributionByYear contributionByYear =
                                    contributionSummary.get(Year.now().getValue());
                            return contributionByYear != null ? contributionByYear :
                                    ContributionByYear.Companion.createEmptyObject(
                                            Year.now().getValue()
                                    );
                        }
                    }
                    return null;
                }
            };
    /**
     * Same rule as currentYearSummary, keyed one year back: with Year.now().getValue() at 2024 it looks up
     * 2023 and falls back to an empty 2023 summary.
     */
    public final ObservableField<ContributionByYear> previousYearSummary =
            new ObservableField<ContributionByYear>(account) {
                @Override
                public ContributionByYear get() {
                    Account account = ContributionsViewModel.this.account.get();
                    if (account != null) {
                        Map<Integer, ContributionByYear> contributionSummary =
                                account.getContributionSummary();
                        if (contributionSummary != null) {
                            ContributionByYear contributionByYear =
                                    contributionSummary.get(Year.now().getValue() - 1);
                            return contributionByYear != null ? contributionByYear :
                                    ContributionByYear.Companion.createEmptyObject(
                                            Year.now().getValue() - 1
                                    );
                        }
                    }
                    return null;
                }
            };
    public final MakeContribution makeContribution = new MakeContribution();
    /**
     * Separate observables for a single contribution, the contribution list and the date-bounds
     * load.
     */
    public final ParameterizedObservable<Contribution>
            contributionState = createProvider();
    public final ParameterizedObservable<List<Contribution>>
            contributionsState = createProvider();
    public final ParameterizedObservable<Unit>
            dateBoundsState = createProvider();

    public List<Account> hsaAccounts;

    public final ContributionsProvider contributionsProvider;

    /**
     * Set by callers; this class only stores it.
     */
    public boolean loaded;

    /**
     * Read by isInPrevYearRange; while null, that check always answers false.
     */
    public AccountDateBounds dateBounds;

    /** Whether the contribution was started from an opportunity; reported with the result. */
    public boolean opportunityInitiated;

    public ContributionsViewModel(
        ContributionsProvider contributionsProvider
    ) {
        super();

        this.contributionsProvider = contributionsProvider;
    }

    public final List<Account> getAccounts() {
        return hsaAccounts;
    }

    public final void setAccounts(List<Account> accounts) {
        this.hsaAccounts = accounts;
    }

    /** Submits the contribution being made; contributionState reports the result. */
    public final void submitContribution() {
        ContributionsRequestsKt.submitContribution(this);
    }

    /**
     * Checks if the current date is within previous year's allowed contribution range.
     *
     * @param currentDate date to check.
     * @return true if current date's value is within range of the previous year's contribution
     * period.
     */
    public final boolean isInPrevYearRange(LocalDateTime currentDate) {
        // No bounds loaded or no previous-year range both mean "not in range" rather than an
        // error.
        if (dateBounds != null) {
            ClosedRange<LocalDate> range = dateBounds.getPrevYearRange();
            if (range != null) {
                // Only the j part of the date is tested against the range.
                return range.contains(currentDate.toLocalDate());
            }
        }
        return false;
    }
}
