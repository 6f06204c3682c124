/*
 * Navigation from the funding calculator to condition selection, carrying the chosen Dependent.
 * The static factory wraps the dependent in a NavDirections. Its getArguments writes the dependent
 * into a Bundle under "dependent", as Parcelable or Serializable depending on what the Dependent
 * class implements.
 */
package com.zenrador.fismobile.fragment.galriDex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.tds.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.Dependent;

import java.io.Serializable;

/**
 * Navigation actions that leave the funding calculator.
 */
public final class GalriDexFragmentDirections {
    private GalriDexFragmentDirections() {
    }

    /**
     * Opens the condition selection for the given dependent; null means the participant.
     */
    public static ActionGalriDexFragmentToFundingSelectConditionsFragment actionGalriDexFragmentToFundingSelectConditionsFragment(Dependent dependent) {
        return new ActionGalriDexFragmentToFundingSelectConditionsFragment(dependent);
    }

    public static final class ActionGalriDexFragmentToFundingSelectConditionsFragment implements NavDirections {
        /**
         * Final and public, so the dependent is fixed once the action is built.
         */
        public final Dependent dependent;

        public ActionGalriDexFragmentToFundingSelectConditionsFragment(Dependent dependent) {
            this.dependent = dependent;
        }

        @Override
        public int getActionId() {
            return R.id.action_galri_dex_fragment_to_funding_select_conditions_fragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The condition screen reads the dependent back under the same key.
            if (Parcelable.class.isAssignableFrom(Dependent.class)) {
                bundle.putParcelable("dependent", (Parcelable) (Object) this.dependent);
            } else if (Serializable.class.isAssignableFrom(Dependent.class)) {
                bundle.putSerializable("dependent", (Serializable) (Object) this.dependent);
            } else {
                throw new UnsupportedOperationException(Dependent.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            return bundle;
        }
    }
}
