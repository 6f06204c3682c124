/*
 * Handles the index of a pressed dialog button on the payment screen. Index 0 navigates up from
 * the fragment, 1 reloads the pay form data through the view model, and any other index is logged
 * as unknown. The argument must be a Number, or the cast throws ClassCastException.
 */
package app.repayment;

import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;

import app.forms.UiExtensionsKt;
import app.norvelio.NorveLioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

public final class ButtonResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final NorveLioPayFragment fragment;

    public ButtonResultHandler(NorveLioPayFragment norveLioPayFragment) {
        super(1);
        this.fragment = norveLioPayFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        NorveLioPayFragment norveLioPayFragment = fragment;
        if (intValue != 0) {
            if (intValue != 1) {
                // Unknown indexes are only logged; the screen stays as it is.
                app.startup.Logger.logMessage(norveLioPayFragment, "Unknown button pressed " + intValue);
            } else {
                int initialIndex = NorveLioPayFragment.initialIndex;
                NorveLioViewModel viewModel = norveLioPayFragment.getViewModel();
                viewModel.loadPayFormData();
            }
        } else {
            UiExtensionsKt.navigateUp(norveLioPayFragment);
        }
        return Unit.INSTANCE;
    }
}
