/*
 * Loads investment details for one account by keeping only its flex key and passing this view
 * model to InvestmentRequestsKt.loadInvestmentDetails when load is called.
 */
package app.viewmodel.account;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.InvestmentDetails;

import accountactivity.AccountsRepository;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UserAwareLoadableRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel used for getting Investment Account Details
 */
public final class InvestmentDetailsViewModel extends BaseViewModel {
    public final AccountsRepository accountsRepository;
    public final long flexKey;
    public final UserAwareLoadableRequest<InvestmentDetails> investmentDetails;

    public InvestmentDetailsViewModel(Account account, AccountsRepository accountsRepository) {
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        Intrinsics.checkNotNullParameter(account, "account");
        this.accountsRepository = accountsRepository;
        // Only the key is copied out of the account, so the account object itself is not kept.
        this.flexKey = account.getFlexKey();
        this.investmentDetails = createState();
    }

    /** Loads the investments of the account into investmentDetails. */
    public final void load() {
        // Each call hands over the same view model, so repeated calls all target one
        // investmentDetails state.
        InvestmentRequestsKt.loadInvestmentDetails(this);
    }
}
