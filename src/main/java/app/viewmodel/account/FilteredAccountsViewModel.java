package app.viewmodel.account;

import kotlin.Unit;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.AccountsFilterType;
import com.zenrador.fismobile.repository.model.user.ShortUserInfo;

import java.util.List;

import accountactivity.AccountsRepository;
import androidx.lifecycle.ViewModelKt;
import app.provider.ClaimProvider;
import app.provider.LoginProvider;
import app.provider.ParticipantProvider;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ParameterizedObservable;
import app.viewmodel.UserAwareLoadableRequest;
import kotlin.jvm.internal.Intrinsics;
import service.Participant;

public final class FilteredAccountsViewModel extends BaseViewModel {
    public final AccountsRepository accountsRepository;
    public final ClaimProvider claimProvider;
    public final Participant participant;
    public final AccountsFilterType filterType;
    public final ParticipantProvider participantProvider;
    public final LoginProvider loginProvider;
    public final UserAwareLoadableRequest<List<Account>> accounts;
    public final UserAwareLoadableRequest<ShortUserInfo> selectedUser;
    public final UserAwareLoadableRequest<Unit> resetEvent;
    public final ParameterizedObservable<Unit> navigationEvent;
    public final ParameterizedObservable<Unit> refreshEvent;
    public String searchText;
    public String sortOrder;
    public boolean isLoginChecked;
    public boolean isClaimLoaded;
    public boolean isParticipantLoaded;
    public boolean isSelectionChanged;
    public boolean isDialogShown;
    public boolean isFiltering;
    public boolean isRefreshing;

    public FilteredAccountsViewModel(AccountsRepository accountsRepository,
                                     ClaimProvider claimProvider,
                                     Participant participant,
                                     AccountsFilterType filterType,
                                     ParticipantProvider participantProvider,
                                     LoginProvider loginProvider) {
        // Every dependency is rejected on null here, before any field is set or any load starts.
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        Intrinsics.checkNotNullParameter(claimProvider, "claimProvider");
        Intrinsics.checkNotNullParameter(participant, "participant");
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        Intrinsics.checkNotNullParameter(loginProvider, "loginProvider");
        this.accountsRepository = accountsRepository;
        this.claimProvider = claimProvider;
        this.participant = participant;
        this.filterType = filterType;
        this.participantProvider = participantProvider;
        this.loginProvider = loginProvider;
        // Search and sort text start empty rather than null.
        this.searchText = "";
        this.sortOrder = "";
        // The observables and request states must exist before the loads below start, because
        // those loads take this view model and may write to them.
        this.refreshEvent = this.createProvider();
        this.navigationEvent = this.createProvider();
        this.accounts = this.createState();
        this.selectedUser = this.createState();
        this.resetEvent = this.createState();
        // Accounts load in the view model's scope with the current user, so the work ends when the
        // view model is cleared.
        this.accounts.loadInScopeWithUser(
                ViewModelKt.getViewModelScope(this),
                (kotlin.jvm.functions.Function3) new LoadAccounts(this, null)
        );
        Unit unit = Unit.INSTANCE;
        // User details are requested twice in a row with identical arguments; how the two loads
        // interact depends on loadInScope.
        this.selectedUser.loadInScope(
                ViewModelKt.getViewModelScope(this),
                new UserInfoDetails(this, null)
        );
        this.selectedUser.loadInScope(
                ViewModelKt.getViewModelScope(this),
                new UserInfoDetails(this, null)
        );
    }

    /** The FSA store partner ("005") applies: an active FSA account was loaded. */
    public final boolean getPrimaryPartnerEnabled() {
        return isParticipantLoaded;
    }

    /** The HSA store partner ("006") applies: an active HSA account was loaded. */
    public final boolean getSecondaryPartnerEnabled() {
        return isFiltering;
    }

    /** Reports the FSA store link load. */
    public final ParameterizedObservable<Unit> getFirstStoreRequest() {
        return refreshEvent;
    }

    /** Reports the HSA store link load. */
    public final ParameterizedObservable<Unit> getSecondStoreRequest() {
        return navigationEvent;
    }

    /** The FSA store domain last loaded. */
    public final String getFirstStoreDomain() {
        return searchText;
    }

    /** The HSA store domain last loaded. */
    public final String getSecondStoreDomain() {
        return sortOrder;
    }

    /** The FSA store link last loaded by fetchSearch or showParticipantSearch. */
    public final String getFsaStoreUrl() {
        return searchText;
    }

    /** The HSA store link last loaded by fetchSortOrder or showSortSearch. */
    public final String getHsaStoreUrl() {
        return sortOrder;
    }

    /** Loads the FSA store link for the given id; refreshEvent reports the result. */
    public final void fetchSearch(String id) {
        StoreUrlRequestsKt.loadFsaStoreUrl(this, id);
    }

    /** Loads the HSA store link for the given id; navigationEvent reports the result. */
    public final void fetchSortOrder(String id) {
        StoreUrlRequestsKt.loadHsaStoreUrl(this, id);
    }

    /** Loads the FSA store link for the current user's TPA. */
    public final void showParticipantSearch() {
        StoreUrlRequestsKt.loadFsaStoreUrl(this, null);
    }

    /** Loads the HSA store link for the current user's TPA. */
    public final void showSortSearch() {
        StoreUrlRequestsKt.loadHsaStoreUrl(this, null);
    }
}
