/*
 * Builds a LoginProvider from two services, userService and challengeService. Both are taken from
 * the API session of the SmartHsaApplication passed at construction, and the Koin scope and
 * parameters are only null-checked.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiChallengeService;
import com.zenrador.fismobile.api.service.ApiUserService;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.LoginProvider;

public final class UserRepositoryFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public UserRepositoryFactory(final SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        final ApiModuleHolder repoModule = this.application.apiService;
        // apiService is read at call time, so it must be set before the first call. While it is
        // null, the call throws UninitializedPropertyAccessException naming repoModule.
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        final ServiceContainer session = repoModule.session;
        Intrinsics.checkNotNull(session);
        final ApiUserService userService = session.userService;
        // session is read and checked again, so it must still be non-null at this second read.
        // userService has already been taken from the first read.
        final ServiceContainer session2 = repoModule.session;
        Intrinsics.checkNotNull(session2);
        final ApiChallengeService challengeService = session2.challengeService;
        return new LoginProvider(userService, challengeService);
    }
}
