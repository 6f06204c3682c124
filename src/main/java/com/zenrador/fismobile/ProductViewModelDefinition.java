package com.zenrador.fismobile;

import android.app.Application;

import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nf.Reflection;
import nj.Scope;
import app.profile.coroutines.DependentEditorViewModel;
import app.provider.CardsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import service.Participant;

/**
 * Builds a DependentEditorViewModel from five dependencies resolved by type. These include
 * Application and Participant, so both must be registered in a scope visible here.
 */
public final class ProductViewModelDefinition extends Lambda implements Function2 {
    public static final ProductViewModelDefinition INSTANCE = new ProductViewModelDefinition();

    public ProductViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        lj.a_2 it = (lj.a_2) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        // Arguments are positional. Application, DependentsProvider, EmployeeProvider,
        // CardsProvider and Participant must stay in this order to match the constructor.
        return new DependentEditorViewModel((Application) viewModel.b(null, Reflection.a(Application.class), null), (DependentsProvider) viewModel.b(null, Reflection.a(DependentsProvider.class), null), (EmployeeProvider) viewModel.b(null, Reflection.a(EmployeeProvider.class), null), (CardsProvider) viewModel.b(null, Reflection.a(CardsProvider.class), null), (Participant) viewModel.b(null, Reflection.a(Participant.class), null));
    }
}
