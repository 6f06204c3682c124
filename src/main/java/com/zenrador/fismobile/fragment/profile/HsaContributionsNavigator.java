/*
 * A shared, stateless navigation-options block that pops the back stack up to the HSA
 * contributions account-details destination and removes that destination as well.
 */
package com.zenrador.fismobile.fragment.profile;

import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HsaContributionsNavigator extends Lambda implements Function1 {
    public static final HsaContributionsNavigator INSTANCE = new HsaContributionsNavigator();

    public HsaContributionsNavigator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        // Inclusive is true, so the account-details entry itself is also popped, not just the
        // entries above it.
        builder.setPopUpTo(com.tds.fismobile.R.id.hsa_contributions_account_details_fragment, true);
        return Unit.INSTANCE;
    }
}
