/*
 * Shows the savings card screen: the member id, a card that saves to the wallet, and buttons for
 * setup, info and, when a feature flag allows, the medicine cabinet. onCreateView builds
 * production-environment, light-theme wallet clients from the main activity before it inflates the
 * layout. onViewCreated wires the buttons, then starts loading the participant on the view model
 * and observes it. The card's click listener is attached only once a non-null participant arrives,
 * and the spinner and errors are handled through the base activity.
 */
package com.zenrador.fismobile.fragment.goodbuy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletObjectsClient
import com.google.android.gms.wallet.WalletConstants
import com.tds.fismobile.R
import app.databinding.ButtonsBinding
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivity
import app.forms.requireMainActivity
import app.forms.setVisibleOrGone
import logging.logError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import participant.ProviderViewModel as SavingCardViewModel
import service.ParametersProvider
import app.forms.requireMainActivityFromFragment
import app.forms.requireBaseActivityFromFragment

class GoodBuySavingCardFragment : Fragment() {
    lateinit var cardController: PaymentsClient
    /** Saves the savings card as a loyalty pass to the wallet. */
    lateinit var walletClient: WalletObjectsClient
    @JvmField
    var binding: ButtonsBinding? = null
    /**
     * Koin's fragment getViewModel resolves this lazily, so it is first created at
     * viewModel.load() in onViewCreated and is scoped to this fragment rather than to the
     * activity.
     */
    val viewModel: SavingCardViewModel by lazy {
        getViewModel<SavingCardViewModel>()
    }
    val featureFlags: ParametersProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val config = Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .setTheme(WalletConstants.THEME_LIGHT)
                .build()
        // requireMainActivityFromFragment needs the fragment to be attached to the main activity,
        // and both clients are rebuilt each time the view is created.
        val activity = requireMainActivityFromFragment()
        cardController = Wallet.getPaymentsClient(activity, config)
        walletClient = Wallet.getWalletObjectsClient(activity, config)
        return ButtonsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is gone, not just invisible, unless the user info from the feature flags
        // makes it visible.
        binding?.goodbuySavingCardEntryButton?.setVisibleOrGone(featureFlags.getUserInfo().isZenviLioVisible())

        binding?.goodbuySavingCardEntryButton?.setOnClickListener {
            // Navigation is skipped when the medicine cabinet graph is already the current
            // destination.
            navigateIfNotCurrent(R.id.medicine_cabinet_graph)
        }

        binding?.goodbuySetupButton?.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.goodbuy_setup_fragment)
        }

        binding?.goodbuyInfoButton?.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.goodbuy_info_fragment)
        }

        // Loading starts before the observer is registered; a null participant leaves the member
        // id and the card listener untouched.
        viewModel.load()
        viewModel.participant.observe(viewLifecycleOwner,
                {
                    it?.let { participant ->
                        binding?.goodbuyMemberId?.text = getString(R.string.goodbuyrxcard_member_id, "${participant.rxCardId}")
                        // The tap saves the card as a loyalty object (id, issuer, program, BIN) to the wallet,
                        // whose answer comes back to the activity under request code 600.
                        binding?.goodbuyScaCard?.setOnClickListener(app.account.ClickListener(this, 12, participant))
                    }
                },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                { error ->
                    requireBaseActivityFromFragment().showApiError(error, null)
                    // The error is both shown to the user and written to the log.
                    logError("Error during loading participant data: $error")
                }
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
