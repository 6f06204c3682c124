// Stands in for play-services-wallet PaymentsClient (not served): the client the savings card screen holds; nothing is asked of it.
package com.google.android.gms.wallet;

public class PaymentsClient {
    PaymentsClient() {
    }
}
