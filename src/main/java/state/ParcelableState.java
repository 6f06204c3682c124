/*
 * Base Parcelable state that wraps an optional parent superState, with the shared EMPTY instance
 * standing for none. Wrapping EMPTY stores null, reading a null superState back yields EMPTY, and
 * writeToParcel writes whatever is stored.
 */
package state;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public abstract class ParcelableState implements Parcelable
{
    public static final EmptyState EMPTY = new EmptyState();

    public static final Creator<ParcelableState> CREATOR = new ParcelableStateCreator();

    public final Parcelable superState;

    public ParcelableState()
    {
        this.superState = null;
    }

    public ParcelableState(Parcel source, ClassLoader loader)
    {
        final Parcelable superState = source.readParcelable(loader);
        // A null read becomes EMPTY, so superState is never null after unparceling.
        this.superState = superState == null ? EMPTY : superState;
    }

    public ParcelableState(Parcelable superState)
    {
        if (superState == null)
        {
            throw new IllegalArgumentException("superState must not be null");
        }

        // EMPTY is stored as null, so it goes into the parcel as null.
        this.superState = superState == EMPTY ? null : superState;
    }

    @Override
    public final int describeContents()
    {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(this.superState, flags);
    }
}
