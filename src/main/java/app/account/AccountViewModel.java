package app.account;

import android.app.Application;

import accountactivity.AccountsRepository;

import app.viewmodel.KoinViewModel;
import app.viewmodel.ParameterizedObservable;

import bf.q_2;

import com.zenrador.fismobile.repository.model.account.Account;

import nf.i_2;

/**
 * ViewModel for an {@link Account} backed by {@link AccountsRepository}.
 */
public final class AccountViewModel extends KoinViewModel {
  public final AccountsRepository accountsRepository;
  public final ParameterizedObservable<q_2> refreshEvent;
  public final ParameterizedObservable<q_2> errorEvent;
  public final ParameterizedObservable<Account> accountEvent;
  public Account account;

  /**
   * The three events are created through createProvider once here; callers observe these same
   * instances for the life of the view model.
   */
  public AccountViewModel(Application app, AccountsRepository accountsRepository, Account account) {
    super(app);
    i_2.f(app, "app");
    i_2.f(accountsRepository, "accountsRepository");
    i_2.f(account, "account");
    this.accountsRepository = accountsRepository;
    this.account = account;
    this.refreshEvent = createProvider();
    this.errorEvent = createProvider();
    this.accountEvent = createProvider();
  }

}
