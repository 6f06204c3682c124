/*
 * A one-argument callback for the opportunity code entry screen. It sends a restartMfaFlow=true
 * result back and pops the back stack to the opportunity code delivery selection destination.
 */
package ui.opportunity;

import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment;
import com.tds.fismobile.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util2.DialogUtils;
public final class OpportunityEnterCodeRestartLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
  public final OpportunityEnterCodeFragment fragment;

  public OpportunityEnterCodeRestartLambda(OpportunityEnterCodeFragment opportunityEnterCodeFragment) {
    super(1);
    this.fragment = opportunityEnterCodeFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Unit invoke(Integer num) {
    // The integer is unboxed but otherwise ignored, so a null argument throws.
    num.intValue();
    // Returns to the code delivery screen and asks it to restart the MFA flow
    Pair[] result = new Pair[1];
    result[0] = new Pair<>("restartMfaFlow", Boolean.TRUE);
    // The result is set before popping, so it is in place when the earlier screen reads it.
    DialogUtils.setNavigationResult(DialogUtils.toBundle(result), this.fragment);
    UiExtensionsKt.popBackStackTo(R.id.opportunity_2fa_select_code_delivery_fragment, this.fragment, true);
    return Unit.INSTANCE;
  }
}
