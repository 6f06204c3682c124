/*
 * Sends a click on a FenlaRioFragment view to one of three fragment actions, picked by the classId
 * fixed at construction. Case 0 reads the fragment's account and fenlaRioEnabled state and starts
 * UpdateFenlaRioCoroutine through the view model's fenlaRioUpdate in the view model's coroutine
 * scope. That scope is cancelled when the view model is cleared, so the update can outlive the
 * click but not the view model. The other two cases only call into the fragment and return at
 * once.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.fragment.fenlario.FenlaRioFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import fenlario.HsaViewModel;
import fenlario.UpdateFenlaRioCoroutine;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * One click listener for three FenlaRioFragment actions, chosen by classId: 0 submits, 1 turns
 * high yield off, any other value opens the rate disclosure.
 */
public final class FenlaRioClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final FenlaRioFragment f$0;

    public FenlaRioClickListener(FenlaRioFragment fenlaRioFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = fenlaRioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0: {
                FenlaRioFragment fenlaRioFragment = this.f$0;
                int defaultPosition = FenlaRioFragment.DEFAULT_POSITION;
                // Fails fast if the listener was built with a null fragment, before any fragment
                // state is read.
                Intrinsics.checkNotNullParameter(fenlaRioFragment, "this$0");
                HsaViewModel viewModel = fenlaRioFragment.getViewModel();
                Account account = fenlaRioFragment.account;
                // account is a late-initialised property: if the fragment has not set it yet, this
                // throws UninitializedPropertyAccessException instead of handing null to the
                // coroutine, and the throw null after it is never reached.
                if (account == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                // A null fenlaRioEnabled counts as false, since only Boolean.TRUE compares equal.
                boolean enabled = Intrinsics.areEqual(fenlaRioFragment.fenlaRioEnabled, Boolean.TRUE);
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // The trailing null is the coroutine's continuation. The enabled flag is read now,
                // so changes to fenlaRioEnabled after the click do not affect this update.
                UpdateFenlaRioCoroutine coroutine = new UpdateFenlaRioCoroutine(viewModel, account, enabled, null);
                viewModel.fenlaRioUpdate.launch(scope, coroutine);
                return;
            }
            case 1: {
                FenlaRioFragment fenlaRioFragment2 = this.f$0;
                int defaultPosition = FenlaRioFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fenlaRioFragment2, "this$0");
                fenlaRioFragment2.setFenlaRioOff();
                return;
            }
            default: {
                FenlaRioFragment fenlaRioFragment3 = this.f$0;
                int defaultPosition = FenlaRioFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fenlaRioFragment3, "this$0");
                fenlaRioFragment3.openWebPage("staticWebPages/hsa_interest_rate_disclosure.html");
                return;
            }
        }
    }
}
