/*
 * Non-action variant of the base account activity view model: it passes both repositories up
 * unchanged with the flag set to false, then null-checks them after the super call.
 */
package app.accountactivity;

import accountactivity.AccountActivityRepository;
import accountactivity.AccountsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityNonActionViewModel extends BaseAccountActivityViewModel {
    public AccountActivityNonActionViewModel(AccountActivityRepository accountActivityRepository, AccountsRepository accountsRepository) {
        super(accountActivityRepository, accountsRepository, false);
        Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
    }
}
