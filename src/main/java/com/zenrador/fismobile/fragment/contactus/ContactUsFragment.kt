/*
 * Shows the contact-us screen: notes, URL and phone come from an employee contact observed through
 * the view model, while the address and email rows depend only on string resources. The view model
 * is built lazily by ContactViewModelInitializer the first time onViewCreated touches it. The
 * binding exists only between onCreateView and onDestroyView, so every view access goes through
 * safe calls. While data loads, the activity spinner is shown and later hidden, and a failed load
 * is shown as a dialog.
 */
package com.zenrador.fismobile.fragment.contactus

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.tds.fismobile.R
import app.databinding.DetailSectionBinding
import app.util2.DialogUtils
import errors.ApiErrorMessageFormatter
import links.FragmentLinkHandler
import app.forms.LinkOpener
import app.forms.linkifyText
import app.forms.requireBaseActivity
import app.forms.requireBaseActivityFromFragment

class ContactUsFragment : Fragment() {

    /**
     * Resolved on first access, which happens in onViewCreated, so the fragment is already
     * attached when the initializer casts and queries it.
     */
    private val viewModel by lazy(ContactViewModelInitializer(this))
    /**
     * Nullable because the view can be destroyed while the fragment lives on, and any later
     * callback then touches nothing.
     */
    private var binding: DetailSectionBinding? = null

    /**
     * Inflates the layout and keeps the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailSectionBinding.inflate(inflater, container, false)
        // The binding was assigned on the previous line, so the non-null assertion cannot fail
        // here.
        return binding!!.root
    }

    /**
     * Clears the binding reference when the view is destroyed.
     */
    override fun onDestroyView() {
        // Dropping the reference lets the old view hierarchy be collected, and later safe calls on
        // the binding become no-ops.
        binding = null
        super.onDestroyView()
    }

    /**
     * Observes the employee contact through the viewModel and fills the notes, URL and phone
     * views, showing or hiding them depending on the loaded data. Also turns the phone and
     * address views into links.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner rather than the fragment scopes the callbacks
        // to the current view.
        viewModel.employeeContacts.observe(
            viewLifecycleOwner,
            onSuccess = { employeeContact ->
                val contactNotes: String = employeeContact?.contactNotes.orEmpty()
                binding?.firstValue?.text = contactNotes
                binding?.thirdLayout?.isVisible = !contactNotes.isBlank()
                val contactURL: String = employeeContact?.contactURL.orEmpty()
                binding?.footerValue?.text = contactURL
                binding?.footerLayout?.isVisible = !contactURL.isBlank()
                var contactPhone: String = employeeContact?.contactPhone.orEmpty()
                if (contactPhone.isEmpty()) {
                    // orEmpty turns a null phone into an empty string, so both null and empty fall
                    // back to the resource number; a whitespace-only phone is not empty and skips
                    // this fallback.
                    contactPhone = getString(R.string.contact_us_phone)
                }
                if (Patterns.PHONE.matcher(contactPhone).matches()) {
                    // A string matching the phone pattern is formatted under US conventions before
                    // display.
                    binding?.secondValue?.text =
                        PhoneNumberUtils.formatNumber(contactPhone, "US")
                } else if (!contactPhone.isBlank()) {
                    // Non-blank text that is not a phone number is shown exactly as received.
                    binding?.secondValue?.text = contactPhone
                } else {
                    // Reached for a phone made only of whitespace, for example "   ", which fails
                    // the pattern and is blank, so the resource number is shown instead.
                    binding?.secondValue?.setText(R.string.contact_us_phone)
                }
                binding?.secondValue?.let {
                    // The text was just replaced, so links are built again from the new value.
                    it.linkifyText(it.text.toString(), true, FragmentLinkHandler(this))
                }
            },
            onError = {
                DialogUtils.showMessage(this,
                    ApiErrorMessageFormatter.format(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error during loading employeeContact data: ",
                        it
                    )
                )
            },
            onLoading = ShowSpinnerRef(requireBaseActivityFromFragment()),
            onFinished = HideSpinnerRef(requireBaseActivityFromFragment())
        )
        // Links the phone text the layout holds before any data arrives; the success callback
        // repeats this after it sets new text.
        binding?.secondValue?.let {
            it.linkifyText(it.text.toString(), true, FragmentLinkHandler(this))
        }
        // The address row is shown or hidden from the resource alone, not from the loaded contact.
        binding?.secondLayout?.isVisible = !getString(R.string.contact_us_address).isNullOrBlank()
        binding?.titleView?.let { addressView ->
            addressView.linkifyText(addressView.text.toString(), true) {
                // A tap asks to open maps with the resource address rather than with the text
                // shown in the view.
                LinkOpener.confirmOpenMapsLink(
                    requireBaseActivityFromFragment(),
                    getString(R.string.contact_us_address)
                )
            }
        }
        // The email row appears only when the email resource is non-blank.
        binding?.firstLayout?.isVisible = !getString(R.string.contact_us_email).isBlank()
    }
}
