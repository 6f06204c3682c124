/*
 * Picks the base address for the API service from the result of an access check made through
 * Retrofit. A failed call clears the static initialized and debugEnabled flags on
 * SmartHsaApplication and starts the service on the legacy default host. A successful response
 * whose flags report APIM true sets initialized and restarts the service on the gateway default
 * host. A flag reporting SMSCampaign true sets debugEnabled.
 */
package app.api.support;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.api.model.ApiAPIMAccess;
import com.zenrador.fismobile.api.model.Flags;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiAccessCallback implements Callback<ApiAPIMAccess> {
    public final SmartHsaApplication application;

    public ApiAccessCallback(SmartHsaApplication application) {
        this.application = application;
    }

    @Override
    public final void onFailure(Call<ApiAPIMAccess> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        SmartHsaApplication smartHsaApplication = SmartHsaApplication.instance;
        SmartHsaApplication.initialized = false;
        SmartHsaApplication.debugEnabled = false;
        this.application.initApiService(System.getProperty("fismobile.api.base", "https://m.legacy-host.example"), System.getProperty("fismobile.api.base", "https://m.legacy-host.example").replaceFirst("^https?://", ""));
    }

    @Override
    public final void onResponse(Call<ApiAPIMAccess> call, Response<ApiAPIMAccess> response) {
        boolean z = false;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // An unsuccessful HTTP status leaves both static flags and the current service untouched.
        if (response.isSuccessful()) {
            ApiAPIMAccess apiAPIMAccess = response.body();
            Flags flags;
            if (!(apiAPIMAccess == null || (flags = apiAPIMAccess.getFlags()) == null)) {
                // areEqual against TRUE treats a null APIM flag as false, so a missing body or
                // missing flags also count as false.
                z = Intrinsics.areEqual(flags.getAPIM(), Boolean.TRUE);
            }
            if (z) {
                SmartHsaApplication.initialized = true;
                this.application.initApiService(System.getProperty("fismobile.api.base", "https://m.api.gateway-host.example"), System.getProperty("fismobile.api.base", "https://m.api.gateway-host.example").replaceFirst("^https?://", ""));
            }
            boolean smsCampaign = false;
            if (apiAPIMAccess != null) {
                Flags flags1 = apiAPIMAccess.getFlags();
                if (flags1 != null) {
                    smsCampaign = Intrinsics.areEqual(flags1.getSMSCampaign(), Boolean.TRUE);
                }
            }
            // This path only ever sets debugEnabled to true; a response without the flag does not
            // clear a value set earlier.
            if (smsCampaign) {
                SmartHsaApplication.debugEnabled = true;
            }
        }
    }
}
