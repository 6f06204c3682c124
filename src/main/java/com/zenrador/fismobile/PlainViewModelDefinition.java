package com.zenrador.fismobile;

import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nj.Scope;
import app.viewmodel.EmployeeViewModel;

/**
 * View model factory with no dependencies. It ignores the scope and parameters and returns a new
 * EmployeeViewModel on every call.
 */
public final class PlainViewModelDefinition extends Lambda implements Function2 {
    public static final PlainViewModelDefinition INSTANCE = new PlainViewModelDefinition();

    public PlainViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        lj.a_2 it = (lj.a_2) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        return new EmployeeViewModel();
    }
}
