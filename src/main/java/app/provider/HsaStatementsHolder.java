/*
 * Pairs an HSAStatementsService with an HSAStatementsServiceGateway in two final fields, so code
 * that holds this object reaches both through one reference. Construction fails with an exception
 * if either argument is null.
 */
package app.provider;

import com.zenrador.fismobile.api.service.HSAStatementsService;
import com.zenrador.fismobile.api.sma_service.HSAStatementsServiceGateway;
import kotlin.jvm.internal.Intrinsics;

public final class HsaStatementsHolder {

    public final HSAStatementsService service;

    public final HSAStatementsServiceGateway gateway;

    public HsaStatementsHolder(HSAStatementsService service, HSAStatementsServiceGateway gateway) {
        // Both arguments are null-checked before either field is assigned.
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(gateway, "gateway");
        this.service = service;
        this.gateway = gateway;
    }
}
