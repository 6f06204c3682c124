/*
 * Shows a confirmation message once a tax form delivery method has been saved, and leaves the tax
 * form flow on a back press or a refresh event. It reads the same TaxFormViewModel as the delivery
 * screen, scoped to the tax_form_graph back stack entry, so the taxFormType chosen there decides
 * the message wording. The back callback is created in onCreateView, registered in onViewCreated
 * and removed in onDestroyView. Both the back press and refreshEvent pop up to and including
 * fragment_tax_form.
 */
package com.zenrador.fismobile.fragment.syrevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.tds.fismobile.R
import app.forms.requireBaseActivityFromFragment
import app.databinding.SingleTextBinding10
import app.opportunity.TaxFormViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TaxFormDeliveryConfirmation : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding does not outlive the view;
     * later reads use safe calls.
     */
    private var binding: SingleTextBinding10? = null
    private var onBackPressedCallback: OnBackPressedCallback? = null

    // shared by the screens of the tax form navigation graph
    private val viewModel by lazy { getViewModel<TaxFormViewModel>(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.tax_form_graph)) }) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback removes itself before popping, so it stops intercepting back
                // presses once the flow is closing.
                remove()
                findNavController().popBackStack(R.id.fragment_tax_form, true)
            }
        }
        return SingleTextBinding10.inflate(inflater, container, false).apply {
            binding = this
            model = viewModel
        }.root
    }

    override fun onDestroyView() {
        binding = null

        onBackPressedCallback?.remove()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // PAPER fills the placeholder with the mail wording; every other taxFormType value fills
        // it with the electronic wording.
        binding?.label?.text = getString(
                R.string.tax_form_delivery_confirmation_message,
                getString(if (viewModel.taxFormType == TaxFormType.PAPER)
                    R.string.tax_form_delivery_confirmation_message_mail
                else
                    R.string.tax_form_delivery_confirmation_message_electronic))

        onBackPressedCallback?.let {
            // Registering with viewLifecycleOwner ties the callback to the view's lifecycle,
            // alongside the explicit remove in onDestroyView.
            this.requireBaseActivityFromFragment().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        viewModel.refreshEvent.observe(viewLifecycleOwner, Observer<Any?> {
            findNavController().popBackStack(R.id.fragment_tax_form, true)
        })
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
