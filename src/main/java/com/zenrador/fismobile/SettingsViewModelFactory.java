/*
 * Builds a ReceiptViewModel from the application given at construction and a ReceiptUploadService
 * resolved from the scope. The application is held in a field, so this factory is created with new
 * rather than through a shared INSTANCE.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import receipt.ReceiptViewModel;
import service.ReceiptUploadService;

public final class SettingsViewModelFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public SettingsViewModelFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Reading ReceiptViewModel.Companion forces ReceiptViewModel's class to initialize here,
        // so its static setup runs even if the service lookup below throws.
        Object obj3 = ReceiptViewModel.Companion;

        ReceiptUploadService receiptUploadService = (ReceiptUploadService) viewModel.get(Reflection.getOrCreateKotlinClass(ReceiptUploadService.class), null, null);
        return new ReceiptViewModel(this.application, receiptUploadService);
    }
}
