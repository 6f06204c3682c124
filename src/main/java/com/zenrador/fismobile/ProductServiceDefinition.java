/*
 * Koin factory that wraps the session's product service in a new ProductServiceHolder. It depends
 * on the application having set apiService and its session before invoke runs; a null apiService
 * throws UninitializedPropertyAccessException naming repoModule, and a null session throws on the
 * check below.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.provider.ProductServiceHolder;

public final class ProductServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication this$0;

    public ProductServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleHolder apiModuleHolder = this.this$0.apiService;
        if (apiModuleHolder != null) {
            ServiceContainer serviceContainer = apiModuleHolder.session;
            // Runs before construction so a missing session never reaches ProductServiceHolder.
            Intrinsics.checkNotNull(serviceContainer);
            return new ProductServiceHolder(serviceContainer.productService);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        // Never reached, because the call above always throws.
        throw null;
    }
}
