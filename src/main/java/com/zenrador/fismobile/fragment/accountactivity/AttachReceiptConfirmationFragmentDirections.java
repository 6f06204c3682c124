/*
 * Holds the navigation actions of the attach-receipt confirmation screen as static methods on a
 * class that cannot be instantiated. attachReceiptImageSelectAction returns argument-free
 * directions for the attach_receipt_image_select_action id.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tds.fismobile.R;

/**
 * Navigation actions that leave the attach-receipt confirmation screen.
 */
public final class AttachReceiptConfirmationFragmentDirections {
    private AttachReceiptConfirmationFragmentDirections() {
    }

    public static NavDirections attachReceiptImageSelectAction() {
        return new ActionOnlyNavDirections(R.id.attach_receipt_image_select_action);
    }
}
