/*
 * Rebuilds a StringBundle from a Parcel in the SafeParcel layout, where field ids 2 to 15 each
 * carry one string. The loop reads field headers until the object's end offset, stores each string
 * in the local for its id and skips any other id. All fourteen values go to the StringBundle
 * constructor once the end position has been checked.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringBundleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Each local is one below its id: str holds id 2, and str14 holds id 15. Any id missing
        // from the parcel leaves its string null.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;

        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header are the field id; a repeated id overwrites the earlier
            // string.
            switch ((char) readHeader) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    str6 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    str7 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 9:
                    str8 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 10:
                    str9 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 11:
                    str10 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 12:
                    str11 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 13:
                    str12 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 14:
                    str13 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 15:
                    str14 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Any other id, including 1 and anything above 15, is skipped by the size in
                    // its header, so parcels with extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading stopped anywhere but the end offset given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Values are passed in id order, 2 through 15, so a change to the constructor must keep
        // that order.
        return new StringBundle(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        // The framework calls this to size arrays of StringBundle; a length of 0 is allowed.
        return new StringBundle[i10];
    }
}
