/*
 * A parcelable holder for one byte array, written in the SafeParcel format as field 1 inside an
 * object header; BytesOnlyPayloadCreator reads it back.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BytesOnlyPayload extends AbstractSafeParcelable {
	public final byte[] data;
	public static final Parcelable.Creator<BytesOnlyPayload> CREATOR = new BytesOnlyPayloadCreator();

	public BytesOnlyPayload(byte[] inputBytes) {
		this.data = inputBytes;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int b = SafeParcelWriter.beginObjectHeader(parcel);
		int data = 1;
		// With writeNull false, a null array writes no field at all, so the reader leaves data
		// null.
		SafeParcelWriter.writeByteArray(parcel, data, this.data, false);
		SafeParcelWriter.finishObjectHeader(parcel, b);
	}

}
