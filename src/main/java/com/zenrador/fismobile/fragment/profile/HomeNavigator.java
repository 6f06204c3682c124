/*
 * A shared, stateless navigation-options block that pops the back stack up to the home destination
 * while keeping home itself on the stack.
 */
package com.zenrador.fismobile.fragment.profile;

import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeNavigator extends Lambda implements Function1 {
    public static final HomeNavigator INSTANCE = new HomeNavigator();

    public HomeNavigator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        // With inclusive set to false, home stays on the stack and only the entries above it are
        // removed.
        builder.setPopUpTo(com.tds.fismobile.R.id.home_fragment, false);
        return Unit.INSTANCE;
    }
}
