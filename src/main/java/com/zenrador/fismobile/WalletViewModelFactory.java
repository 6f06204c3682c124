/*
 * Creates a DocumentViewModel backed by a FormsDocumentsProvider resolved by type from the Koin
 * scope given as the first argument. The parameters holder is only null-checked.
 */
package com.zenrador.fismobile;

import documents.DocumentViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.FormsDocumentsProvider;

public final class WalletViewModelFactory extends Lambda implements Function2 {
    public final static WalletViewModelFactory INSTANCE = new WalletViewModelFactory();

    public WalletViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // The lookup passes no qualifier and no parameters. A scope with no FormsDocumentsProvider
        // makes the call fail before the view model is created.
        return new DocumentViewModel((FormsDocumentsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(FormsDocumentsProvider.class), null, null));
    }
}
