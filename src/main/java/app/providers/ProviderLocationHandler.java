/*
 * Callback that receives a provider Location and forwards it to the captured fragment's
 * showDirectionsDialog; it keeps only the fragment reference and always returns Unit.
 */
package app.providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;

public final class ProviderLocationHandler extends Lambda<Unit> implements Function1<Location, Unit> {

    public final ProviderDetailsFragment fragment;

    public ProviderLocationHandler(ProviderDetailsFragment providerDetailsFragment) {
        super(1);
        this.fragment = providerDetailsFragment;
    }

    @Override
    public final Unit invoke(Location location) {
        Location it = location;
        // A null location throws here, so showDirectionsDialog is never reached with null.
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.showDirectionsDialog(it);
        return Unit.INSTANCE;
    }
}
