/*
 * Navigation options callback, used through the shared navOptions instance. It receives a
 * NavOptions.Builder and sets where popping stops.
 */
package app.account;

import androidx.navigation.NavOptions;

import com.tds.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsNavOptions extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final AccountsNavOptions navOptions = new AccountsNavOptions();

    public AccountsNavOptions() {
        super(1);
    }

    @Override
    public final Unit invoke(Object argument) {
        // The argument must be a NavOptions.Builder; any other type throws ClassCastException
        // before the null check runs.
        NavOptions.Builder builder = (NavOptions.Builder) argument;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The true flag makes the pop inclusive, so the investments accounts destination itself is
        // also removed from the back stack.
        builder.setPopUpTo(R.id.investments_accounts_fragment, true);
        return Unit.INSTANCE;
    }

}
