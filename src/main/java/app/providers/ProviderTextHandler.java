/*
 * Callback that hands the received string to the captured fragment's dialNumber as the number to
 * dial, then returns Unit; the fragment is its only state.
 */
package app.providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

public final class ProviderTextHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final ProviderDetailsFragment fragment;

    public ProviderTextHandler(ProviderDetailsFragment providerDetailsFragment) {
        super(1);
        fragment = providerDetailsFragment;
    }

    @Override
    public final Unit invoke(String str) {
        String number = str;

        // The string is not checked for null before it is passed on.
        fragment.dialNumber(number);

        return Unit.INSTANCE;
    }
}
