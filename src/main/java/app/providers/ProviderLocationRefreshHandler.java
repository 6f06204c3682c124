/*
 * Callback that passes a selected provider Location to the captured fragment's
 * showDirectionsDialog; the fragment is its only state, and each call returns Unit.
 */
package app.providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;

public final class ProviderLocationRefreshHandler extends Lambda<Unit> implements Function1<Location, Unit> {

    public final ProviderDetailsFragment fragment;

    public ProviderLocationRefreshHandler(ProviderDetailsFragment providerDetailsFragment) {
        super(1);
        fragment = providerDetailsFragment;
    }

    @Override
    public final Unit invoke(Location location) {
        Location selected = location;
        // Rejects a null location with an exception before the dialog is requested.
        Intrinsics.checkNotNullParameter(selected, "it");
        fragment.showDirectionsDialog(selected);

        return Unit.INSTANCE;
    }
}
