package app.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import j8.AbstractSafeParcelable;
import app.collections.j8_2;

/**
 * Wraps one PendingIntent, written as field id 1.
 */
public final class PendingIntentPayload extends AbstractSafeParcelable {
	public final PendingIntent pendingIntent;
	public static final Parcelable.Creator<PendingIntentPayload> CREATOR = new PendingIntentPayloadCreator();

	public PendingIntentPayload(PendingIntent intent) {
		this.pendingIntent = intent;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int b = j8_2.H(parcel, 20293);
		int pendingIntent = 1;
		// Passes the write flags on to the PendingIntent's own parcelling.
		j8_2.B(parcel, pendingIntent, this.pendingIntent, flags);
		j8_2.J(parcel, b);
	}

}
