/*
 * Navigation direction from the medicine cabinet screen to pharmacy name search that carries a
 * CreationMode. getArguments stores the mode under key mode, which
 * PharmacyNameSearchArgs.fromBundle reads back, and equality and hashing depend only on mode.
 */
package app.torrinia;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.fragment.zenvilio.CreationMode;
import com.tds.fismobile.R;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ZenviLioToPharmacySearchAction implements NavDirections
{
    public final int actionId;
    public final CreationMode mode;

    public ZenviLioToPharmacySearchAction(final CreationMode mode) {
        this.mode = mode;
        // The action id is fixed, so two instances differ only by mode.
        this.actionId = R.id.action_medicine_cabinet_fragment_to_pharmacy_name_search_fragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // Parcelable is tried first, then Serializable; a type that is neither throws
        // UnsupportedOperationException instead of returning an incomplete Bundle.
        if (Parcelable.class.isAssignableFrom(CreationMode.class)) {
            bundle.putParcelable("mode", (Parcelable) (Object) this.mode);
        }
        else {
            if (!Serializable.class.isAssignableFrom(CreationMode.class)) {
                throw new UnsupportedOperationException(CreationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("mode", (Serializable)this.mode);
        }
        return bundle;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ZenviLioToPharmacySearchAction && this.mode == ((ZenviLioToPharmacySearchAction)o).mode);
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionZenviLioFragmentToPharmacyNameSearchFragment(mode=" + this.mode + ')';
    }
}
