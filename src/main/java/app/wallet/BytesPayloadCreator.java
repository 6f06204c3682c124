package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import j8.SafeParcelReader;

/**
 * Reads field 2 as bytes and skips unknown fields.
 */
public final class BytesPayloadCreator implements Parcelable.Creator {
	@Override
	public BytesPayload createFromParcel(Parcel parcel) {
		int b = SafeParcelReader.t(parcel);
		// Stays null when field 2 is absent.
		byte[] bytes = null;

		while (parcel.dataPosition() < b) {
			int incomingData = parcel.readInt();
			switch ((char)incomingData) {
				case 2:
					bytes = SafeParcelReader.b(parcel, incomingData);
					break;
				default:
					SafeParcelReader.s(parcel, incomingData);
			}
		}

		// Checks that reading ended exactly at the object end.
		SafeParcelReader.i(parcel, b);
		return new BytesPayload(bytes);
	}

	@Override
	public BytesPayload[] newArray(int size) {
		return new BytesPayload[size];
	}

}
