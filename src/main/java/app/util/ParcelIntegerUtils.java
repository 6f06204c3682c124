/*
 * Writes flags and then the Integer's value as two ints; a null Integer throws on unboxing.
 */
package app.util;

import android.os.Parcel;

public final class ParcelIntegerUtils {
    public static void writeInteger(Parcel parcel, int flags, Integer intValue) {
        parcel.writeInt(flags);
        parcel.writeInt(intValue.intValue());
    }
}
