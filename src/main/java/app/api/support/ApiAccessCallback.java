package app.api.support;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.api.model.ApiAPIMAccess;
import com.zenrador.fismobile.api.model.Flags;

import nf.i_2;

import wj.b_2;
import wj.d_2;
import wj.u_2;

/**
 * Picks the API host from the access flags response and sets the static initialized and
 * debugEnabled flags on the application class.
 */
public final class ApiAccessCallback implements d_2<ApiAPIMAccess> {
    public final SmartHsaApplication application;

    public ApiAccessCallback(SmartHsaApplication application) {
        this.application = application;
    }

    /**
     * On a network failure both flags are cleared and the service falls back to the legacy host,
     * so a failed check never leaves the gateway host selected.
     */
    @Override
    public final void a(b_2<ApiAPIMAccess> call, Throwable t) {
        i_2.f(call, "call");
        i_2.f(t, "t");
        SmartHsaApplication smartHsaApplication = SmartHsaApplication.instance;
        SmartHsaApplication.initialized = false;
        SmartHsaApplication.debugEnabled = false;
        this.application.initApiService("https://m.legacy-host.example", "m.legacy-host.example");
    }

    @Override
    public final void b(b_2<ApiAPIMAccess> call, u_2<ApiAPIMAccess> response) {
        boolean z = false;
        i_2.f(call, "call");
        i_2.f(response, "response");
        if (response.a()) {
            ApiAPIMAccess apiAPIMAccess = response.b;
            Flags flags;
            // A null body or null flags counts as false, and so does a null APIM value, since only
            // Boolean.TRUE matches.
            if (!(apiAPIMAccess == null || (flags = apiAPIMAccess.getFlags()) == null)) {
                z = i_2.a(flags.getAPIM(), Boolean.TRUE);
            }
            // The gateway host is set only when APIM is true; otherwise no host is set here.
            if (z) {
                SmartHsaApplication.initialized = true;
                this.application.initApiService("https://m.api.gateway-host.example", "m.api.gateway-host.example");
            }
            boolean smsCampaign = false;
            if (apiAPIMAccess != null) {
                Flags flags1 = apiAPIMAccess.getFlags();
                if (flags1 != null) {
                    smsCampaign = i_2.a(flags1.getSMSCampaign(), Boolean.TRUE);
                }
            }
            // The SMS campaign flag only switches debugEnabled on; a false value never clears a
            // true one left from before.
            if (smsCampaign) {
                SmartHsaApplication.debugEnabled = true;
            }
        }
    }
}
