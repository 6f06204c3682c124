/*
 * A one-argument callback for the opportunity code delivery selection screen. It sends a
 * restartMfaFlow=true result and then navigates up.
 */
package ui.opportunity;

import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util2.DialogUtils;
public final class SelectCodeDeliveryRestartLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
  public final OpportunitySelectCodeDeliveryFragment fragment;

  public SelectCodeDeliveryRestartLambda(OpportunitySelectCodeDeliveryFragment opportunitySelectCodeDeliveryFragment) {
    super(1);
    this.fragment = opportunitySelectCodeDeliveryFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Unit invoke(Integer num) {
    // The integer is unboxed but otherwise ignored, so a null argument throws.
    num.intValue();
    // Goes back and asks the previous screen to restart the MFA flow
    Pair[] result = new Pair[1];
    result[0] = new Pair<>("restartMfaFlow", Boolean.TRUE);
    // The result is stored before navigating up, so the previous screen can read it once it is
    // shown again.
    DialogUtils.setNavigationResult(DialogUtils.toBundle(result), this.fragment);
    UiExtensionsKt.navigateUp(this.fragment);
    return Unit.INSTANCE;
  }
}
