/*
 * Maps an option index from the fragment's three-option dialog to navigation: 0 calls
 * navigateToAddPrimary, 1 calls navigateToAddContingent, and any other index, such as 2 for
 * Cancel, does nothing. The cast to Number means a non-numeric argument throws ClassCastException.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BeneficiaryChoiceCallback extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment fragment;

    public BeneficiaryChoiceCallback(ViewBeneficiariesFragment viewBeneficiariesFragment) {
        super(1);
        this.fragment = viewBeneficiariesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ViewBeneficiariesFragment fragment = this.fragment;
        if (intValue != 0) {
            if (intValue == 1) {
                ViewBeneficiariesFragment.navigateToAddContingent(fragment);
            }
        } else {
            ViewBeneficiariesFragment.navigateToAddPrimary(fragment);
        }
        return Unit.INSTANCE;
    }
}
