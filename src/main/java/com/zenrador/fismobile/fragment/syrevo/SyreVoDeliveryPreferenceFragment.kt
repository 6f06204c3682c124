/*
 * Shows a panel where the user picks e-mail or paper delivery of tax forms for the account in
 * SyreVoFragment.selectedAccount, keeping the choice in a TaxFormViewModel shared with the
 * activity. Once the view exists, it observes the list of available types and the delivery-update
 * results, then starts loading the types. The first loaded type is kept as the baseline, and each
 * tap goes through setDeliveryMethod, which restyles the buttons and calls updateDetailsView to
 * compare the new choice with that baseline. Saving either happens directly for e-mail or goes
 * through an address-check panel for paper, and a successful update closes the panel.
 */
package com.zenrador.fismobile.fragment.syrevo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.tds.fismobile.R
import app.databinding.DetailsScrollBinding
import app.forms.getThemeColor
import app.forms.hide
import app.forms.requireBaseActivityFromFragment
import app.forms.show
import app.startup.Logger
import androidx.lifecycle.viewModelScope
import app.opportunity.ReloadSyreVo
import app.opportunity.TaxFormViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Lets the user choose how tax forms are delivered.
 */
class SyreVoDeliveryPreferenceFragment : Fragment() {
    // view model shared with the hosting activity
    private val viewModel: TaxFormViewModel by lazy {
        // Scoped to the activity, so SyreVoAddressVerifyFragment and other fragments on the same
        // activity see the same taxFormType.
        getViewModel<TaxFormViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call
     * and does nothing once the view is gone.
     */
    private var binding: DetailsScrollBinding? = null
    /**
     * The baseline that updateDetailsView compares viewModel.taxFormType against. It stays EMAIL
     * until the first non-empty type list arrives.
     */
    private var selectedType = TaxFormType.EMAIL
    /**
     * Update the description text and the container visibility for the current delivery method.
     */
    private fun updateDetailsView() {
        // For example, if the baseline is EMAIL and the user taps the paper button, taxFormType
        // becomes PAPER, the values differ, and the common text is shown along with the container.
        if (selectedType == viewModel.taxFormType) {
            // no change compared to the loaded delivery method, hide the container
            if (viewModel.taxFormType == TaxFormType.PAPER) {
                binding?.let {
                    binding?.subtitleView?.text = getString(R.string.paperdetails)
                }
            } else {
                binding?.let {

                    binding?.subtitleView?.text = getString(R.string.electroniconlydetails)
                }
            }
            binding?.let {
                it.container?.let { it1 -> it1.hide() }
            }
        } else {
            binding?.let {

                binding?.subtitleView?.text = getString(R.string.commmondetails)
            }
            binding?.let {
                it.container?.let { it1 -> it1.show() }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, because the fragment manager attaches the
        // returned root view itself.
        binding = DetailsScrollBinding.inflate(inflater, null, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept alive while the
        // fragment instance remains.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.availableTaxFormTypes.observe(
            viewLifecycleOwner,
            {
                // Empty or null results are ignored, and the screen keeps its current state.
                if (!it.isNullOrEmpty()) {
                    if (binding != null) {
                        // The first type becomes the baseline, and the opposite type is then
                        // selected. This makes taxFormType differ from selectedType, so
                        // updateDetailsView shows the container.
                        selectedType = it.first()
                        if (it.first() == TaxFormType.EMAIL) {
                            setDeliveryMethod(TaxFormType.PAPER)
                        } else {
                            setDeliveryMethod(TaxFormType.EMAIL)
                        }
                        // Any first type other than EMAIL or PAPER leaves the title empty.
                        binding?.titleView?.text = if ((it.first() == TaxFormType.EMAIL)) getString(R.string.electroniconly) else if (
                            it.first() == TaxFormType.PAPER
                        ) getString(R.string.paperOnly) else ""
                    }
                }
            },
            this.requireBaseActivityFromFragment()::showSpinner,
            this.requireBaseActivityFromFragment()::hideSpinner,
            {
                    ex: ApiException ->
                Logger.logMessage(this, "Error while loading tax forms data: $ex")
                this.requireBaseActivityFromFragment().showApiError(ex, null)
            }
        )

        viewModel.deliveryUpdates.observe(
            viewLifecycleOwner,
            {

                // Runs only after a successful upload, and does nothing when there is no parent
                // fragment. The address check (paper) sits above this panel; both close.
                parentFragment?.childFragmentManager?.run {
                    // The address check is added to the same manager, because this fragment's
                    // parentFragmentManager is the parent's childFragmentManager. Popping it first
                    // means the second pop removes this panel.
                    if (findFragmentById(R.id.syrevoReplaceLayout) is SyreVoAddressVerifyFragment) popBackStack()
                    popBackStack()
                }
            },
            this.requireBaseActivityFromFragment()::showSpinner,
            this.requireBaseActivityFromFragment()::hideSpinner,
            {
                    ex: ApiException ->
                Logger.logMessage(this, "Error uploading tax form delivery method: $ex")
                this.requireBaseActivityFromFragment().showApiError(ex, null)
            })
        // Started only after both observers are registered, so the first result reaches the
        // observer above.
        viewModel.availableTaxFormTypes.load(
            viewModel.viewModelScope,
            ReloadSyreVo(viewModel, SyreVoFragment.selectedAccount)
        )

        // This button has the same effect as firstButton.
        binding?.primaryButton?.setOnClickListener {
            setDeliveryMethod(TaxFormType.EMAIL)
        }
        binding?.thirdButton?.setOnClickListener {
            // E-mail is saved at once; paper opens the address check, which saves it.
            if (viewModel.taxFormType == TaxFormType.EMAIL) {
                // This call also ends the listener early, so the paper branch below is skipped.
                return@setOnClickListener viewModel.updateTaxFormDeliveryType(SyreVoFragment.selectedAccount)
            }
            // Set before the address fragment opens, because that fragment reads the type from the
            // shared view model.
            viewModel.taxFormType = TaxFormType.PAPER
            parentFragmentManager.commit {
                setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                // Added on top rather than replacing this panel, so popping the unnamed back-stack
                // entry returns here.
                add(R.id.syrevoReplaceLayout, SyreVoAddressVerifyFragment())
                addToBackStack(null)
            }
        }
        binding?.firstButton?.setOnClickListener {
            setDeliveryMethod(TaxFormType.EMAIL)
        }
        binding?.secondButton?.text = getString(R.string.paperOnly)
        binding?.secondButton?.setOnClickListener {

            viewModel.taxFormType = TaxFormType.PAPER
            setDeliveryMethod(TaxFormType.PAPER)
        }
    }

    /**
     * Set delivery method as passed parameter and update details page
     */
    @SuppressLint("ResourceType")
    private fun setDeliveryMethod(type: TaxFormType) {
        // The chosen button is filled with the accent color and white text, and the other is
        // outlined with accent text.
        when (type) {
            TaxFormType.EMAIL -> {
                viewModel.taxFormType = TaxFormType.EMAIL
                binding?.firstButton?.setBackgroundColor(getThemeColor(color = R.color.colorAccent))
                binding?.firstButton?.setTextColor(getThemeColor(color = R.color.white))
                binding?.secondButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.secondButton?.setTextColor(getThemeColor(color = R.color.colorAccent))
            }
            TaxFormType.PAPER -> {
                viewModel.taxFormType = TaxFormType.PAPER
                binding?.secondButton?.setBackgroundColor(getThemeColor(color = R.color.colorAccent))
                binding?.secondButton?.setTextColor(getThemeColor(color = R.color.white))
                binding?.firstButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.firstButton?.setTextColor(getThemeColor(color = R.color.colorAccent))
            }
            TaxFormType.UNKNOWN -> {
                TODO()
            }
        }

        // Runs after every change, so the details text and container always follow the latest
        // taxFormType.
        updateDetailsView()
    }
}
