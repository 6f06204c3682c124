/*
 * Decodes a BytesPayloadAlt by scanning SafeParcel fields to the object's end, taking the byte
 * array under id 2 and skipping unknown ids. The result holds null when id 2 is missing.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BytesPayloadAltCreator implements Parcelable.Creator {
	@Override
	public BytesPayloadAlt createFromParcel(Parcel parcel) {
		int b = SafeParcelReader.validateObjectHeader(parcel);
		byte[] bytes = null;

		while (parcel.dataPosition() < b) {
			int incomingData = parcel.readInt();
			// Only the low 16 bits of the header carry the field id, which is why the header is
			// cast to char.
			switch ((char)incomingData) {
				case 2:
					bytes = SafeParcelReader.createByteArray(parcel, incomingData);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, incomingData);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, b);
		return new BytesPayloadAlt(bytes);
	}

	@Override
	public BytesPayloadAlt[] newArray(int size) {
		return new BytesPayloadAlt[size];
	}

}
