package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import j8.AbstractSafeParcelable;
import app.collections.j8_2;

/**
 * Holds one byte array, written as field id 2.
 */
public final class BytesPayload extends AbstractSafeParcelable {
	public final byte[] data;
	public static final Parcelable.Creator<BytesPayload> CREATOR = new BytesPayloadCreator();

	/**
	 * The no-argument form holds an empty array, not null.
	 */
	public BytesPayload() {
		super();
		byte[] inputBytes = new byte[0];
		this.data = inputBytes;
	}

	public BytesPayload(byte[] inputBytes) {
		this.data = inputBytes;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The header position returned here must be passed to J to close the object.
		int b = j8_2.H(parcel, 20293);
		j8_2.u(parcel, 2, this.data);
		j8_2.J(parcel, b);
	}

}
