package app.torrinia;

import app.forms.FragmentExtensionsKt;

import bf.Unit;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.tds.fismobile.R;

import mf.Function0;

import nf.Lambda;

/**
 * Navigation action kept by the search view model; it reopens prescription search unless that
 * screen is already current.
 */
public final class OpenPrescriptionSearch extends Lambda implements Function0
{
    public final ZenviLioFragment fragment;

    public OpenPrescriptionSearch(final ZenviLioFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentExtensionsKt.navigateIfNotCurrent(fragment, R.id.prescription_search_fragment, null, 6);
        return Unit.INSTANCE;
    }
}
