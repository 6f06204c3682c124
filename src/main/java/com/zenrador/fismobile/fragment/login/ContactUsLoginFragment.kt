/*
 * Binds the contact layout inflated by the Fragment constructor. Each contact row is hidden when
 * its string resource is blank. The title text becomes a link that asks before opening the contact
 * address in maps. The second value becomes a link that opens the phone dialer with the tapped
 * number.
 */
package com.zenrador.fismobile.fragment.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.tds.fismobile.R
import app.databinding.DetailSectionBinding
import app.forms.LinkOpener
import app.forms.linkifyText
import app.forms.requireBaseActivityFromFragment

/**
 * ContactUsLogin fragment.
 */
class ContactUsLoginFragment : Fragment(R.layout.fragment_contact_us) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The let block below skips all setup if bind yields null.
        val binding: DetailSectionBinding? = DataBindingUtil.bind(view)
        binding?.let {
            // Visibility of secondLayout follows the address string, while the title link opens
            // that address.
            it.secondLayout.isVisible = getString(R.string.contact_us_address).isNotBlank()
            it.titleView.linkifyText(it.titleView.text.toString(), true) {
                LinkOpener.confirmOpenMapsLink(
                    requireBaseActivityFromFragment(),
                    getString(R.string.contact_us_address)
                )
            }

            it.firstLayout.isVisible = getString(R.string.contact_us_email).isNotBlank()
            // linkifyText passes the tapped text into this lambda as number.
            it.secondValue.linkifyText(it.secondValue.text.toString(), true) { number ->
                startActivity(Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL only fills the number into the dialer; the user must still place
                    // the call.
                    data = "tel:$number".toUri()
                })
            }
        }
    }
}
