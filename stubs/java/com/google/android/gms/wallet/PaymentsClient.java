// Stands in for play-services-wallet PaymentsClient (not served): the wallet is unavailable, so saving passes ends in RESULT_ERROR with an API_NOT_CONNECTED status.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    PaymentsClient() {
    }

    public void savePasses(String json, Activity activity, int requestCode) {
        Status unavailable = new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device");
        AutoResolveHelper.resolveTask(Tasks.forException(new ApiException(unavailable)), activity, requestCode);
    }
}
