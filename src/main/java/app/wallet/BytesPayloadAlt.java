package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import j8.AbstractSafeParcelable;
import app.collections.j8_2;

/**
 * Same layout as BytesPayload, with the bytes under field id 2.
 */
public final class BytesPayloadAlt extends AbstractSafeParcelable {
    public final byte[] data;
    public static final Parcelable.Creator<BytesPayloadAlt> CREATOR = new BytesPayloadAltCreator();

    /**
     * The default form holds an empty array rather than null.
     */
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
        int b = j8_2.H(parcel, 20293);
        // Field id 2 must match case 2 in BytesPayloadAltCreator.
        int data = 2;
        j8_2.u(parcel, data, this.data);
        j8_2.J(parcel, b);
    }
}
