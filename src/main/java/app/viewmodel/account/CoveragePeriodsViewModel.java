/*
 * Keeps an account, its repository, a request state for the account's coverage periods, and a flag
 * for whether the account came with none. Nothing in this class starts the load.
 */
package app.viewmodel.account;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo;

import java.util.List;

import accountactivity.AccountsRepository;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UserAwareLoadableRequest;
import kotlin.jvm.internal.Intrinsics;

public final class CoveragePeriodsViewModel extends BaseViewModel {
    public final Account account;
    public final AccountsRepository accountsRepository;
    public final boolean hasNoCoveragePeriods;
    public final UserAwareLoadableRequest<List<CoveragePeriodInfo>> coveragePeriods;

    public CoveragePeriodsViewModel(Account account, AccountsRepository accountsRepository) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.account = account;
        this.accountsRepository = accountsRepository;
        this.coveragePeriods = this.createState();
        // Computed once at construction, so the flag does not follow the coveragePeriods request.
        this.hasNoCoveragePeriods = account.getCoveragePeriodInfoList().isEmpty();
    }
}
