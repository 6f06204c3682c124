/*
 * Holds one Account for the life of a view model; null is rejected at construction, and the final
 * reference never changes.
 */
package app.webview;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends ViewModel {
    public final Account account;

    public AccountViewModel(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
    }
}
