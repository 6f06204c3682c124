/*
 * Navigation directions out of the message settings screen: one action carries a campaign and an
 * enrollment as parcelables, the other carries no arguments. Both hand the navigation component an
 * action id and a Bundle.
 */
package com.zenrador.fismobile.fragment.messages;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tds.fismobile.R;
import com.zenrador.fismobile.repository.model.communications.Campaigns;
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment;

/**
 * Navigation actions that leave the message settings screen.
 */
public final class MessageSettingsFragmentDirections {
    /**
     * Private, so the class serves only through its static factories.
     */
    private MessageSettingsFragmentDirections() {
    }

    /**
     * Opens the screen for the registered mobile number, from which it can be changed or removed.
     */
    public static ActionMessageSettingsFragmentToDeleteMobileNumberFragment actionMessageSettingsFragmentToDeleteMobileNumberFragment(Campaigns campaign, CreateEnrollment enrollment) {
        return new ActionMessageSettingsFragmentToDeleteMobileNumberFragment(campaign, enrollment);
    }

    /**
     * ActionOnlyNavDirections supplies an empty argument bundle, so the intro screen is opened
     * with no campaign or enrollment.
     */
    public static NavDirections actionMessageSettingsFragmentToAddMobileNumberIntroFragment() {
        return new ActionOnlyNavDirections(R.id.action_message_settings_fragment_to_add_mobile_number_intro_fragment);
    }

    /**
     * Holds the two values unchanged until getArguments copies them into a fresh Bundle on each
     * call.
     */
    public static final class ActionMessageSettingsFragmentToDeleteMobileNumberFragment implements NavDirections {
        public final Campaigns campaign;
        public final CreateEnrollment enrollment;

        public ActionMessageSettingsFragmentToDeleteMobileNumberFragment(Campaigns campaign, CreateEnrollment enrollment) {
            this.campaign = campaign;
            this.enrollment = enrollment;
        }

        @Override
        public int getActionId() {
            return R.id.action_message_settings_fragment_to_delete_mobile_number_fragment;
        }

        @Override
        public Bundle getArguments() {
            // Keys as EnrollmentArgs.fromBundle reads them, "entrollment" spelling included.
            Bundle bundle = new Bundle();
            // Either value may be null; each is stored as given under its key.
            bundle.putParcelable("campaign", this.campaign);
            bundle.putParcelable("entrollment", this.enrollment);
            return bundle;
        }
    }
}
