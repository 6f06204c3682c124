/*
 * No-argument callback that, each time it runs, passes the captured provider details fragment and
 * the all_insurances_fragment destination to navigateIfNotCurrent; it keeps only that fragment
 * reference and always returns Unit.
 */
package app.providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

public final class NavigateToInsurancesAction extends Lambda<Unit> implements Function0<Unit> {

    public final ProviderDetailsFragment fragment;

    public NavigateToInsurancesAction(ProviderDetailsFragment providerDetailsFragment) {
        super(0);
        fragment = providerDetailsFragment;
    }

    @Override
    public final Unit invoke() {
        UiExtensionsKt.navigateIfNotCurrent(fragment, R.id.all_insurances_fragment);
        return Unit.INSTANCE;
    }
}
