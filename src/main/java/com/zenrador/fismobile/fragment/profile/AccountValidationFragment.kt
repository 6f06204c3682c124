/*
 * Runs a screen where the user enters validation amounts for an account, then reacts to the view
 * model's verdict. onCreateView inflates the currency entry layout and hands it the view model.
 * onViewCreated then binds three amount fields to their inputs and observes two results, title and
 * isEnabled, passing the activity's spinner hooks along with each. A success result opens a
 * confirmation dialog, and other results go to handleValidationFailure, which counts failed
 * attempts on the main activity and picks which dialog to show. Errors from either stream are only
 * logged.
 */
package com.zenrador.fismobile.fragment.profile

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import android.widget.EditText
import app.forms.FormValidator
import androidx.navigation.fragment.navArgs
import app.base.BaseActivity
import app.databinding.CurrencyEntryBinding
import app.dependents.AccountValidationFragmentArgs
import app.dependents.AccountValidationLambda
import app.dialog.AlertDialogFragment
import app.forms.navigateUp
import app.forms.requireBaseActivityFromFragment
import app.forms.requireMainActivityFromFragment
import app.profile.coroutines.HsaContributionViewModel
import com.tds.fismobile.R
import app.core.UiHelpers.getFragmentScope
import errors.ApiErrorMessageFormatter
import app.startup.Logger
import org.koin.core.parameter.parametersOf

class AccountValidationFragment : Fragment() {
    /**
     * Nav arguments supply the account the view model is built for, and popInclusive, which
     * decides how far the failure dialog navigates back.
     */
    val args: AccountValidationFragmentArgs by navArgs()

    /**
     * Resolved from the fragment's scope on first use, with args.account as its parameter; the
     * first access is in onCreateView, and the lazy keeps that one instance for this fragment.
     */
    private val viewModel: HsaContributionViewModel by lazy {
        getFragmentScope().get<HsaContributionViewModel> { parametersOf(args.account) }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: CurrencyEntryBinding? = null

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must already be set here, which holds because onCreateView runs before
        // onViewCreated.
        viewModel.monetary.amount.bind(binding?.amountInput)
        viewModel.monetary.min.bind(binding?.minInput)
        viewModel.monetary.max.bind(binding?.maxInput)

        // Passes the view lifecycle owner, a result callback, the activity's showSpinner and
        // hideSpinner, and a trailing error handler that only logs the formatted error.
        viewModel.title.observe(
            viewLifecycleOwner,
            { title ->
                if (title?.contains("Validation was successful. Now your direct deposit bank account is active.") == true) {
                    showSuccessDialog(this)
                } else {
                   handleValidationFailure(title)
                }
            }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner
        ) { e ->
            Logger.logMessage(
                this,
                ApiErrorMessageFormatter.format(
                    requireBaseActivityFromFragment(),
                    e,
                    logPrefix = "Error in validation: "
                )
            )
        }

        // A true result counts as success; false or null calls handleValidationFailure(null),
        // which always takes its else branch and resets the attempt count.
        viewModel.isEnabled.observe(
            viewLifecycleOwner,
            { result ->
                if (result == true) {
                    showSuccessDialog(this)
                } else {
                    handleValidationFailure(null)
                }
            }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner
        ) { e ->
            Logger.logMessage(
                this,
                ApiErrorMessageFormatter.format(
                    requireBaseActivityFromFragment(),
                    e,
                    logPrefix = "Error in validation: "
                )
            )
        }
    }

    companion object {
        /**
         * Builds a one-button dialog from string resources, with AccountValidationLambda bound to
         * this fragment as its click listener, and shows it through the base activity.
         */
        fun showSuccessDialog(account: AccountValidationFragment) {
            val activity = account.requireBaseActivityFromFragment()
            val message = account.getString(R.string.profile_account_validation_success_message)
            val title = account.getString(R.string.profile_account_validation_success)
            AlertDialogFragment.Factory.newInstance(
                message,
                title,
                arrayOf(account.getString(android.R.string.ok)),
                actionClickListener = AccountValidationLambda(account)
            ).let { activity.showDialog(it, true) }

        }

        /**
         * Value the attempt counter is reset to in handleValidationFailure.
         */
        const val ZERO = 0

        const val DEFAULT_VALUE = 0
    }

    /**
     * Only a title containing 'Validation was unsuccessful' counts as a failed attempt; anything
     * else, including null, resets the counter and shows a generic failure dialog.
     */
    fun  handleValidationFailure(title: String?) {
        if (title?.contains("Validation was unsuccessful") == true){
            // Failed attempts are counted on the main activity; the count picks the remaining-tries message.
            requireMainActivityFromFragment().validationAttempts++
            when (requireMainActivityFromFragment().validationAttempts) {
                1 -> BaseActivity.showAttemptsDialog(
                    requireBaseActivityFromFragment(),
                    getString(R.string.profile_account_validation_failure),
                    getString(R.string.profile_validation_un_successful_try_remaining_error_message),
                    getString(R.string.profile_two_tries_remaining)
                )
                2 -> BaseActivity.showAttemptsDialog(
                    requireBaseActivityFromFragment(),
                    getString(R.string.profile_account_validation_failure),
                    getString(R.string.profile_validation_un_successful_try_remaining_error_message),
                    getString(R.string.profile_one_try_remaining)
                )
                else -> BaseActivity.showAttemptsDialog(
                    requireBaseActivityFromFragment(),
                    getString(R.string.profile_account_validation_failure),
                    getString(R.string.profile_validation_un_successful_final_try_error_message),
                    getString(R.string.profile_final_try)
                )
            }
        } else {
            // A failure that is not an attempt clears the count, so the next counted failure
            // starts again at 1.
            requireMainActivityFromFragment().validationAttempts = ZERO
            requireBaseActivityFromFragment().showMessageDialog(
                title = getString(R.string.profile_validation_un_successful),
                message = getString(R.string.profile_validation_un_successful_message),
                positiveButtonCallback = {
                    navigateUp()
                    if (args.popInclusive)
                        navigateUp()
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        return CurrencyEntryBinding.inflate(inflater, container, false).apply {
            // Handing the layout its model reads the lazy viewModel, so the view model is created
            // at this point.
            setCurrencyModel(this@AccountValidationFragment.viewModel)
            binding = this
        }.root
    }

    override fun onDestroyView() {
        // Drops the view references once the view is destroyed; a new binding is made if the view
        // is created again.
        binding = null
        super.onDestroyView()
    }
}

// The validation amounts of the form under the names this screen binds them by.
private val HsaContributionViewModel.monetary get() = amounts
private val HsaContributionViewModel.Amounts.amount get() = contributionAmount
/**
 * min and max read the deductible and limit amounts, not fields named min or max.
 */
private val HsaContributionViewModel.Amounts.min get() = deductibleAmount
private val HsaContributionViewModel.Amounts.max get() = limitAmount

/** Binds this field to [editText], as [FormValidator.bindEditText] does. */
private fun FormValidator<*>.bind(editText: EditText?) = FormValidator.bindEditText(this, editText)
