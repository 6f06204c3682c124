/*
 * Shows an editable withdrawal account form and turns an employee profile update result into
 * navigation back to the bill_pay_withdrawal_account destination. Both view models come from
 * sharedViewModel, so the form and profile state live beyond this screen. The order of work is
 * fixed: onCreateView creates the back callback and the binding, and onViewCreated registers that
 * callback, observes updateProfileResult, fills the account type options and ties the form values
 * and validators to the fields. onDestroyView then drops the binding and the callback. The
 * spinner, error dialog and analytics all go through the main activity.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import analytics.AdobeEvent
import analytics.AdobeTracker
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.view.OnSelectedListener
import com.tds.fismobile.R
import app.databinding.WithdrawalAccountFormBinding
import dialog.showError
import errors.getErrorMessage
import mapper.accountTypeTitleRes
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.FieldTransformationMethod
import util.ObservableValue
import app.forms.FormValidator
import app.forms.requireMainActivity
import viewmodel.EmployeeProfileViewModel
import withdrawal.WithdrawalAccountViewModel
import app.forms.requireMainActivityFromFragment

class EditWithdrawalAccountFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so later code reaches views only through
     * safe calls and does nothing once the view is gone.
     */
    private var binding: WithdrawalAccountFormBinding? = null

    /**
     * Created with each new view, registered in onViewCreated against viewLifecycleOwner, and
     * removed in onDestroyView.
     */
    private var backPressCallback: OnBackPressedCallback? = null

    /**
     * Its accountForm feeds both the layout variable and the field bindings, and it receives the
     * updated profile on success.
     */
    val accountViewModel by sharedViewModel<WithdrawalAccountViewModel>()

    private val withdrawalViewModel by sharedViewModel<EmployeeProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AdobeTracker.track(
            this.requireMainActivityFromFragment().getAnalytics(),
            AdobeEvent.PAYMENT_2FA_CONTINUE
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing true makes the callback enabled as soon as it is registered.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //Keep the Add/Edit Withdrawal Accounts page and navigate back to it
                remove()
                // The qualified receiver is needed because a bare this here is the callback
                // object, not the fragment.
                this@EditWithdrawalAccountFragment.findNavController().popBackStack(R.id.bill_pay_withdrawal_account, false)
            }
        }

        // The binding is stored before the layout variables are set, and its root becomes the
        // fragment view.
        return WithdrawalAccountFormBinding.inflate(inflater, container).apply {
            binding = this
            this.setAccountForm(accountViewModel.accountForm)
            this.setProfileViewModel(withdrawalViewModel)
        }.root
    }

    override fun onDestroyView() {
        binding = null
        backPressCallback?.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is nullable, so it is registered only if onCreateView has already created
        // it.
        backPressCallback?.let { callback ->
            this.requireMainActivityFromFragment().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }

        // A success that carries null is ignored. The spinner handlers are method references bound
        // to the activity found when the view is created.
        withdrawalViewModel.updateProfileResult.observe(
            viewLifecycleOwner, onSuccess = {
                if (it != null) {
                    // Store the updated profile and return to the Withdrawal Accounts list.
                    accountViewModel.profileUser = it
                    AdobeTracker.track(
                        this.requireMainActivityFromFragment().getAnalytics(),
                        AdobeEvent.BILLPAY_WITHDRAWALACCOUNT_EDITWITHDRAWALACCOUNT_CANCEL
                    )
                    // Passing false pops down to that destination and keeps it on the stack.
                    findNavController().popBackStack(R.id.bill_pay_withdrawal_account, false)
                }
            }, onLoading = this.requireMainActivityFromFragment()::showSpinner,
            onFinished = this.requireMainActivityFromFragment()::hideSpinner,
            onError = {
                showError(
                    this,
                    getErrorMessage(this.requireMainActivityFromFragment(), it, null, "Error during updating an employee profile: ", it)
                )
            }
        )

        binding?.toolbar?.setTitle(getString(R.string.bill_pay_withdrawal_account_title))

        // Select Account Type
        binding?.accountTypeSection?.accountTypeRadioButtons?.setValue(
            mapOf(
                getString(accountTypeTitleRes(AccountType.CHECKING)) to AccountType.CHECKING,
                getString(accountTypeTitleRes(AccountType.SAVINGS)) to AccountType.SAVINGS
            )
        )

        // listOfNotNull drops any field the layout lacks. The nickname field is not in this list,
        // so it gets neither the transformation method nor the focus listener.
        binding?.accountInfoSection?.let {
            with(
                listOfNotNull(
                    it.recipientNameEditText,
                    it.routingNumberEditText,
                    it.accountNumberEditText,
                    it.confirmAccountNumberEditText
                )
            ) {
                forEach { editText ->
                    editText.transformationMethod = FieldTransformationMethod
                    // Announce the field to accessibility services when it loses focus
                    editText.onFocusChangeListener =
                        View.OnFocusChangeListener { _, hasFocus ->
                            if (!hasFocus) {
                                // Fires only when focus leaves the field, not when it arrives.
                                editText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
                            }
                        }
                }
            }
        }

        // run makes the accountForm members the receiver, so each value pairs directly with its
        // field.
        accountViewModel.accountForm.run {
            ObservableValue.bindTo(accountNickname, binding?.accountInfoSection?.accountNicknameEditText)
            ObservableValue.bindTo(recipientName, binding?.accountInfoSection?.recipientNameEditText)
            ObservableValue.bindTo(routingNumber, binding?.accountInfoSection?.routingNumberEditText)
            ObservableValue.bindTo(accountNumber, binding?.accountInfoSection?.accountNumberEditText)
            ObservableValue.bindTo(accountNumberConfirm, binding?.accountInfoSection?.confirmAccountNumberEditText)
            // The rules' fields, which the layout binds, as the other bank forms bind them.
            FormValidator.bindEditText(firstValidator, binding?.accountInfoSection?.firstInput)
            // The validators are paired by ordinal with the inputs: the first validator with
            // firstInput, and so on through fifth.
            FormValidator.bindEditText(secondValidator, binding?.accountInfoSection?.secondInput)
            FormValidator.bindEditText(thirdValidator, binding?.accountInfoSection?.thirdInput)
            FormValidator.bindEditText(fourthValidator, binding?.accountInfoSection?.fourthInput)
            FormValidator.bindEditText(fifthValidator, binding?.accountInfoSection?.fifthInput)
        }

        // The selected value can be null. The event is chosen case by case: CHECKING sends the
        // CHECKING event, SAVINGS sends the SAVINGS event, and null or any other value sends NONE.
        binding?.accountTypeSection?.accountTypeRadioButtons?.setOnSelectedListener(object : OnSelectedListener<AccountType> {
            override fun onSelected(selectedValue: AccountType?) {
                AdobeTracker.track(
                    this@EditWithdrawalAccountFragment.requireMainActivityFromFragment().getAnalytics(),
                    if (selectedValue == AccountType.CHECKING) {
                        AdobeEvent.BILLPAY_WITHDRAWALACCOUNT_ADDWITHDRAWALACCOUNT_ACCOUNTTYPE_CHECKING
                    } else if (selectedValue == AccountType.SAVINGS) {
                        AdobeEvent.BILLPAY_WITHDRAWALACCOUNT_ADDWITHDRAWALACCOUNT_ACCOUNTTYPE_SAVINGS
                    } else {
                        AdobeEvent.BILLPAY_WITHDRAWALACCOUNT_ADDWITHDRAWALACCOUNT_ACCOUNTTYPE_NONE
                    }
                )
            }
        })
    }

    companion object {
        /** Index of an option group with no option checked. */
        const val UNSET_INDEX = -1
    }
}
