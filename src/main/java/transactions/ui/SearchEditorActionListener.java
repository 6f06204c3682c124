/*
 * An editor-action listener shared by two screens and chosen by kind. Kind 0 serves a
 * TransactionsFragment and clicks its clearIcon view, and any other kind serves a SearchEditText
 * and clicks the iconView in its binding. Only actionId 3, which is EditorInfo.IME_ACTION_SEARCH,
 * is handled. Any other action returns false, so the system's default handling runs.
 */
package transactions.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.view.SearchEditText;

import app.databinding.ImageListBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 *acts as the go button on the search box
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch of onEditorAction, and with it the type that target is cast to. A
     * mismatched pair fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SearchEditorActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        int kind = this.kind;
        boolean clicked = false;
        Object target = this.target;
        switch (kind) {
            case 0:
                int defaultIndex = TransactionsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter((TransactionsFragment) target, "this$0");
                if (actionId != 3) return false;

                ImageListBinding mBinding = ((TransactionsFragment) target).binding;
                if (mBinding != null) {
                    View imageView = mBinding.clearIcon;
                    // clicked stays false if the binding or clearIcon is missing, so the event is
                    // then reported as unhandled.
                    if (imageView != null) clicked = imageView.performClick();
                }
                return clicked;
            default:
                int defaultValue = SearchEditText.defaultValue;
                Intrinsics.checkNotNullParameter((SearchEditText) target, "this$0");
                if (actionId != 3) return false;

                // Returns what performClick reports, which is true only when the icon has a click
                // listener that was called.
                return ((SearchEditText) target).getBinding().iconView.performClick();
        }
    }
}
