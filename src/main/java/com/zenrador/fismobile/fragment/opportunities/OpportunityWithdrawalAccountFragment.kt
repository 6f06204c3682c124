/*
 * Shows a direct deposit form for choosing a checking or savings account and entering masked
 * account fields, all backed by the activity-shared ProfileViewModel. Once the employee loads, a
 * FormViewModel is built from it, attached to the binding, and its validators are paired with the
 * matching inputs. When the profile state later succeeds, the fragment either opens an account
 * validation dialog or pops back to the home fragment. Load errors on either stream are only
 * logged, and spinner display follows each stream's loading and finished callbacks.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.account.display.ProfileFormatter.needsDirectDepositValidation
import app.account.display.ProfileFormatter.withdrawalAccountLabelRes
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.tds.fismobile.R
import app.databinding.WithdrawalAccountFormBinding
import dialogs.showAccountValidationDialog
import errors.formatException
import app.format.FeatureFlag
import form.FormViewModel
import ui.opportunity.WithdrawalAccountFocusListener
import app.startup.Logger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.forms.PartialPasswordTransformation
import app.forms.FormValidator.Companion.bindEditText
import app.forms.popBackStackTo
import app.forms.requireBaseActivity
import app.forms.show
import app.profile.coroutines.ProfileViewModel
import app.forms.requireBaseActivityFromFragment

class OpportunityWithdrawalAccountFragment : Fragment() {

    /**
     * Nullable because it only lives between onCreateView and onDestroyView, so every later access
     * goes through a safe call.
     */
    @JvmField
    var binding: WithdrawalAccountFormBinding? = null

    // Shared with the hosting activity
    private val viewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager, and the field keeps the
        // binding for the other callbacks.
        val binding = WithdrawalAccountFormBinding.inflate(inflater, container, false).also { this.binding = it }
        binding.setUiState(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so observer callbacks arriving after view destruction find null and
        // skip their work.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.containerLayout?.apply {
            setTitle(getString(R.string.direct_deposit_title))
            setSubtitle(getString(R.string.direct_deposit_subtitle))
        }
        binding?.titleView?.show()
        // Maps each displayed label to its AccountType, so the radio group offers exactly two
        // choices: checking and savings.
        binding?.firstRow?.radioButton?.setValue(
            mapOf(
                getString(withdrawalAccountLabelRes(AccountType.CHECKING)) to AccountType.CHECKING,
                getString(withdrawalAccountLabelRes(AccountType.SAVINGS)) to AccountType.SAVINGS
            )
        )
        // The third input only loses its hint; unlike the four fields below, it gets no masking or
        // focus listener.
        binding?.secondRow?.thirdInput?.hint = null
        arrayOf(
            binding?.secondRow?.firstInput,
            binding?.secondRow?.fourthInput,
            binding?.secondRow?.secondInput,
            binding?.secondRow?.fifthInput,
        ).filterNotNull().forEach {
            // Each of these fields gets its text partially masked, and a focus listener built
            // around that same field.
            it.run {
                hint = null
                transformationMethod = PartialPasswordTransformation.INSTANCE
                onFocusChangeListener = WithdrawalAccountFocusListener(this)
            }
        }
        // A null employee returns early, leaving the form without a FormViewModel or validators;
        // isConnected is always passed as true here.
        viewModel.employeeFlow.observe(
            viewLifecycleOwner = viewLifecycleOwner,
            onSuccess = {
                FormViewModel.Factory.create(
                    it ?: return@observe,
                    isConnected = true
                ).run {
                    binding?.viewModel = this
                    // Applies the new view model to the layout right away, before the validators
                    // are bound to the inputs.
                    binding?.executePendingBindings()
                    // Each validator on the form model is bound to the input with the same name in
                    // the second row.
                    bindEditText(
                        validator = thirdInput,
                        layout = binding?.secondRow?.thirdInput
                    )
                    bindEditText(
                        validator = firstInput,
                        layout = binding?.secondRow?.firstInput
                    )
                    bindEditText(
                        validator = fourthInput,
                        layout = binding?.secondRow?.fourthInput
                    )
                    bindEditText(
                        validator = secondInput,
                        layout = binding?.secondRow?.secondInput
                    )
                    bindEditText(
                        validator = fifthInput,
                        layout = binding?.secondRow?.fifthInput
                    )
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                Logger.logMessage(
                    this,
                    requireBaseActivityFromFragment().formatException(it, null, "Error loading user: ", it)
                )
            }
        )
        // A null profile is ignored; the dialog appears only when the UpdateDirectDepositInfo flag
        // is on and the profile still needs direct deposit validation.
        viewModel.profileState.observe(
            viewLifecycleOwner = viewLifecycleOwner,
            onSuccess = { user ->
                if (user == null) return@observe
                if (viewModel.featureFlags.isEnabled(FeatureFlag.UpdateDirectDepositInfo) &&
                    needsDirectDepositValidation(user)
                ) {
                    // The dialog's button listener is an OpportunityWithdrawalAccountNavigator
                    // that holds this fragment.
                    requireBaseActivityFromFragment().showDialog(
                        showAccountValidationDialog(
                            context = requireContext(),
                            buttonListener =
                                OpportunityWithdrawalAccountNavigator(
                                    this,
                                )
                        ),
                        true
                    )
                } else {
                    // Reached when the feature flag is off or the profile does not need
                    // validation.
                    popBackStackTo(R.id.home_fragment, this, false)
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                Logger.logMessage(
                    this,
                    requireBaseActivityFromFragment().formatException(
                        it,
                        null,
                        "Error during updating an employee profile: ",
                        it
                    )
                )
            }
        )
    }
}
