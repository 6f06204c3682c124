package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import j8.c_2;

public final class StringBundleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = c_2.t(parcel);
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

        // Fields may come in any order. A repeated id keeps the last value read, and a missing id
        // leaves its string null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Only the low 16 bits of the header select the case, because of the char cast. Ids 2
            // to 15 fill str to str14. Id 1 is not read here, so it goes to the default branch
            // along with any other unknown id.
            switch ((char) readHeader) {
                case 2:
                    str = c_2.e(parcel, readHeader);
                    break;
                case 3:
                    str2 = c_2.e(parcel, readHeader);
                    break;
                case 4:
                    str3 = c_2.e(parcel, readHeader);
                    break;
                case 5:
                    str4 = c_2.e(parcel, readHeader);
                    break;
                case 6:
                    str5 = c_2.e(parcel, readHeader);
                    break;
                case 7:
                    str6 = c_2.e(parcel, readHeader);
                    break;
                case 8:
                    str7 = c_2.e(parcel, readHeader);
                    break;
                case 9:
                    str8 = c_2.e(parcel, readHeader);
                    break;
                case 10:
                    str9 = c_2.e(parcel, readHeader);
                    break;
                case 11:
                    str10 = c_2.e(parcel, readHeader);
                    break;
                case 12:
                    str11 = c_2.e(parcel, readHeader);
                    break;
                case 13:
                    str12 = c_2.e(parcel, readHeader);
                    break;
                case 14:
                    str13 = c_2.e(parcel, readHeader);
                    break;
                case 15:
                    str14 = c_2.e(parcel, readHeader);
                    break;
                default:
                    c_2.s(parcel, readHeader);
                    break;
            }
        }
        c_2.i(parcel, validateObjectHeader);
        // The fourteen strings are passed in id order, starting with id 2.
        return new StringBundle(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        // Elements start as null, and a negative size throws NegativeArraySizeException.
        return new StringBundle[i10];
    }
}
