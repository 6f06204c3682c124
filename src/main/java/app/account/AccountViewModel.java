/*
 * Holds one Account and the AccountsRepository for an account screen, and exposes three
 * observables for refresh, error and account events. The constructor builds each observable
 * through the base class's createProvider. The account stays mutable, while the repository and
 * observables are fixed at construction.
 */
package app.account;

import android.app.Application;

import accountactivity.AccountsRepository;

import app.viewmodel.KoinViewModel;
import app.viewmodel.ParameterizedObservable;

import kotlin.Unit;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for an {@link Account} backed by {@link AccountsRepository}.
 */
public final class AccountViewModel extends KoinViewModel {
  public final AccountsRepository accountsRepository;
  public final ParameterizedObservable<Unit> refreshEvent;
  public final ParameterizedObservable<Unit> errorEvent;
  public final ParameterizedObservable<Account> accountEvent;
  /**
   * Not final, unlike the other fields, so the held account can be replaced after construction.
   */
  public Account account;

  public AccountViewModel(Application app, AccountsRepository accountsRepository, Account account) {
    super(app);
    Intrinsics.checkNotNullParameter(app, "app");
    Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
    Intrinsics.checkNotNullParameter(account, "account");
    this.accountsRepository = accountsRepository;
    this.account = account;
    this.refreshEvent = createProvider();
    this.errorEvent = createProvider();
    this.accountEvent = createProvider();
  }

}
