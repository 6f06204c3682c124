/*
 * Handles the dialog offered when primaryCount is at most 2 and contingentCount at least 3: index
 * 0 calls navigateToAddPrimary, and any other index, such as 1 for Cancel, just returns Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BeneficiaryDeleteCallback extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment fragment;

    public BeneficiaryDeleteCallback(ViewBeneficiariesFragment viewBeneficiariesFragment) {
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
