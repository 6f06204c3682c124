/*
 * Keeps an account list: the constructor creates the accounts state with createState, then at once
 * loads it in the view model's scope, which cancels the load when the model is cleared, with
 * AccountsLoadLambda built around this model.
 */
package app.profile.coroutines;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import accountactivity.AccountsRepository;
import androidx.lifecycle.ViewModelKt;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UserAwareLoadableRequest;

public final class AccountsViewModel extends BaseViewModel {
    public final AccountsRepository accountsRepository;
    public final UserAwareLoadableRequest<List<Account>> accounts;

    public AccountsViewModel(AccountsRepository accountsRepository) {
        this.accountsRepository = accountsRepository;
        this.accounts = createState();

        this.accounts.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new AccountsLoadLambda(this));
    }
}
