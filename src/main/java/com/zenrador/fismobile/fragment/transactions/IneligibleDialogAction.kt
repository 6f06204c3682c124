/*
 * Responds to a button of the ineligible-transaction dialog. It clears the static flag that makes
 * the details screen show that dialog, then navigates up from the transaction details. The button
 * index is not used.
 */
package com.zenrador.fismobile.fragment.transactions

import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment

/**
 * Answers the marked-as-ineligible dialog of the transaction details: the shared flag is cleared
 * so the dialog is not shown again, and the screen returns to the transaction list.
 */
class IneligibleDialogAction(private val fragment: TransactionDetailsFragment) : (Int) -> Unit {
    override fun invoke(action: Int) {
        AccountActivityDetailsFragment.showIneligibleDialog = false
        // The flag is cleared first, so the dialog does not reappear on the screen that is left.
        fragment.findNavController().navigateUp()
    }
}
