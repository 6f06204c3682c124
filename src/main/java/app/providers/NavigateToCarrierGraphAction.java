/*
 * No-argument callback that, each time it runs, asks navigateIfNotCurrent to move the captured
 * provider details fragment to the insurance_carrier_graph destination; it holds no other state
 * and always returns Unit.
 */
package app.providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

public final class NavigateToCarrierGraphAction extends Lambda<Unit> implements Function0<Unit> {

    public final ProviderDetailsFragment fragment;

    public NavigateToCarrierGraphAction(ProviderDetailsFragment providerDetailsFragment) {
        super(0);
        this.fragment = providerDetailsFragment;
    }

    @Override
    public final Unit invoke() {
        UiExtensionsKt.navigateIfNotCurrent(fragment, R.id.insurance_carrier_graph);
        return Unit.INSTANCE;
    }
}
