/*
 * Callback that forwards a string, used as a phone number, to the captured fragment's dialNumber
 * and returns Unit; it keeps only the fragment.
 */
package app.providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

public final class ProviderStringHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final ProviderDetailsFragment fragment;

    public ProviderStringHandler(ProviderDetailsFragment providerDetailsFragment) {
        super(1);
        this.fragment = providerDetailsFragment;
    }

    @Override
    public final Unit invoke(String str) {
        String number = str;
        // No null check is made here; the string is passed as received.
        fragment.dialNumber(number);

        return Unit.INSTANCE;
    }
}
