/*
 * Navigation directions for the registered mobile number screen. The static factory wraps
 * EnrollmentArgs in an action object, and the navigation component reads the action id and the
 * argument Bundle from it when navigating. Only the campaign and enrollment fields of
 * EnrollmentArgs are copied into the bundle.
 */
package com.zenrador.fismobile.fragment.messages;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.messages.settings.EnrollmentArgs;

import com.tds.fismobile.R;

/**
 * Navigation actions that leave the registered mobile number screen.
 */
public final class MessageSettingsEditMobileNumberFragmentDirections {
    /**
     * Private, so the class serves only through its static factory.
     */
    private MessageSettingsEditMobileNumberFragmentDirections() {
    }

    /**
     * Opens the add/edit number screen, carrying the enrollment arguments along.
     */
    public static ActionMessageSettingsEditMobileNumberFragmentToMessageSettingsAddEditMobileNumberFragment actionMessageSettingsEditMobileNumberFragmentToMessageSettingsAddEditMobileNumberFragment(EnrollmentArgs enrollmentArgs) {
        return new ActionMessageSettingsEditMobileNumberFragmentToMessageSettingsAddEditMobileNumberFragment(enrollmentArgs);
    }

    public static final class ActionMessageSettingsEditMobileNumberFragmentToMessageSettingsAddEditMobileNumberFragment implements NavDirections {
        /**
         * Must not be null: getArguments reads its fields directly.
         */
        public final EnrollmentArgs enrollmentArgs;

        public ActionMessageSettingsEditMobileNumberFragmentToMessageSettingsAddEditMobileNumberFragment(EnrollmentArgs enrollmentArgs) {
            this.enrollmentArgs = enrollmentArgs;
        }

        @Override
        public int getActionId() {
            return R.id.action_message_settings_edit_mobile_number_fragment_to_message_settings_add_edit_mobile_number_fragment;
        }

        @Override
        public Bundle getArguments() {
            // Keys as EnrollmentArgs.fromBundle reads them, "entrollment" spelling included.
            Bundle bundle = new Bundle();
            // putParcelable accepts null, so a missing campaign or enrollment arrives as null
            // rather than failing here.
            bundle.putParcelable("campaign", this.enrollmentArgs.campaign);
            bundle.putParcelable("entrollment", this.enrollmentArgs.enrollment);
            return bundle;
        }
    }
}
