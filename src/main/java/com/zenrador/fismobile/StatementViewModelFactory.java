/*
 * Creates an InsuranceSearchViewModel from an InsuranceProvider and a ParticipantProvider resolved
 * from the calling scope. It adds the Android Application that Koin holds as the last constructor
 * argument.
 */
package com.zenrador.fismobile;

import app.insurance.search.InsuranceSearchViewModel;
import org.koin.android.ext.koin.ModuleExtKt;
import app.provider.InsuranceProvider;
import app.provider.ParticipantProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class StatementViewModelFactory extends Lambda implements Function2 {
    public static final StatementViewModelFactory INSTANCE = new StatementViewModelFactory();

    public StatementViewModelFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        InsuranceProvider insuranceProvider = (InsuranceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(InsuranceProvider.class), null, null);
        ParticipantProvider participantProvider = (ParticipantProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null);

        // androidApplication is called after both lookups, so a missing provider binding fails
        // first. It throws if Koin was started without an Android context, or if that context is
        // not an Application.
        return new InsuranceSearchViewModel(insuranceProvider, participantProvider, ModuleExtKt.androidApplication(viewModel));
    }
}
