/*
 * Koin definition that creates an AccountViewModel from nothing but the Account passed as the
 * first parameter. It resolves no dependencies, so the receiving scope is only null-checked.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import app.webview.AccountViewModel;

public final class AccountOnlyViewModelDefinition extends Lambda implements Function2 {
    public static final AccountOnlyViewModelDefinition INSTANCE = new AccountOnlyViewModelDefinition();

    public AccountOnlyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder $dstr$account$param = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter($dstr$account$param, "<name for destructuring parameter 0>");
        // A missing or wrongly typed first parameter fails here, before any view model is created.
        Account arg = (Account) $dstr$account$param.get(0);
        return new AccountViewModel(arg);
    }
}
