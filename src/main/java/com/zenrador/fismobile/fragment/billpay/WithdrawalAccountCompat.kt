/*
 * Small adapters for the withdrawal account form. One exposes the profile view model's state under
 * the update-result name; the other puts a typed selection listener on the radio group.
 */
package com.zenrador.fismobile.fragment.billpay

import android.widget.RadioButton
import app.profile.coroutines.ProfileViewModel
import com.zenrador.fismobile.view.LabeledRadioButtonView
import com.zenrador.fismobile.view.OnSelectedListener

/** The result of the withdrawal account update started from the form. */
internal val ProfileViewModel.updateProfileResult get() = profileState

/** [listener] gets the value (the button's tag) of each option the user checks. */
internal fun <T> LabeledRadioButtonView.setOnSelectedListener(listener: OnSelectedListener<T>) {
    // When the group is cleared, the checked id is -1, findViewById finds nothing, and the
    // listener gets null.
    binding.optionGroup.setOnCheckedChangeListener { group, checkedId ->
        @Suppress("UNCHECKED_CAST")
        listener.onSelected(group.findViewById<RadioButton>(checkedId)?.tag as T?)
    }
}
