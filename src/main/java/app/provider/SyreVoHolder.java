/*
 * Bundles an HSASyreVoService and an HSASyreVoServiceGateway in two final fields, assigned only
 * after both arguments pass a null check.
 */
package app.provider;

import com.zenrador.fismobile.api.service.HSASyreVoService;
import com.zenrador.fismobile.api.sma_service.HSASyreVoServiceGateway;
import kotlin.jvm.internal.Intrinsics;

public final class SyreVoHolder {

    public final HSASyreVoService service;

    public final HSASyreVoServiceGateway gateway;

    /**
     * The null check reports the parameter name gatewayService, not the field name gateway.
     */
    public SyreVoHolder(HSASyreVoService service, HSASyreVoServiceGateway gatewayService) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(gatewayService, "gatewayService");
        this.service = service;
        this.gateway = gatewayService;
    }
}
