/*
 * Shared navigation options callback that, applied to a NavOptions builder, pops the back stack up
 * to the home fragment without removing home itself. The screen navigated to therefore sits
 * directly above home.
 */
package app.base;

import androidx.navigation.NavOptions;

import com.tds.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeGraphBuilder extends Lambda implements Function1 {
    /**
     * Holds no state, so one instance is reused by every caller.
     */
    public static final HomeGraphBuilder INSTANCE = new HomeGraphBuilder();

    public HomeGraphBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.home_fragment, false);
        return Unit.INSTANCE;
    }
}
