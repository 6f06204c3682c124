/*
 * Zero-argument Kotlin function that, when invoked, hands its fragment and the prescription search
 * destination to navigateIfNotCurrent; ZenviLioClickListener installs it as the search view
 * model's navigationAction.
 */
package app.torrinia;

import app.forms.UiExtensionsKt;

import kotlin.Unit;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.tds.fismobile.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenPrescriptionSearch extends Lambda implements Function0
{
    public final ZenviLioFragment fragment;

    public OpenPrescriptionSearch(final ZenviLioFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        UiExtensionsKt.navigateIfNotCurrent(fragment, R.id.prescription_search_fragment);
        return Unit.INSTANCE;
    }
}
