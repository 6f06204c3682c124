package app.auth.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import f8.b_2;
import j8.c_2;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = c_2.t(parcel);
        PendingIntent pendingIntent = null;
        b_2 details = null;
        String str = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // Field id is the low 16 bits of the header; ids not listed here are skipped, so older
            // or newer writers stay readable.
            switch ((char) readInt) {
                case 1:
                    i = c_2.p(parcel, readInt);
                    break;
                case 2:
                    str = c_2.e(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) c_2.d(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    details = (b_2) c_2.d(parcel, readInt, b_2.CREATOR);
                    break;
                // Field 1000 is read into i2, which is passed first to Status, before the code in
                // i.
                case 1000:
                    i2 = c_2.p(parcel, readInt);
                    break;
                default:
                    c_2.s(parcel, readInt);
                    break;
            }
        }
        c_2.i(parcel, t);
        // Fields that are not present stay 0 or null.
        return new Status(i2, i, str, pendingIntent, details);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
