/*
 * Confirmation screen shown after a phone number is added. It binds the inflated layout as
 * ConfirmButtonBinding and makes its button pop back with navigateUp; if binding returns null, no
 * listener is attached.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tds.fismobile.R
import app.databinding.ConfirmButtonBinding
class AddMobilePhoneSuccessFragment: Fragment(R.layout.fragment_opportunity_add_mobile_phone_success) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DataBindingUtil.bind<ConfirmButtonBinding>(view)
            ?.also { it.button.setOnClickListener { findNavController().navigateUp() } }
    }
}
