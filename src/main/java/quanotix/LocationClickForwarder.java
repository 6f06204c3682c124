/*
 * Passes a clicked Location on to the onLocationClicked callback of the given
 * QuanoTixProviderLocationsView. The callback is read on each call, so a callback set later on the
 * view is still used. When no callback is set, the click is dropped and Unit is returned all the
 * same.
 */
package quanotix;

import kotlin.Unit;

import com.zenrador.fismobile.repository.model.provider.Location;
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationClickForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final QuanoTixProviderLocationsView view;

    public LocationClickForwarder(QuanoTixProviderLocationsView quanoTixProviderLocationsView) {
        super(1);
        this.view = quanoTixProviderLocationsView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Location location = (Location) obj;
        // A null argument fails here before the view is consulted.
        Intrinsics.checkNotNullParameter(location, "it");
        Function1<Location, Unit> onLocationClicked = this.view.getOnLocationClicked();
        if (onLocationClicked != null) {
            onLocationClicked.invoke(location);
        }
        return Unit.INSTANCE;
    }
}
