/*
 * Confirmation-dialog callback for the bill-pay details screen that cancels the view model's
 * selected recurring payment only when the button value is 1.
 */
package com.zenrador.fismobile.fragment.billpay;

import kotlin.Unit;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;

import kotlin.jvm.functions.Function1;

import app.billpay.BillPayListViewModel;

import kotlin.jvm.internal.Lambda;

public final class BillPayCancelRecurringAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final BillPayListDetailsFragment fragment;

    public BillPayCancelRecurringAction(BillPayListDetailsFragment billPayListDetailsFragment) {
        super(1);
        this.fragment = billPayListDetailsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Only the confirming button cancels the payment
        if (((Number) obj).intValue() == 1) {
            int requestId = BillPayListDetailsFragment.REQUEST_ID;
            // The payment is read when the button is pressed, not when the dialog was built, so it
            // reflects the selection at that moment.
            BillPayListViewModel viewModel = this.fragment.getViewModel();
            FutureRecurringPayment selectedPayment = viewModel.selectedPayment;
            // With no payment selected, a confirmation does nothing; any other button value, such
            // as 0, also skips the cancel.
            if (selectedPayment != null) {
                viewModel.cancelPayment(selectedPayment);
            }
        }
        return Unit.INSTANCE;
    }
}
