package com.zenrador.fismobile;

import app.receipt.ReceiptDialogViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import service.ReceiptUploadService;

/**
 * A Koin factory that provides a [ReceiptDialogViewModel] for the application.
 * It retrieves a [ReceiptUploadService] from the provided scope.
 *
 * @param application The SmartHsa application instance.
 */
public final class ReportViewModelFactory extends Lambda implements Function2 {
    /**
     * Application passed to ReceiptDialogViewModel along with the upload service.
     */
    public final SmartHsaApplication application;

    /**
     * Initializes a new instance of [ReportViewModelFactory].
     *
     * @param application The SmartHsaApplication instance.
     */
    public ReportViewModelFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // An unqualified lookup; a ReceiptUploadService definition must exist or creation fails.
        ReceiptUploadService receiptUploadService = (ReceiptUploadService) viewModel.get(Reflection.getOrCreateKotlinClass(ReceiptUploadService.class), null, null);

        // The same application instance stored at construction is used for every view model
        // created.
        return new ReceiptDialogViewModel(this.application, receiptUploadService);
    }
}
