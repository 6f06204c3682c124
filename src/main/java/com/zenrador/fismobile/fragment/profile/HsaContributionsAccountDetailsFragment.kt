/*
 * Shows one HSA contribution account taken from navigation arguments and handles the listener
 * callbacks for that screen. The delete callback asks for confirmation and, on OK, has a
 * fragment-scoped view model delete the account by key. That view model's signal is observed from
 * onViewCreated. It drives the activity spinner and reports API errors. On success it refreshes
 * the activity-shared profile view model and goes back. The other two callbacks navigate to
 * account validation or to the edit form for the same account.
 */
package com.zenrador.fismobile.fragment.profile

import app.dependents.AccountDetailsListener
import app.dependents.AccountValidationFragmentArgs
import app.dependents.HsaContributionsAccountDetailsFragmentArgs
import app.dependents.HsaContributionsAccountFormFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.api.exception.ApiException
import com.tds.fismobile.R
import app.databinding.HsaContributionBinding
import app.dialog.AlertDialogFragment
import errors.handleApiError
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import logging.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.coroutines.ParticipantHsaViewModel
import app.profile.coroutines.ProfileViewModel

class HsaContributionsAccountDetailsFragment : Fragment(), AccountDetailsListener {

    val navArgs by navArgs<HsaContributionsAccountDetailsFragmentArgs>()
    /**
     * Scoped to this fragment, so its delete state lives only as long as this screen does.
     */
    private val deleteViewModel: ParticipantHsaViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the refresh after a deletion
     * reaches other fragments that use the same instance.
     */
    private val validationViewModel: ProfileViewModel by sharedViewModel()

    override fun onShowDetails() {
        val dialog = AlertDialogFragment.newInstance(
            null,
            getString(R.string.hsa_contribution_account_delete_prompt),
            arrayOf(getString(R.string.cancel), getString(R.string.ok))
        ) { which: Int ->
            // Index 1 is the OK button.
            if (which == 1) {
                // The delete runs asynchronously; its outcome is only seen through hsaSignal,
                // observed in onViewCreated.
                deleteViewModel.deleteExternalAccount(navArgs.account.key)
            }
        }
        requireBaseActivityFromFragment().showDialog(dialog, true)
    }

    override fun onShowForm() {
        navigateIfNotCurrent(
            R.id.fragment_account_validation,
            AccountValidationFragmentArgs(false, navArgs.account).toBundle()
        )
    }

    /**
     * Dismiss opens the edit form for the same account in place of this screen, so the form
     * returns to the account list.
     */
    override fun onDismiss() {
        requireBaseActivityFromFragment().navigateIfNotCurrent(
            R.id.hsa_contributions_account_form_fragment,
            HsaContributionsAccountFormFragmentArgs(navArgs.account, null).toBundle(),
            true
        ) { HsaContributionsNavigator.INSTANCE.invoke(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return HsaContributionBinding.inflate(inflater, container, false).apply {
            hsaAccount = navArgs.account
            contributionViewModel = this@HsaContributionsAccountDetailsFragment
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the success, spinner and error handlers stop once
        // this fragment's view is destroyed.
        deleteViewModel.hsaSignal.observe(
            viewLifecycleOwner,
            {
                // The refresh is requested before popping back, so the shared account list drops
                // the deleted account for the screen underneath.
                validationViewModel.refreshExternalAccounts()
                requireBaseActivityFromFragment().onBackPressed()
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error: ApiException ->
                logError(
                    handleApiError(
                        requireBaseActivityFromFragment(),
                        error,
                        null,
                        "Error deleting external bank account: ",
                        error
                    )
                )
            }
        )
    }
}
