/*
 * Carries an account and its repository together with an empty request state for the account's
 * interval-tracker list. Nothing in this class loads or fills intervalTrackers.
 */
package app.viewmodel.account;

import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import accountactivity.AccountsRepository;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UserAwareLoadableRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel used for getting Interval Tracker data
 */
public final class IntervalTrackerViewModel extends BaseViewModel {

    public final Account account;
    public final AccountsRepository accountsRepository;
    public final UserAwareLoadableRequest<List<ApiIntervalTrackerInfo>> intervalTrackers;

    public IntervalTrackerViewModel(Account account, AccountsRepository accountsRepository) {
        // Both arguments are checked before any field is set, so a null argument fails
        // construction outright.
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.account = account;
        this.accountsRepository = accountsRepository;
        this.intervalTrackers = createState();
    }
}
