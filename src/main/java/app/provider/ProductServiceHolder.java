/*
 * Holds one ApiProductService in a final field, set once in the constructor, which throws if the
 * service is null.
 */
package app.provider;

import com.zenrador.fismobile.api.service.ApiProductService;
import kotlin.jvm.internal.Intrinsics;

public final class ProductServiceHolder {

    public final ApiProductService service;

    public ProductServiceHolder(ApiProductService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }
}
