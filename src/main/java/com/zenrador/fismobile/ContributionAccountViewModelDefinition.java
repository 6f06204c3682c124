/*
 * Koin viewModel factory in which the caller's first parameter, when present, becomes the view
 * model's account; later parameters are ignored, and each remaining argument is looked up in the
 * scope with no qualifier or parameters.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.profile.coroutines.HsaContributionViewModel;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;

/**
 * Builds an HsaContributionViewModel from an optional account parameter plus three dependencies
 * resolved by type: AnalyticsTracker, EmployeeProvider and ParticipantHsaProvider.
 */
public final class ContributionAccountViewModelDefinition extends Lambda implements Function2 {
    public static final ContributionAccountViewModelDefinition INSTANCE = new ContributionAccountViewModelDefinition();

    public ContributionAccountViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Turns the parameter values into an array so the empty case can be tested before
        // indexing.
        Object[] objArr = parameters.getValues().toArray();
        HsaContributionAccount account = null;
        // No parameters leave account null; with values [acct, x] only acct is used. A first value
        // of another type throws ClassCastException.
        if (!(objArr.length == 0)) {
            account = (HsaContributionAccount) objArr[0];
        }
        // Java evaluates these lookups left to right, so a missing AnalyticsTracker fails before
        // either provider is requested.
        return new HsaContributionViewModel(account, (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (ParticipantHsaProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null, null));
    }
}
