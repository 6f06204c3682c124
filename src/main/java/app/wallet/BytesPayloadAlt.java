/*
 * Has the same layout as BytesPayload: one byte array stored as SafeParcel field 2, an empty array
 * by default, and decoded by BytesPayloadAltCreator.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BytesPayloadAlt extends AbstractSafeParcelable {
    public final byte[] data;
    public static final Parcelable.Creator<BytesPayloadAlt> CREATOR = new BytesPayloadAltCreator();

    public BytesPayloadAlt() {
        super();
        byte[] bytes = new byte[0];
        this.data = bytes;
    }

    public BytesPayloadAlt(byte[] input) {
        this.data = input;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int b = SafeParcelWriter.beginObjectHeader(parcel);
        int data = 2;
        // The local named data holds the field id, not the bytes. A null this.data is skipped
        // because writeNull is false.
        SafeParcelWriter.writeByteArray(parcel, data, this.data, false);
        SafeParcelWriter.finishObjectHeader(parcel, b);
    }
}
