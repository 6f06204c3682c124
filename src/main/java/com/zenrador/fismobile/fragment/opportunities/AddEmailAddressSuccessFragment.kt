/*
 * Shows the confirmation after an email is added; its action button finishes the hosting activity
 * and so ends the flow.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.tds.fismobile.R
import app.databinding.ActionButtonBinding

class AddEmailAddressSuccessFragment : Fragment(R.layout.fragment_opportunity_add_email_address_success) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind returns null when the view has no data-binding layout, and then no click listener
        // is set.
        DataBindingUtil.bind<ActionButtonBinding>(view)?.let {
            it.actionButton.setOnClickListener {
                requireActivity().finish()
            }
        }
    }
}
