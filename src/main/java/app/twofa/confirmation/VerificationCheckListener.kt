/*
 * Keeps exactly one delivery option checked and records it in the form.
 */
package app.twofa.confirmation

import android.widget.CompoundButton
import app.signup.VerificationCodeForm

/**
 * Checking a delivery option selects it on the form: position 0 is the email, later positions the
 * phone numbers in order; the chosen number is kept in errorMessage, where the screens read it. The chosen
 * option cannot be unchecked.
 */
class VerificationCheckListener(private val form: VerificationCodeForm, private val index: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!isChecked) {
            // Re-checking the current option runs this listener again with isChecked true, which
            // sets the same index again.
            if (form.codeVisibility.get() == index) buttonView.isChecked = true
            return
        }
        form.codeVisibility.set(index)
        // Index 2 reads phoneNumbers[1]; a missing list or position stores null.
        if (index > 0) form.errorMessage.set(form.phoneNumbers.get()?.getOrNull(index - 1))
    }
}
