/*
 * Asks whether to order a card for the account currently held by the activity-scoped
 * AccountViewModel, shown as a two-item grid. Each item carries a Boolean in additionalInfo: true
 * for "yes" and false for "no". The selection listener turns that value into either a card request
 * or upward navigation. The outcome of the request is observed on cardRequest, which drives the
 * spinner, the success dialog with back-stack pop, and the API error display.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cards.AccountViewModel
import com.zenrador.fismobile.view.GridSelectableView
import com.tds.fismobile.R
import app.databinding.GridSelectableBinding2
import app.forms.navigateUp
import app.forms.popBackStackTo
import app.forms.requireBaseActivityFromFragment
import dialog.showDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Ask the user if they want to request a new or replacement card
 */
class RequestCardConfirmFragment : Fragment() {

    /**
     * Shared with the activity so the account chosen on an earlier screen is the one used for the
     * subtitle and the request.
     */
    val accountViewModel by sharedViewModel<AccountViewModel>()

    private var binding: GridSelectableBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated against the container without attaching, because the fragment manager adds the
        // root view itself.
        return GridSelectableBinding2.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.titledLayout?.setSubtitle(getString(R.string.request_card_confirm_message, accountViewModel.getAccount()?.displayHeader))
        binding?.gridView?.setElements(listOf(
            GridSelectableView.SelectableValue(getString(R.string.request_card_confirm_yes), true),
            GridSelectableView.SelectableValue(getString(R.string.request_card_confirm_no), false)
        ))

        // "Yes" orders the card; "No" goes back to the choice of account.
        binding?.gridView?.setOnItemSelectedListener {
            // The comparison with `== true` means anything other than an exact true, including
            // null, is treated as "No". The whole selected value is handed to requestCard.
            if (it.additionalInfo == true) accountViewModel.requestCard(it) else navigateUp()
        }

        // The issued card is confirmed and the request screens close; a refusal is shown.
        accountViewModel.cardRequest.observe(viewLifecycleOwner,
            onSuccess = { showDialog(R.string.dependent_card_issued); popBackStackTo(R.id.request_card_fragment, this, true) },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = { requireBaseActivityFromFragment().showApiError(it) })
    }
}
