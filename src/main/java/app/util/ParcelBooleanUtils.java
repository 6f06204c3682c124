/*
 * Writes two ints to a parcel: flags, then 1 or 0 for the Boolean. A null Boolean throws on
 * unboxing.
 */
package app.util;

import android.os.Parcel;

public final class ParcelBooleanUtils {
    public static void writeBoolean(Parcel parcel, int flags, Boolean bool) {
        parcel.writeInt(flags);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }
}
