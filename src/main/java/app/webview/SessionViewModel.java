/*
 * View model that ties a session's authentication provider and accounts repository together and
 * exposes values derived from them. username and authHeader are lazy: each provider runs once, on
 * first access, and its result is then cached for the view model's life, so a value that changes
 * later is not picked up. account comes from createProvider in the base class.
 */
package app.webview;

import accountactivity.AccountsRepository;

import app.forms.AuthenticationProvider;
import app.viewmodel.KoinViewModel;
import app.viewmodel.ParameterizedObservable;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SessionViewModel extends KoinViewModel {
    public final AuthenticationProvider authenticationProvider;
    public final AccountsRepository accountsRepository;
    public final Lazy username;
    public final Lazy authHeader;
    public final ParameterizedObservable<Account> account;

    public SessionViewModel(SmartHsaApplication smartHsaApplication, AuthenticationProvider authenticationProvider, AccountsRepository accountsRepository) {
        super(smartHsaApplication);
        this.authenticationProvider = authenticationProvider;
        this.accountsRepository = accountsRepository;
        // Passing this here does not run the providers; both fields stay unevaluated until first
        // read, after construction has completed.
        this.username = LazyKt.lazy(new UsernameProvider(this));
        this.authHeader = LazyKt.lazy(new AuthHeaderProvider(this));
        this.account = createProvider();
    }
}
