/*
 * Turns a result code and Bundle from the wallet service into a Status and reports it to the
 * stored callback. It calls b with a new l9.b_2 when stat.k is 0 or below, and otherwise calls a
 * with the value o8.a_2.d makes from the Status.
 */
package app.wallet;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import k9.k_2;

public final class WalletCallbacksImpl extends WalletCallbacksStub {
	public final k_2 callback;
	public WalletCallbacksImpl(k_2 cb) {
		super();
		this.callback = cb;
	}

	public final void deliverResult(int code, Bundle b) {
		PendingIntent p = (PendingIntent)b.getParcelable("com.google.android.gms.wallet.EXTRA_PENDING_INTENT");
		Status stat;
		// For example, code 6 with a PendingIntent in the bundle gives a Status carrying that
		// intent. Code 6 without an intent, or any other code, gives a Status with no intent. b
		// must not be null.
		if (p != null && code == 6) {
			stat = new Status(6, p, "Need to resolve PendingIntent");
		} else {
			stat = new Status(code, null);
		}

		l9.b_2 result = new l9.b_2();
		int cMax = l9.c_2.c;
		int eval = stat.k;
		boolean success = false;
		if (eval <= 0) {
			success = true;
		}

		k_2 t = this.callback;
		if (success) {
			t.b(result);
		} else {
			k_2 c = this.callback;
			c.a(o8.a_2.d(stat));
		}

	}

}
