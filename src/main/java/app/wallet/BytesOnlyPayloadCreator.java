/*
 * Rebuilds a BytesOnlyPayload from a SafeParcel. It walks the fields up to the end position
 * returned by validateObjectHeader, keeps the byte array under id 1 and skips every other id.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BytesOnlyPayloadCreator implements Parcelable.Creator {
	@Override
	public BytesOnlyPayload createFromParcel(Parcel parcel) {
		int b = SafeParcelReader.validateObjectHeader(parcel);
		byte[] bytes = null;

		while (parcel.dataPosition() < b) {
			int incomingData = parcel.readInt();
			// The char cast keeps the low 16 bits of the header, which is where SafeParcel stores
			// the field id.
			switch ((char)incomingData) {
				case 1:
					bytes = SafeParcelReader.createByteArray(parcel, incomingData);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, incomingData);
			}
		}

		// Throws unless reading stopped exactly at the object's end; a missing field 1 leaves the
		// payload holding null.
		SafeParcelReader.ensureAtEnd(parcel, b);
		return new BytesOnlyPayload(bytes);
	}

	@Override
	public BytesOnlyPayload[] newArray(int size) {
		return new BytesOnlyPayload[size];
	}

}
