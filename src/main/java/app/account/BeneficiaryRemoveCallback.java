/*
 * Handles the dialog offered when primaryCount is at least 3 and contingentCount at most 2: index
 * 0 calls navigateToAddContingent, and any other index, such as 1 for Cancel, just returns Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BeneficiaryRemoveCallback extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment fragment;

    public BeneficiaryRemoveCallback(ViewBeneficiariesFragment viewBeneficiariesFragment) {
        super(1);
        this.fragment = viewBeneficiariesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 0) {
            ViewBeneficiariesFragment.navigateToAddContingent(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
