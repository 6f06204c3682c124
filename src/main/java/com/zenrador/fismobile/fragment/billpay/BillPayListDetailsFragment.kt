/*
 * Shows the details of the bill-pay payment held in a view model that belongs to the hosting
 * activity, and lets the user cancel a scheduled payment. onCreateView inflates the binding and
 * gives it the selected payment. onViewCreated then observes the cancel launcher, adds a cancel
 * menu entry for scheduled payments, turns the payment's fields into label/value pairs and adds
 * one DetailsRow for each non-blank value. Choosing the menu entry opens a yes/no dialog whose
 * buttons go to BillPayCancelRecurringAction, and a successful cancel navigates up.
 */
package com.zenrador.fismobile.fragment.billpay

import app.billpay.ui.BillPayAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.repository.model.payment.FrequencyType
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus
import com.zenrador.fismobile.view.common.DetailsRow
import com.tds.fismobile.R
import app.databinding.RecurringPaymentBinding
import dialogs.showDialog
import app.forms.navigateUp
import app.forms.LoadableRequest
import app.forms.requireBaseActivity
import app.format.DateFormats
import app.account.display.BillPayStatusLabels
import app.startup.Logger
import app.widget.FilterMenuItem
import app.billpay.BillPayListViewModel
import app.forms.requireBaseActivityFromFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BillPayListDetailsFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, so every later use goes through a safe
     * call.
     */
    private var binding: RecurringPaymentBinding? = null

    /**
     * Created on first read, in the activity's ViewModelStore rather than the fragment's, so this
     * screen reads the selectedPayment already held by the activity-scoped instance and never sets
     * it.
     */
    val viewModel: BillPayListViewModel by lazy {
        getViewModel<BillPayListViewModel>(owner = { ViewModelOwner.from(ActivityProvider(this)()) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return RecurringPaymentBinding.inflate(inflater, container, false).also {
            it.payment = viewModel.selectedPayment
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner: success navigates up, loading shows the activity spinner,
        // and failure dismisses the loading dialog, shows the API error and logs it.
        viewModel.cancelLauncher.observe(viewLifecycleOwner, { navigateUp() }, requireBaseActivityFromFragment()::showSpinner, onError = {
            requireBaseActivityFromFragment().dismissLoadingDialog()
            requireBaseActivityFromFragment().showApiError(it, null)
            Logger.logMessage(this, "Error cancelling payment: $it")
        })

        // Only a SCHEDULED payment gets the cancel entry; for any other status this method sets no
        // menu items.
        viewModel.selectedPayment?.let { payment ->
            if (payment.viewBillPayItemStatus == ViewBillPayItemStatus.SCHEDULED) {
                binding?.horizontalMenu?.setMenuItems(
                    true,
                    listOf(BillPayAction.CANCEL_BILL_PAY.let { FilterMenuItem(it.titleRes, it.iconRes, it) })
                )
            }
        }

        // mutableMapOf keeps insertion order, so rows appear in the order of these puts. Keys are
        // localized labels, so two equal labels would keep only the later value. Null fields add
        // no row.
        val data = mutableMapOf<String, String>().apply {
            viewModel.selectedPayment?.let { payment ->
                payment.nextRunDate?.let {
                    put(getString(R.string.bill_pay_next_payment), it.format(DateFormats.shortMonthFormatter))
                }
                payment.payee?.let { payee ->
                    put(getString(R.string.bill_pay_payee), payee)
                }
                payment.type?.let { type ->
                    when (type) {
                        // Only these two claim types have a label here; any other type adds no
                        // payment-type row.
                        RecurringClaimType.RECURRING_CLAIM, RecurringClaimType.HSA_ONLINE_PAYMENT ->
                            BillPayStatusLabels.toLabelRes(type)
                        else -> null
                    }?.let { labelRes ->
                        put(getString(R.string.bill_pay_payment_type), getString(labelRes))
                    }
                }
                // WEEKLY and BIWEEKLY share the weekly label; a frequency not listed adds no
                // recurrence row.
                payment.frequencyType.let { frequencyType ->
                    when(frequencyType) {
                        FrequencyType.ONCE -> R.string.bill_pay_payment_occurrence_once
                        FrequencyType.DAILY -> R.string.bill_pay_payment_occurrence_daily
                        FrequencyType.WEEKLY, FrequencyType.BIWEEKLY -> R.string.bill_pay_payment_occurrence_weekly
                        FrequencyType.SEMIMONTHLY -> R.string.bill_pay_payment_occurrence_semimonthly
                        FrequencyType.MONTHLY -> R.string.bill_pay_payment_occurrence_monthly
                        FrequencyType.BIMONTHLY -> R.string.bill_pay_payment_occurrence_bimonthly
                        FrequencyType.QUARTERLY -> R.string.bill_pay_payment_occurrence_quarterly
                        FrequencyType.YEARLY -> R.string.bill_pay_payment_occurrence_yearly
                        else -> null
                    }?.let { labelRes ->
                        put(getString(R.string.bill_pay_recurrence), getString(labelRes))
                    }
                }
                payment.remainingNumRecurrences?.let {
                    // A count of 0 or less adds no row; a count of 3 shows the text "3".
                    if (it > 0) {
                        put(getString(R.string.bill_pay_remaining_payments), "$it")
                    }
                }
                payment.acctTypeDesc?.let { accountTypeDesc ->
                    put(getString(R.string.bill_pay_account), accountTypeDesc)
                }
                payment.scc?.let { scc ->
                    put(getString(R.string.bill_pay_scc), scc)
                }
            }
        }

        // Drops values that are empty or whitespace only, such as a payee of "  ", so no row has
        // an empty value.
        data.filterValues { value ->
            !value.isBlank()
        }.forEach {
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The same dimension serves as the row's top margin and as its top and bottom padding.
            val verticalBottomMargin = resources.getDimensionPixelSize(R.dimen.margin)
            lp.setMargins(0, verticalBottomMargin, 0, 0)

            binding?.detailsContainer?.addView(
                DetailsRow(requireBaseActivityFromFragment()).also { row ->
                    row.setLabel(it.key)
                    row.setValue(it.value)
                    row.setPadding(0, verticalBottomMargin, 0, verticalBottomMargin)
                },
                lp
            )
        }

        binding?.horizontalMenu?.onItemSelectedListener = { item ->
            // The entry stays unselected, so a tap after a declined dialog opens it again.
            binding?.horizontalMenu?.clearMenuItems()
            if (item.detail == BillPayAction.CANCEL_BILL_PAY) {
                // Buttons are given as no, then yes; the action object gets this fragment so it
                // can act on the user's choice.
                showDialog(
                    description = R.string.bill_pay_cancel_confirm_description,
                    title = R.string.bill_pay_cancel_confirm_title,
                    buttonsAction = BillPayCancelRecurringAction(this),
                    buttons = intArrayOf(R.string.no, R.string.yes),
                )
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val NO_VALUE = 0
        const val REQUEST_ID = 0
    }

    // Supplies the hosting activity as the owner of the shared view model.
    private class ActivityProvider(private val fragment: Fragment) : ()->ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            // The fragment must be attached when the view model is first read, because the
            // activity is cast to a non-null owner.
            return fragment.activity as ViewModelStoreOwner
        }
    }
}
