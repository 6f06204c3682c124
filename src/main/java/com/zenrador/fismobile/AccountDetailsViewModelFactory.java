package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import app.account.AccountViewModel;
import org.koin.android.ext.koin.ModuleExtKt;
import com.zenrador.fismobile.repository.model.account.Account;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * A Koin factory that provides an [AccountViewModel] for specific account details.
 * It requires an [Account] object as a parameter and uses an [AccountsRepository]
 * instance resolved from the scope.
 */
public final class AccountDetailsViewModelFactory extends Lambda implements Function2 {
    public static final AccountDetailsViewModelFactory INSTANCE = new AccountDetailsViewModelFactory();

    public AccountDetailsViewModelFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        // The label reflects a destructured parameter; the holder itself must still be non-null.
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");

        // The caller must pass an Account as parameter 0; a missing or wrong-typed value fails
        // here.
        Account account = (Account) it.get(0);

        // Builds app.account.AccountViewModel from the application, the repository, and the passed
        // account, in that order.
        return new AccountViewModel(ModuleExtKt.androidApplication(viewModel), (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), account);
    }
}
