package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import j8.AbstractSafeParcelable;
import app.collections.j8_2;

/**
 * Holds one byte array under field id 1; it has no no-argument constructor.
 */
public final class BytesOnlyPayload extends AbstractSafeParcelable {
	public final byte[] data;
	public static final Parcelable.Creator<BytesOnlyPayload> CREATOR = new BytesOnlyPayloadCreator();

	public BytesOnlyPayload(byte[] inputBytes) {
		this.data = inputBytes;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int b = j8_2.H(parcel, 20293);
		// Field id 1 must match case 1 in BytesOnlyPayloadCreator.
		int data = 1;
		j8_2.u(parcel, data, this.data);
		j8_2.J(parcel, b);
	}

}
