/*
 * Navigation options callback for opening the notification center. It pops the back stack to the
 * home fragment, keeping home itself, so the new screen sits right above home, the same option
 * HomeGraphBuilder sets.
 */
package app.base;

import androidx.navigation.NavOptions;

import com.tds.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationGraphBuilder extends Lambda implements Function1 {
    /**
     * Holds no state, so the single shared instance serves every navigation that uses it.
     */
    public static final NotificationGraphBuilder INSTANCE = new NotificationGraphBuilder();

    public NotificationGraphBuilder() {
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
