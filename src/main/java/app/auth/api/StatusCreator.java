/*
 * Rebuilds a Status from a SafeParcel-encoded Parcel. Fields are read by id until the end position
 * taken from the object header, then passed to the Status constructor; any field absent from the
 * parcel stays 0 or null.
 */
package app.auth.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        ConnectionResult details = null;
        String str = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // Ids come from the header's low 16 bits. Ids 3 and 4 are nested parcelables, each
            // read with its own CREATOR.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    details = (ConnectionResult) SafeParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    break;
                case 1000:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, t);
        // Field 1000 goes first and field 1 second, whatever order they had in the parcel. For
        // example, a parcel with only field 1 = 5 gives Status(0, 5, null, null, null).
        return new Status(i2, i, str, pendingIntent, details);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
