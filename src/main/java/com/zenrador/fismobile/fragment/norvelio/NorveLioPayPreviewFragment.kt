/*
 * Shows the repayment amount from the form in the shared view model and submits the repayment when
 * the action button is clicked. It then reacts to the repayment result with four handlers: one
 * moves to the success screen, two show and hide the host activity's spinner, and one logs a
 * formatted error. The view model is created lazily on first access in onCreateView, so the
 * activity must already be attached and be a ViewModelStoreOwner, or the cast fails.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.tds.fismobile.R
import app.databinding.ButtonTextBinding
import errors.formatApiError
import app.format.CurrencyFormats
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivity
import logging.logError
import app.norvelio.NorveLioViewModel
import app.forms.requireBaseActivityFromFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NorveLioPayPreviewFragment : Fragment() {
    private var binding: ButtonTextBinding? = null
    val viewModel: NorveLioViewModel by lazy {
        // The view model is shared with the hosting activity
        getViewModel<NorveLioViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ButtonTextBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view hierarchy; any later binding?. access
        // becomes a no-op instead of touching stale views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleView?.text = CurrencyFormats.centsFormat.format(viewModel.form.amount)
        binding?.actionButton?.setOnClickListener {
            viewModel.submitRepayment()
        }
        // The showSpinner and hideSpinner method references resolve the base activity once, when
        // observe is called, not each time they run.
        viewModel.repayment.observe(
            viewLifecycleOwner,
            { navigateIfNotCurrent(R.id.online_repayment_pay_success_fragment) },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error ->
                logError(formatApiError(requireBaseActivityFromFragment(), error, null, "Error submit repayment: ", error))
            }
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
