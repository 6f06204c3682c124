/*
 * Keeps the select-all control of the account activity screen in step with an observed set. It
 * reacts to java.util.Observable notifications and enables the control while the set has elements.
 */
package accountactivity2;

import android.view.View;

import java.util.Observable;
import java.util.Observer;

import app.databinding.PdfDocumentBinding;
import app.forms.ObservableSet;

import kotlin.jvm.internal.Intrinsics;

public final class ListEmptyObserver implements Observer {
    public final AccountActivityFragment fragment;

    public ListEmptyObserver(AccountActivityFragment accountActivityFragment) {
        this.fragment = accountActivityFragment;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        int i = AccountActivityFragment.DEFAULT_VALUE;
        AccountActivityFragment accountActivityFragment = this.fragment;
        Intrinsics.checkNotNullParameter(accountActivityFragment, "this$0");
        // Notifications from any Observable other than an ObservableSet are ignored.
        if (observable instanceof ObservableSet) {
            PdfDocumentBinding pdfDocumentBinding = accountActivityFragment.binding;
            View view;
            // A null binding, or a binding without the view, turns the update into a no-op instead
            // of throwing.
            if (pdfDocumentBinding == null) {
                view = null;
            } else {
                view = pdfDocumentBinding.selectAllView;
            }
            if (view != null) {
                // Example: a set going from one element to none disables the view, and adding an
                // element enables it again.
                view.setEnabled(!((ObservableSet) observable).isEmpty());
            }
        }
    }
}
