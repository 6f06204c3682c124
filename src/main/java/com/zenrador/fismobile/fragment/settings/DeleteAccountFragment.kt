/*
 * Hooks one button to a ViewClickDispatcher and watches the graph-scoped LoginViewModel's
 * loginState. While the state is loading, the activity spinner is shown and then hidden. A result
 * hides the spinner and logs out, and an error is shown as an API error.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.repayment.ViewClickDispatcher
import com.zenrador.fismobile.api.exception.ApiException
import com.tds.fismobile.R
import app.databinding.SingleButtonBinding
import app.forms.requireBaseActivityFromFragment
import app.ui.login.LoginViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DeleteAccountFragment: Fragment(R.layout.fragment_clear_credentials) {
    val viewModel: LoginViewModel by lazy {
        getViewModel<LoginViewModel>(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.app_settings_graph)) })
    }

    companion object {
        const val VIEW_TYPE_DELETE = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = SingleButtonBinding.bind(view)

        binding.button.setOnClickListener(
            ViewClickDispatcher(13, this)
        )

        // Four callbacks in order: the result one hides the spinner and logs out; the next two are
        // the activity's showSpinner and hideSpinner; the last shows the error.
        viewModel.loginState.observe(viewLifecycleOwner,
            { _ ->
                requireBaseActivityFromFragment().run {
                    hideSpinner()
                    logout()
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error ->
                val err = error as ApiException
                requireBaseActivityFromFragment().showApiError(err, null)
            }
        )
    }
}
