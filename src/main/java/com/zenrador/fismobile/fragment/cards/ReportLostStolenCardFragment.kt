/*
 * Builds a confirmation screen for reporting a card as lost or stolen, using the card row passed
 * in the fragment arguments. The positive button sends the report, along with whether the first
 * grid option ("yes") is checked, and the negative button just goes back. The reissue choice and
 * its explanatory text appear only when the RequestNewCard flag is on and the card details allow
 * reissue. The reissue text comes from the activity-scoped CardsViewModel. After a successful
 * report, that same shared model reloads the cards before the screen closes.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cards.viewmodel.AccountActivityListRow
import app.cards.viewmodel.CardsViewModel
import app.cards.viewmodel.ReportLostStolenCardViewModel as StolenCardViewModel
import com.zenrador.fismobile.view.GridSelectableView
import com.tds.fismobile.R
import app.format.FeatureFlag
import app.databinding.GridButtonsBinding
import app.forms.hide
import app.forms.requireBaseActivityFromFragment
import app.forms.show
import service.Participant
import app.startup.Logger
import app.base.BaseActivity
import errors.ApiErrorMessageFormatter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets users report their card as lost or stolen
 */
class ReportLostStolenCardFragment : Fragment() {

    /**
     * The row must be stored under the class's fully qualified name; if it is missing, `!!` throws
     * on first access. The non-synchronized lazy works because it is only read from lifecycle
     * callbacks and click handlers.
     */
    val args: AccountActivityListRow by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<AccountActivityListRow>(AccountActivityListRow::class.java.name)!!
    }

    val stolenCardViewModel by viewModel<StolenCardViewModel>()

    private val reissueViewModel by sharedViewModel<CardsViewModel>() // use instance belonging to the activity to share state between fragments

    private val featureChecker: Participant by inject()

    /**
     * Order matters: the report reads `first()` as the "yes, reissue" choice. "No" starts checked,
     * so the report requests no reissue unless the user changes it.
     */
    val cardOptions by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            GridSelectableView.SelectableValue(getString(R.string.request_card_confirm_yes), 1, GridSelectableView.SelectableType.CHECKED_TEXT_SINGLE_SELECTION_VIEW),
            GridSelectableView.SelectableValue(getString(R.string.request_card_confirm_no), 0, GridSelectableView.SelectableType.CHECKED_TEXT_SINGLE_SELECTION_VIEW, isChecked = true)
        )
    }

    /**
     * Nulled in onDestroyView, so every use goes through `?.` and silently does nothing once the
     * view is gone.
     */
    private var binding: GridButtonsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return GridButtonsBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.container?.setSubtitle(getString(R.string.card_report_lost_stolen_message, args.card.last4Digits))
        // The checked state is read when the button is clicked, not when the view is built, so the
        // user's latest grid choice is sent.
        binding?.positiveButton?.setOnClickListener { stolenCardViewModel.reportStolen(args, cardOptions.first().isChecked) }
        binding?.negativeButton?.setOnClickListener { requireBaseActivityFromFragment().onBackPressed() }

        // A missing cardDetails counts as not reissuable, which hides the grid and skips loading
        // the reissue text.
        val canReissue = args.cardDetails?.canReissue ?: false
        if (featureChecker.isEnabled(FeatureFlag.RequestNewCard) && canReissue) {
            binding?.gridSelectable?.setElements(cardOptions)
        } else {
            // With the grid hidden, the "yes" option can never be checked, so the report always
            // goes out without a reissue request.
            binding?.titleText?.hide()
            binding?.gridSelectable?.hide()
            binding?.subtitleText?.hide()
        }

        reissueViewModel.reissueTextState.observe(
            viewLifecycleOwner,
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                binding?.subtitleText?.hide()
                requireBaseActivityFromFragment().showApiError(it)
                Logger.logMessage(this, "Unable to load card reissue text")
            },
            onSuccess = {
                if (it?.reissueText.isNullOrBlank().not() || it?.reissueTextEnabled == true) {
                    binding?.subtitleText?.show()
                    binding?.subtitleText?.text = it?.reissueText
                } else {
                    binding?.subtitleText?.hide()
                }
            }
        )

        if (canReissue) {
            reissueViewModel.loadCardReissueText()
        }

        // On success, the screen navigates back first and then asks the shared CardsViewModel to
        // reload, so the card list updates with the reported card.
        stolenCardViewModel.reportState.observe(viewLifecycleOwner,
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onSuccess = {
                requireBaseActivityFromFragment().onBackPressed()
                reissueViewModel.loadCards()
            },
            onError = {
                Logger.logMessage(this, requireBaseActivityFromFragment().getApiErrorMessage("Report stolen card error: ", it))
            }
        )
    }
}

/** Shows the API error and returns the prefixed description for the log. */
private fun BaseActivity<*>.getApiErrorMessage(prefix: String, error: Throwable?): String =
    ApiErrorMessageFormatter.format(this, error, null, prefix)
