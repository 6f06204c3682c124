/*
 * Hands a phone string to the onPhoneClicked callback that the QuanoTixMainTileView holds at call
 * time, and does nothing when none is set. The argument is not checked for null, so a null string
 * is passed through to the callback.
 */
package quanotix;

import kotlin.Unit;

import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MainTilePhoneForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final QuanoTixMainTileView view;

    public MainTilePhoneForwarder(QuanoTixMainTileView quanoTixMainTileView) {
        super(1);
        this.view = quanoTixMainTileView;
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
