// Stands in for play-services-wallet WalletObjectsClient (not served): the wallet is unavailable, so saving objects fails with an API_NOT_CONNECTED status.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class WalletObjectsClient {
    WalletObjectsClient() {
    }

    public Task<Void> createWalletObjects(CreateWalletObjectsRequest request) {
        // Never reads the request; the library would save its object.
        Status unavailable = new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device");
        return Tasks.forException(new ApiException(unavailable));
    }
}
