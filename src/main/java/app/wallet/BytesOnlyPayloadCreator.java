package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import j8.SafeParcelReader;

/**
 * Reads field 1 as bytes; other ids are skipped.
 */
public final class BytesOnlyPayloadCreator implements Parcelable.Creator {
	@Override
	public BytesOnlyPayload createFromParcel(Parcel parcel) {
		int b = SafeParcelReader.t(parcel);
		// Remains null if field 1 is not present.
		byte[] bytes = null;

		while (parcel.dataPosition() < b) {
			int incomingData = parcel.readInt();
			switch ((char)incomingData) {
				case 1:
					bytes = SafeParcelReader.b(parcel, incomingData);
					break;
				default:
					SafeParcelReader.s(parcel, incomingData);
			}
		}

		// Checks that reading ended at the object end.
		SafeParcelReader.i(parcel, b);
		return new BytesOnlyPayload(bytes);
	}

	@Override
	public BytesOnlyPayload[] newArray(int size) {
		return new BytesOnlyPayload[size];
	}

}
