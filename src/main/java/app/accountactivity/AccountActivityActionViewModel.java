/*
 * Action-required variant of the base account activity view model: it passes both repositories up
 * unchanged with the flag set to true, then null-checks them after the super call.
 */
package app.accountactivity;

import accountactivity.AccountActivityRepository;
import accountactivity.AccountsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityActionViewModel extends BaseAccountActivityViewModel {
    public AccountActivityActionViewModel(AccountActivityRepository accountActivityRepository, AccountsRepository accountsRepository) {
        super(accountActivityRepository, accountsRepository, true);
        Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
    }
}
