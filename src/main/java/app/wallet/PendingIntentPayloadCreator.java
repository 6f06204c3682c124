/*
 * Decodes a PendingIntentPayload from a SafeParcel by looping over fields up to the object's end,
 * skipping every field with an id other than 1, and then checking that reading ended exactly at
 * that end.
 */
package app.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Reads the PendingIntent stored under field id 1 of the parcel.

public final class PendingIntentPayloadCreator implements Parcelable.Creator {
	@Override
	public PendingIntentPayload createFromParcel(Parcel parcel) {
		int b = SafeParcelReader.validateObjectHeader(parcel);
		PendingIntent extractedIntent = null;

		while (parcel.dataPosition() < b) {
			int incomingData = parcel.readInt();
			switch ((char)incomingData) {
				case 1:
					// PendingIntent.CREATOR rebuilds the intent from the field's contents. The
					// value stays null if field 1 never appears.
					extractedIntent = (PendingIntent)SafeParcelReader.createParcelable(parcel, incomingData, PendingIntent.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, incomingData);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, b);
		return new PendingIntentPayload(extractedIntent);
	}

	@Override
	public PendingIntentPayload[] newArray(int size) {
		return new PendingIntentPayload[size];
	}

}
