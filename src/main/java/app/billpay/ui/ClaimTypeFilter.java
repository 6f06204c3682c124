package app.billpay.ui;

import filterdialog.LabeledContainer;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps payments whose claim type equals the one given here.
 */
public final class ClaimTypeFilter extends LabeledContainer {

    public final RecurringClaimType claimType;

    public ClaimTypeFilter(RecurringClaimType recurringClaimType) {
        this.claimType = recurringClaimType;
    }

    @Override
    public final boolean s(Object item) {
        FutureRecurringPayment futureRecurringPayment = (FutureRecurringPayment) item;
        Intrinsics.checkNotNullParameter(futureRecurringPayment, "item");
        // Compares by identity, so a null claim type matches only payments with a null type.
        return futureRecurringPayment.getType() == this.claimType;
    }
}
