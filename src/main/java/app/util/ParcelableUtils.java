/*
 * Reads one object from a parcel through its Creator and appends it to a list. It also starts a
 * builder with a given string.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableUtils {
    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, ArrayList destination, int resultCode, int addResult) {
        destination.add(creator.createFromParcel(parcel));
        // The returned sum comes only from the two int arguments, not from the object read.
        return resultCode + addResult;
    }

    public static StringBuilder newBuilder(String parcelUuid) {
        StringBuilder sb = new StringBuilder();
        sb.append(parcelUuid);
        return sb;
    }
}
