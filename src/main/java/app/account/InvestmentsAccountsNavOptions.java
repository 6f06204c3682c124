/*
 * Navigation options callback, shared through the static navOptions instance. It pops the back
 * stack back to the investments accounts destination.
 */
package app.account;

import androidx.navigation.NavOptions;

import com.tds.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvestmentsAccountsNavOptions extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final InvestmentsAccountsNavOptions navOptions = new InvestmentsAccountsNavOptions();

    public InvestmentsAccountsNavOptions() {
        super(1);
    }

    @Override
    public final Unit invoke(Object argument) {
        // Casting first means that an argument that is not a NavOptions.Builder throws
        // ClassCastException, not a null-parameter error.
        NavOptions.Builder builder = (NavOptions.Builder) argument;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // With inclusive set to true, the investments accounts destination is popped along with
        // everything above it.
        builder.setPopUpTo(R.id.investments_accounts_fragment, true);
        return Unit.INSTANCE;
    }

}
