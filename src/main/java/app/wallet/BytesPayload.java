/*
 * Holds one byte array, written as SafeParcel field 2 and read back by BytesPayloadCreator. The
 * no-argument constructor starts with an empty array rather than null.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BytesPayload extends AbstractSafeParcelable {
	public final byte[] data;
	public static final Parcelable.Creator<BytesPayload> CREATOR = new BytesPayloadCreator();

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
		int b = SafeParcelWriter.beginObjectHeader(parcel);
		// Field id 2 must match the case in BytesPayloadCreator. A null array is left out of the
		// parcel.
		SafeParcelWriter.writeByteArray(parcel, 2, this.data, false);
		SafeParcelWriter.finishObjectHeader(parcel, b);
	}

}
