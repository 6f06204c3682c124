package app.repayment;

import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;

import app.forms.UiExtensionsKt;
import app.norvelio.LoadPayFormData;
import app.norvelio.NorveLioViewModel;

import bf.q_2;
import mf.l_2;
import nf.j_2;

import app.collections.j8_2;

/**
 * Handles the index of the pressed dialog button: 0 navigates up, 1 reloads the pay form, and any
 * other index is only logged.
 */
public final class ButtonResultHandler extends j_2 implements l_2 {

    public final NorveLioPayFragment fragment;

    public ButtonResultHandler(NorveLioPayFragment norveLioPayFragment) {
        super(1);
        this.fragment = norveLioPayFragment;
    }

    @Override
    public final Object m(Object obj) {
        int intValue = ((Number) obj).intValue();
        NorveLioPayFragment norveLioPayFragment = fragment;
        if (intValue != 0) {
            if (intValue != 1) {
                ya.b_2.s(norveLioPayFragment, "Unknown button pressed " + intValue);
            } else {
                int initialIndex = NorveLioPayFragment.initialIndex;
                NorveLioViewModel viewModel = norveLioPayFragment.getViewModel();
                // The reload runs in the view model's scope, so it is tied to the view model's
                // lifetime and not to the fragment.
                viewModel.payFormModel.e(j8_2.m(viewModel), new LoadPayFormData(viewModel, null));
            }
        } else {
            UiExtensionsKt.navigateUp(norveLioPayFragment);
        }
        return q_2.a;
    }
}
