/*
 * Wraps one PendingIntent for SafeParcel transport, written as field 1;
 * PendingIntentPayloadCreator reads it back.
 */
package app.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PendingIntentPayload extends AbstractSafeParcelable {
	public final PendingIntent pendingIntent;
	public static final Parcelable.Creator<PendingIntentPayload> CREATOR = new PendingIntentPayloadCreator();

	public PendingIntentPayload(PendingIntent intent) {
		this.pendingIntent = intent;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int b = SafeParcelWriter.beginObjectHeader(parcel);
		int pendingIntent = 1;
		// The incoming flags are passed on when the intent is written. A null intent is left out
		// because writeNull is false.
		SafeParcelWriter.writeParcelable(parcel, pendingIntent, this.pendingIntent, flags, false);
		SafeParcelWriter.finishObjectHeader(parcel, b);
	}

}
