/*
 * Wraps one non-null ApiHandshakeService in a final field; if the service is null, the constructor
 * throws before assigning it.
 */
package app.provider;

import com.zenrador.fismobile.api.service.ApiHandshakeService;
import kotlin.jvm.internal.Intrinsics;

public final class HandshakeServiceHolder {

    public final ApiHandshakeService service;

    public HandshakeServiceHolder(ApiHandshakeService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }
}
