/*
 * Confirmation-dialog callback for the bill-pay list that cancels the payment captured at
 * construction when the pressed button's value is 1.
 */
package com.zenrador.fismobile.fragment.billpay;

import kotlin.Unit;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BillPayDeletePaymentAction extends Lambda implements Function1 {

    public final BillPayListFragment fragment;

    /**
     * Fixed when the callback is built, so it cancels this payment even if the list changes before
     * the button is pressed.
     */
    public final FutureRecurringPayment payment;

    public BillPayDeletePaymentAction(BillPayListFragment billPayListFragment, FutureRecurringPayment futureRecurringPayment) {
        super(1);
        this.fragment = billPayListFragment;
        this.payment = futureRecurringPayment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 1) {
            int requestId = BillPayListFragment.REQUEST_ID;
            this.fragment.getViewModel().cancelPayment(this.payment);
        }
        return Unit.INSTANCE;
    }
}
