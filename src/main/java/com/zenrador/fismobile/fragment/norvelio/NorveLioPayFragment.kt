/*
 * Drives a repayment form. onCreateView inflates the binding and attaches the view model.
 * onViewCreated then wires the amount field, the activity list, the method radio group and the
 * three buttons, and finally asks the view model to load the form data. The amount callback
 * listens both to the amount field's value and to the whole form state: it checks the amount
 * against the balance due and enables the pay-now button. The binding is non-null only between
 * onCreateView and onDestroyView, so every view access goes through it as nullable.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.billpay.ui.RadioChangeListener
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView
import com.tds.fismobile.R
import app.databinding.PaymentFormBinding
import dialogs.showDialogFromResId
import app.format.CurrencyFormats
import app.forms.FormValidator as FieldState
import app.forms.hide
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.setHtmlText
import app.forms.show
import app.norvelio.NorveLioViewModel
import app.repayment.AccountActivityAdapter2
import app.repayment.AmountTypeClickListener
import app.repayment.ButtonResultHandler
import app.repayment.OnClickDispatcher
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NorveLioPayFragment : Fragment() {
    @JvmField
    var binding: PaymentFormBinding? = null

    companion object {
        /** Index of the first repayment option. */
        const val initialIndex = 0
    }
    /**
     * Lazy, so it is resolved on first use. The owner is the hosting activity, so the view model's
     * scope is the activity rather than this fragment or its view.
     */
    val viewModel: NorveLioViewModel by lazy {
        getViewModel<NorveLioViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }
    // Validates the entered amount and toggles the pay button whenever the amount or form state changes
    val amountChangeCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            var errorText: String? = null
            val partAmount = viewModel.payFormState.partAmount
            val amount = partAmount.valueOrNull()
            val selectedAccount = viewModel.payFormState.selectedAccount
            // For example, with balanceDue 120.0 and 150.0 entered, the field shows the overpay
            // error naming 120.0 as formatted by centsFormat.
            if (amount != null && amount > viewModel.balanceDue) {
                errorText = getString(R.string.online_repayment_pay_amount_error, CurrencyFormats.centsFormat.format(viewModel.balanceDue))
                view?.findViewById<HorizontalLabeledContainerView>(R.id.online_repayment_amount_wrap)?.let {
                    it.setError(errorText)
                }
            }
            // A missing value (valueOrNull gives null) gets the same message as exactly 0.0. This
            // check runs second, so if both conditions hold, its message is the one left on the
            // field.
            if (amount == null || amount.compareTo(0.0) == 0) {
                errorText = getString(R.string.online_repayment_pay_amount_zero_error, CurrencyFormats.centsFormat.format(0.0))
                view?.findViewById<HorizontalLabeledContainerView>(R.id.online_repayment_amount_wrap)?.let {
                    it.setError(errorText)
                }
            }
            // Enablement comes from the validator's own isValid, not from the two checks above,
            // and it also needs an account in the form state.
            val isEnabled = partAmount.isValid() && selectedAccount != null
            view?.findViewById<TextView>(R.id.pay_now_part)?.let {
                it.isEnabled = isEnabled
            }
        }
    }
    /**
     * Transaction mode skips the range check. Other modes need 0 < amount <= fullAmount: with
     * fullAmount 80.0, 80.0 passes but 80.01 and 0.0 fail. In every mode an account must be
     * selected. On success the view model loads the auth text, which the alertText observer in
     * onViewCreated turns into navigation; otherwise onFailure runs.
     */
    fun submitPayment(mode: NorveLioViewModel.PaymentMode, amount: Double, onFailure: () -> Unit) {
        val selectedAccount = viewModel.payFormState.selectedAccount
        val amountToPay = when (mode) {
            NorveLioViewModel.PaymentMode.TRANSACTION -> true
            else -> amount > 0.0 && amount <= viewModel.payFormState.fullAmount
        }
        if (amountToPay && selectedAccount != null) {
            viewModel.loadAuthText(amount)
            return
        }
        onFailure()
    }
    fun updateSubtitle() {
        // When no radio button is checked, or the binding is gone, the id matches neither option
        // and the nothing-selected subtitle is used.
        binding?.sectionLayout?.setSubTitle(when (binding?.methodGroup?.checkedRadioButtonId) {
            R.id.repay_by_transaction -> R.string.online_repayment_subtitle_by_transaction
            R.id.repay_by_amount -> R.string.online_repayment_subtitle_by_amount
            else -> R.string.online_repayment_subtitle_nothing_selected
        })
    }
    /**
     * Compares the transaction count with pageSize. With pageSize 10: 0 hides the subtitle and
     * disables the third button; 7 hides the subtitle and enables the button; 10 shows the
     * subtitle with the button enabled; 11 shows the subtitle with the button disabled.
     */
    fun updateEmptyState() {
        val activityState = viewModel.payFormState.activityState
        if (activityState.transactionSet.isEmpty()) {
            binding?.subtitleView?.visibility = View.GONE
            binding?.thirdButton?.isEnabled = false
        } else if (activityState.transactionSet.size <= activityState.pageSize && activityState.transactionSet.size < activityState.pageSize) {
            binding?.subtitleView?.visibility = View.GONE
            binding?.thirdButton?.isEnabled = true
        } else {
            binding?.subtitleView?.visibility = if (activityState.transactionSet.size < activityState.pageSize) View.GONE else View.VISIBLE
            binding?.thirdButton?.isEnabled = activityState.transactionSet.size <= activityState.pageSize
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself. Setting viewModel lets the layout's binding expressions read it.
        val binding = PaymentFormBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }
    override fun onDestroyView() {
        // The callback was registered on two observables in onViewCreated, so both must be
        // removed. Otherwise the view model, which outlives this view, keeps calling into a
        // fragment whose view is gone.
        viewModel.payFormState.partAmount.observable.removeOnPropertyChangedCallback(amountChangeCallback)
        viewModel.payFormState.removeOnPropertyChangedCallback(amountChangeCallback)
        binding = null
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any new data arrives, so it reflects whatever activity state the view model
        // already holds.
        updateEmptyState()
        val payFormState = viewModel.payFormState
        with(payFormState.partAmount) {
            FieldState.bindEditText(this, binding?.amountField)
            // Removing before adding keeps exactly one registration per observable when the view
            // is recreated while the activity-scoped view model keeps the same state objects.
            this.observable.removeOnPropertyChangedCallback(amountChangeCallback)
            payFormState.removeOnPropertyChangedCallback(amountChangeCallback)
            this.observable.addOnPropertyChangedCallback(amountChangeCallback)
            payFormState.addOnPropertyChangedCallback(amountChangeCallback)
        }
        binding?.itemList?.also { it.adapter = AccountActivityAdapter2(this@NorveLioPayFragment, viewModel.payFormState.activityState) }
        // The model handler feeds the adapter and shows the list. The other lambdas show the
        // loader and hide the list, dismiss the loader, and show an error with back and retry
        // buttons whose index goes to ButtonResultHandler.
        viewModel.payFormModel.observe(viewLifecycleOwner, { model ->
            viewModel.payFormState.activityState.setData(model?.accountActivity ?: emptyList())
            binding?.itemList?.let { itemList ->
                (itemList.adapter as? AccountActivityAdapter2)?.refreshItems()
                itemList.show()
            }
            binding?.titleView?.setHtmlText(model?.avoidOverpaymentText)
            // A loaded model with no bank account offers back or setup, and
            // NorveLioPayResultHandler receives the chosen button.
            if (model != null && model.bankAccount == null) {
                showDialogFromResId(R.string.online_repayment_pay_no_account_error, null, intArrayOf(R.string.back, R.string.setup), handler = NorveLioPayResultHandler(this@NorveLioPayFragment))
            }
        }, { requireBaseActivityFromFragment().showLoading(); binding?.itemList?.hide() }, { requireBaseActivityFromFragment().dismissLoadingDialog() }, {
            requireBaseActivityFromFragment().showError(message = it?.errorResponse?.description ?: getString(R.string.unknown_error_message), backText = getString(R.string.back), retryText = getString(R.string.retry), handler = ButtonResultHandler(this@NorveLioPayFragment))
            Log.e(NorveLioPayFragment::class.java.canonicalName, "Error loading transactions: $it")
        })
        binding?.methodGroup?.setOnCheckedChangeListener(RadioChangeListener(this, 2))
        viewModel.alertText.observe(viewLifecycleOwner, {
            // A null alert text is stored as an empty string. The loader is dismissed before
            // moving to the preview destination.
            viewModel.payFormState.overpaymentText = it ?: ""
            requireBaseActivityFromFragment().dismissLoadingDialog()
            navigateIfNotCurrent(R.id.repayment_preview)
        }, { requireBaseActivityFromFragment().showLoading() }, onError = {
            requireBaseActivityFromFragment().dismissLoadingDialog()
            requireBaseActivityFromFragment().showApiError(it)
            Log.e(NorveLioPayFragment::class.java.canonicalName, "Error getting auth text: $it")
        })
        // The second and third buttons share one listener type and differ only by the index passed
        // in.
        binding?.secondButton?.setOnClickListener(AmountTypeClickListener(this, 0))
        binding?.firstButton?.setOnClickListener(OnClickDispatcher(0, this))
        binding?.thirdButton?.setOnClickListener(AmountTypeClickListener(this, 1))
        updateSubtitle()
        // Called last, so every observer above is registered before the load starts.
        viewModel.loadPayFormData()
    }
}

/** The value field of the amount validator, whose changes the amount callback follows. */
private val FieldState<*>.observable get() = value

/** An error dialog with a back and a retry button; [handler] gets the index of the button pressed. */
private fun app.base.BaseActivity<*>.showError(message: String, backText: String, retryText: String, handler: (Int) -> Unit) =
    showMessage(message = message, button0 = backText, button1 = retryText, callback = handler)
