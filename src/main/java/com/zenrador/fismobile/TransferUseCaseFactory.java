/*
 * Returns a ReceiptUploadService built from a ParametersProvider and a ReceiptsProvider, both
 * resolved from the Scope Koin passes to invoke.
 */
package com.zenrador.fismobile;

import app.provider.ReceiptsProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import service.ParametersProvider;
import service.ReceiptUploadService;

public final class TransferUseCaseFactory extends Lambda implements Function2 {
    public static final TransferUseCaseFactory INSTANCE = new TransferUseCaseFactory();

    public TransferUseCaseFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Both lookups use default bindings, and a missing ParametersProvider throws before
        // ReceiptsProvider is tried. The service built here is the type that
        // SettingsViewModelFactory resolves for its view model.
        ParametersProvider parametersProvider = (ParametersProvider) single.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
        ReceiptsProvider receiptsProvider = (ReceiptsProvider) single.get(Reflection.getOrCreateKotlinClass(ReceiptsProvider.class), null, null);
        return new ReceiptUploadService(parametersProvider, receiptsProvider);
    }
}
