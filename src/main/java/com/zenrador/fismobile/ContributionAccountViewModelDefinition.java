package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import app.analytics.AnalyticsTracker2;
import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nf.Reflection;
import nj.Scope;
import app.profile.coroutines.HsaContributionViewModel;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;

/**
 * Builds an HsaContributionViewModel from an optional account parameter plus three dependencies
 * resolved by type: AnalyticsTracker2, EmployeeProvider and ParticipantHsaProvider.
 */
public final class ContributionAccountViewModelDefinition extends Lambda implements Function2 {
    public static final ContributionAccountViewModelDefinition INSTANCE = new ContributionAccountViewModelDefinition();

    public ContributionAccountViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        lj.a_2 parameters = (lj.a_2) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(parameters, "parameters");
        Object[] objArr = parameters.a;
        HsaContributionAccount account = null;
        // With no parameters the account stays null, which is allowed. If a first element is
        // present, it must be an HsaContributionAccount or the cast throws. Any extra parameters
        // are ignored.
        if (!(objArr.length == 0)) {
            account = (HsaContributionAccount) objArr[0];
        }
        return new HsaContributionViewModel(account, (AnalyticsTracker2) viewModel.b(null, Reflection.a(AnalyticsTracker2.class), null), (EmployeeProvider) viewModel.b(null, Reflection.a(EmployeeProvider.class), null), (ParticipantHsaProvider) viewModel.b(null, Reflection.a(ParticipantHsaProvider.class), null));
    }
}
