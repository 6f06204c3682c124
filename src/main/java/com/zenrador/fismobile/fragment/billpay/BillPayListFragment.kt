/*
 * Lists the participant's bill payments and lets them be cancelled. The activity-scoped view model
 * loads the payments and is observed both for that list and for cancel results. Taps reach the
 * adapter's two callbacks, one opening the details and one asking to cancel. The filter menu
 * switches between the normal list and cancel mode. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.billpay.BillPayListViewModel
import app.billpay.ui.BillPayAction
import app.billpay.ui.BillPayAdapter
import app.billpay.ui.SetScheduledOnlyAction
import app.databinding.HorizontalMenuBinding
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.setVisibleOrGone
import app.widget.FilterMenuItem
import com.tds.fismobile.R
import dialogs.showDialog
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The scheduled bill payments. Tapping a payment opens its details; in cancel mode only scheduled
 * payments are listed, and tapping one asks to cancel it.
 */
class BillPayListFragment : Fragment() {

    private var binding: HorizontalMenuBinding? = null

    /** Scoped to the hosting activity, so the details screen reads the payment picked here. */
    val viewModel: BillPayListViewModel by lazy {
        getViewModel<BillPayListViewModel>(owner = { ViewModelOwner.from(requireActivity()) })
    }

    /**
     * Created with the fragment, before any view exists. The picked payment is stored in the view
     * model before navigating, so the details screen finds it when it opens.
     */
    private val adapter = BillPayAdapter { payment ->
        viewModel.selectedPayment = payment
        navigateIfNotCurrent(R.id.bill_pay_list_details)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<HorizontalMenuBinding>(inflater, R.layout.fragment_bill_pay_list, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.menuList?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // The handler for cancel mode. The confirmation dialog offers No, then Yes, and the
        // pressed button goes to BillPayDeletePaymentAction, which acts on this payment.
        adapter.onItemSelected = { payment ->
            showDialog(
                description = R.string.bill_pay_cancel_confirm_description,
                title = R.string.bill_pay_cancel_confirm_title,
                buttonsAction = { button -> BillPayDeletePaymentAction(this, payment).invoke(button) },
                buttons = intArrayOf(R.string.no, R.string.yes),
            )
        }
        // Starts outside cancel mode, with every payment listed and the hint hidden, before the
        // menu can switch modes.
        showCancelMode(false)
        binding?.menuView?.let { menu ->
            menu.setMenuItems(false, listOf(BillPayAction.CANCEL_BILL_PAY.let { FilterMenuItem(it.titleRes, it.iconRes, it) }))
            menu.onItemSelectedListener = { item -> if (item.detail == BillPayAction.CANCEL_BILL_PAY) showCancelMode(true) }
            menu.onItemDeselectedListener = { item -> if (item.detail == BillPayAction.CANCEL_BILL_PAY) showCancelMode(false) }
        }

        val activity = requireBaseActivityFromFragment()
        // Each observe takes the result handler, then the spinner show and hide callbacks for
        // loading, and last an error handler that shows the API error.
        viewModel.payments.observe(viewLifecycleOwner, { payments -> adapter.setItems(payments) },
            activity::showSpinner, activity::hideSpinner) { activity.showApiError(it, null) }
        // After a cancel the list is loaded again, so the cancelled payment is gone.
        viewModel.cancelLauncher.observe(viewLifecycleOwner, { viewModel.getPayments() },
            activity::showSpinner, activity::hideSpinner) { activity.showApiError(it, null) }
        // Called after both observers are registered, so the spinner and the result of the first
        // load are seen.
        viewModel.getPayments()
    }

    /** Cancel mode lists only scheduled payments and shows the hint above them. */
    private fun showCancelMode(cancelMode: Boolean) {
        adapter.updateItems { SetScheduledOnlyAction(adapter, cancelMode).invoke() }
        binding?.container?.setVisibleOrGone(cancelMode)
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view be freed. Every use of the binding goes
        // through ?., so calls after this do nothing.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val REQUEST_ID = 0
    }
}
