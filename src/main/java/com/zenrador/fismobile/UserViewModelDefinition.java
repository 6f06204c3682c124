/*
 * Koin viewModel factory that builds a ProfileAccountViewModel solely from the ProfileUser passed
 * as the first parameter; nothing is looked up in the scope.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.profile.coroutines.ProfileAccountViewModel;

public final class UserViewModelDefinition extends Lambda implements Function2 {
    public static final UserViewModelDefinition INSTANCE = new UserViewModelDefinition();

    public UserViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // No size check guards index 0, so callers must supply the user; a null value passes the
        // cast, and a value of another type throws ClassCastException.
        ProfileUser user = (ProfileUser) parametersHolder.get(0);
        return new ProfileAccountViewModel(user);
    }
}
