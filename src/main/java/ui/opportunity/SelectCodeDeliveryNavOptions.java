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

public final class SelectCodeDeliveryNavOptions extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
  /**
   * Holds no state, so a single instance can be reused.
   */
  public static final SelectCodeDeliveryNavOptions INSTANCE = new SelectCodeDeliveryNavOptions();

  public SelectCodeDeliveryNavOptions() {
    super(1);
  }

  @Override // kotlin.jvm.functions.Function1
  public final Unit invoke(NavOptions.Builder builder) {
    NavOptions.Builder navOptions = builder;
    Intrinsics.checkNotNullParameter(navOptions, "builder");
    // Inclusive is true, so back from the new destination skips the selection screen.
    navOptions.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);
    return Unit.INSTANCE;
  }
}
