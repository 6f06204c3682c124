package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nj.Scope;
import app.provider.ClaimProvider;

/**
 * Singleton factory for ClaimProvider. It reads apiService at call time and throws via
 * Intrinsics.l when that field is still null.
 */
public final class ClaimsServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication this$0;

    public ClaimsServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        lj.a_2 it = (lj.a_2) obj2;
        Intrinsics.f($this$single, "$this$single");
        Intrinsics.f(it, "it");
        ApiModuleHolder apiModuleHolder = this.this$0.apiService;
        if (apiModuleHolder != null) {
            ServiceContainer serviceContainer = apiModuleHolder.session;
            // A null session fails the null check here, so the ClaimProvider is never built with a
            // missing container.
            Intrinsics.c(serviceContainer);
            return new ClaimProvider(serviceContainer.claimsService);
        }
        Intrinsics.l("repoModule");
        throw null;
    }
}
