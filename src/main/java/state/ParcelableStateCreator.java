/*
 * Unparcels only the empty state: both overloads read the nested superState, require it to be null
 * and return the shared EMPTY instance rather than a new object.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator
{
    @Override
    public final Object createFromParcel(Parcel in)
    {
        if (in.readParcelable(null) != null)
        {
            // A non-null nested state is refused, since EMPTY cannot carry one.
            throw new IllegalStateException("superState must be null");
        }

        return ParcelableState.EMPTY;
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader)
    {
        if (in.readParcelable(loader) != null)
        {
            throw new IllegalStateException("superState must be null");
        }

        return ParcelableState.EMPTY;
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new ParcelableState[size];
    }
}
