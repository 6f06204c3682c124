/*
 * A shared callback for a NavOptions builder that removes destinations up to and including the
 * two-factor code delivery selection screen.
 */
package ui.opportunity;

import androidx.navigation.NavOptions;

import com.tds.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoFactorCodeDeliveryNavOptions extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
  /**
   * OpportunityEnterCodeClickListener uses this instance for its unable-to-proceed navigation.
   */
  public static final TwoFactorCodeDeliveryNavOptions INSTANCE = new TwoFactorCodeDeliveryNavOptions();

  public TwoFactorCodeDeliveryNavOptions() {
    super(1);
  }

  @Override // kotlin.jvm.functions.Function1
  public final Unit invoke(NavOptions.Builder builder) {
    NavOptions.Builder navOptions = builder;
    Intrinsics.checkNotNullParameter(navOptions, "builder");
    // Inclusive is true, so back from the unable-to-proceed screen does not return to code
    // delivery selection.
    navOptions.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);
    return Unit.INSTANCE;
  }
}
