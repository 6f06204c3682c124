package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import injection.ModelCreator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import parameter.ParametersHolder;
import app.webview.AccountViewModel;

/**
 * View model factory for the web view AccountViewModel. It only needs the Account passed as
 * parameter 0.
 */
public final class AccountOnlyViewModelDefinition extends Lambda implements Function2 {
    public static final AccountOnlyViewModelDefinition INSTANCE = new AccountOnlyViewModelDefinition();

    public AccountOnlyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ModelCreator $this$viewModel = (ModelCreator) receiver;
        ParametersHolder $dstr$account$param = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter($dstr$account$param, "<name for destructuring parameter 0>");
        // There is no container lookup here, so the caller is the only source of the account.
        Account arg = (Account) $dstr$account$param.get(0);
        return new AccountViewModel(arg);
    }
}
