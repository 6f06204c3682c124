package app.viewmodel.account;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.account.AccountsFilterType;

public final class AccountFilterViewModel extends ViewModel {
    /** The filter of the selected accounts tab. */
    public AccountsFilterType filterType = AccountsFilterType.ALL;

    /**
     * The default filter is assigned to a local and dropped, so this constructor leaves no state
     * behind.
     */
    public AccountFilterViewModel() {
        // Default filter; the value is not kept
        AccountsFilterType type = AccountsFilterType.ALL;
    }
}
