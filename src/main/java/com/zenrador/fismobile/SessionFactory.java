package com.zenrador.fismobile;

import app.viewmodel.PlaceholderViewModel;
import creator.ModelCreator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import parameter.ParametersHolder;

/**
 * Despite its name, this factory returns a PlaceholderViewModel with no dependencies.
 */
public final class SessionFactory extends Lambda implements Function2 {
    public static final SessionFactory INSTANCE = new SessionFactory();

    public SessionFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ModelCreator viewModel = (ModelCreator) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        return new PlaceholderViewModel();
    }
}
