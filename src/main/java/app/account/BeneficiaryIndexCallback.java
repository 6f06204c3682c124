/*
 * Handles the dialog offered when the fragment has no beneficiaries of either kind: index 0 calls
 * navigateToAddPrimary, and any other index returns Unit without navigating.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BeneficiaryIndexCallback extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment fragment;

    public BeneficiaryIndexCallback(ViewBeneficiariesFragment viewBeneficiariesFragment) {
        super(1);
        this.fragment = viewBeneficiariesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 0) {
            ViewBeneficiariesFragment.navigateToAddPrimary(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
