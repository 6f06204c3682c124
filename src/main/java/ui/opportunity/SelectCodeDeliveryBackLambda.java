/*
 * A one-argument callback that navigates up from the opportunity code delivery selection screen.
 */
package ui.opportunity;

import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectCodeDeliveryBackLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
  public final OpportunitySelectCodeDeliveryFragment fragment;

  public SelectCodeDeliveryBackLambda(OpportunitySelectCodeDeliveryFragment opportunitySelectCodeDeliveryFragment) {
    super(1);
    this.fragment = opportunitySelectCodeDeliveryFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Unit invoke(Integer num) {
    // The integer is unboxed but otherwise ignored, so a null argument throws.
    num.intValue();
    UiExtensionsKt.navigateUp(this.fragment);
    return Unit.INSTANCE;
  }
}
