/*
 * Reads a BytesPayload back from a SafeParcel, scanning fields until the end position given by
 * validateObjectHeader.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BytesPayloadCreator implements Parcelable.Creator {
	@Override
	public BytesPayload createFromParcel(Parcel parcel) {
		int b = SafeParcelReader.validateObjectHeader(parcel);
		byte[] bytes = null;

		while (parcel.dataPosition() < b) {
			int incomingData = parcel.readInt();
			switch ((char)incomingData) {
				// Id 2 matches BytesPayload.writeToParcel. Other ids are skipped, so extra fields
				// do not break reading.
				case 2:
					bytes = SafeParcelReader.createByteArray(parcel, incomingData);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, incomingData);
			}
		}

		// Throws if the cursor is not exactly at the object's end. A missing field 2 gives a
		// payload holding null, not an empty array.
		SafeParcelReader.ensureAtEnd(parcel, b);
		return new BytesPayload(bytes);
	}

	@Override
	public BytesPayload[] newArray(int size) {
		return new BytesPayload[size];
	}

}
