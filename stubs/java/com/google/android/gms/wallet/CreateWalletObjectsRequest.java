// Stands in for play-services-wallet CreateWalletObjectsRequest (not served): asks the wallet to save one loyalty object.
package com.google.android.gms.wallet;

public final class CreateWalletObjectsRequest {
    final LoyaltyWalletObject loyaltyWalletObject;

    public CreateWalletObjectsRequest(LoyaltyWalletObject loyaltyWalletObject) {
        this.loyaltyWalletObject = loyaltyWalletObject;
    }
}
