/*
 * Forwards a phone string to the onPhoneClicked callback of a QuanoTixProviderLocationsView,
 * looked up on each call. A later change to the view's callback takes effect at once, and a null
 * callback turns the call into a no-op. Unit is returned either way.
 */
package quanotix;

import kotlin.Unit;

import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProviderPhoneForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final QuanoTixProviderLocationsView view;

    public ProviderPhoneForwarder(QuanoTixProviderLocationsView quanoTixProviderLocationsView) {
        super(1);
        this.view = quanoTixProviderLocationsView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        String str = (String) obj;
        Function1<String, Unit> onPhoneClicked = this.view.getOnPhoneClicked();
        if (onPhoneClicked != null) {
            onPhoneClicked.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
