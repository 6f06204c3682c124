/*
 * Stateless singleton block applied to a NavOptions.Builder that arrives as an Object, so one
 * shared INSTANCE serves every navigation that uses it.
 */
package app.webview;

import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HomeNavOptionsInit extends Lambda implements Function1 {
    public static final HomeNavOptionsInit INSTANCE = new HomeNavOptionsInit();

    public HomeNavOptionsInit() {
        super(1);
    }

    // Pops the back stack up to the home screen, keeping it.
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The false argument is the inclusive flag: with true, the home destination itself would
        // also be removed from the stack.
        builder.setPopUpTo(com.tds.fismobile.R.id.home_fragment, false);
        return Unit.INSTANCE;
    }
}
