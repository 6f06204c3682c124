/*
 * Holds one ApiSendGridService in a final field, assigned in the constructor after a null check
 * that throws on null.
 */
package app.provider;

import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService;
import kotlin.jvm.internal.Intrinsics;

public final class SendGridServiceHolder {

    public final ApiSendGridService service;

    public SendGridServiceHolder(ApiSendGridService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }
}
