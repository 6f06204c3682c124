/*
 * Confirms a finished repayment by showing the amount from the shared view model's form, loading
 * the confirmation text and rendering it as HTML, and sending the user home from the primary
 * button or from system back. The back callback is built in onCreateView, registered in
 * onViewCreated against the view lifecycle, and removed again in onDestroyView. Both ways out pop
 * the back stack up to and including the home destination before navigating to it, which leaves
 * the repayment screens off the stack.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.tds.fismobile.R
import app.databinding.DialogButtonsBinding
import errors.formatApiError
import app.format.CurrencyFormats
import app.forms.navigateWithOptions
import app.forms.requireBaseActivity
import app.forms.setHtmlText
import logging.logError
import app.norvelio.NorveLioViewModel
import app.forms.requireBaseActivityFromFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NorveLioPaySuccessFragment : Fragment() {
    private var binding: DialogButtonsBinding? = null
    private val viewModel: NorveLioViewModel by lazy {
        // The view model is shared with the hosting activity
        getViewModel<NorveLioViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back navigation leaves the repayment flow and returns to the home screen
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Removing itself first means a later back press is no longer caught by this
                // callback and falls through to the default handling.
                remove()
                navigateWithOptions(R.id.home_fragment, null) { builder ->
                    builder.setPopUpTo(R.id.home_fragment, true)
                }
            }
        }
        val binding = DialogButtonsBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.form = viewModel.form
        return binding.root
    }

    override fun onDestroyView() {
        backCallback?.remove()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backCallback?.let {
            // Tying the callback to viewLifecycleOwner lets the dispatcher drop it when the view
            // is destroyed, on top of the explicit remove in onDestroyView.
            requireBaseActivityFromFragment().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
        binding?.messageText?.text = CurrencyFormats.centsFormat.format(viewModel.form.amount)
        binding?.primaryButton?.setOnClickListener {
            navigateWithOptions(R.id.home_fragment, null) { builder ->
                builder.setPopUpTo(R.id.home_fragment, true)
            }
        }
        viewModel.confirmationText.observe(
            viewLifecycleOwner,
            { text -> binding?.titleText?.setHtmlText(text) },
            { requireBaseActivityFromFragment().showSpinner() },
            requireBaseActivityFromFragment()::hideSpinner,
            { error ->
                logError(formatApiError(requireBaseActivityFromFragment(), error, null, "Error loading confirmation text: ", error))
            }
        )
        // The request is started only after the observer is attached, so the handlers above are
        // already in place when the text is requested.
        viewModel.loadConfirmationText()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
