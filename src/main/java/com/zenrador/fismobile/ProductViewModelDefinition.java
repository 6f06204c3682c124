/*
 * Koin viewModel factory that assembles a DependentEditorViewModel from five lookups by type: the
 * Application, DependentsProvider, EmployeeProvider, CardsProvider and Participant. Parameters
 * passed by the caller are ignored, and any lookup without a definition makes Koin throw before
 * the view model exists.
 */
package com.zenrador.fismobile;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.profile.coroutines.DependentEditorViewModel;
import app.provider.CardsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import service.Participant;

public final class ProductViewModelDefinition extends Lambda implements Function2 {
    public static final ProductViewModelDefinition INSTANCE = new ProductViewModelDefinition();

    public ProductViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right with no qualifier; the first lookup needs a definition
        // bound to the Application type, since Koin matches by type and a Context-only binding
        // would not match.
        return new DependentEditorViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (DependentsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (CardsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(CardsProvider.class), null, null), (Participant) viewModel.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null));
    }
}
