package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nj.Scope;
import app.profile.coroutines.ProfileAccountViewModel;

/**
 * Builds a ProfileAccountViewModel solely from a ProfileUser that the caller supplies as the first
 * parameter.
 */
public final class UserViewModelDefinition extends Lambda implements Function2 {
    public static final UserViewModelDefinition INSTANCE = new UserViewModelDefinition();

    public UserViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        lj.a_2 parametersHolder = (lj.a_2) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(parametersHolder, "<name for destructuring parameter 0>");
        // At least one parameter is required, and the first must be a ProfileUser. Otherwise the
        // lookup or the cast fails.
        ProfileUser user = (ProfileUser) parametersHolder.a(0);
        return new ProfileAccountViewModel(user);
    }
}
