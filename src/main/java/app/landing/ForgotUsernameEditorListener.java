/*
 * Editor-action listener for the forgot-username search input that turns the keyboard's done
 * action into a tap on the binding's submit button.
 */
package app.landing;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;

import app.databinding.SearchInputBinding;

public final class ForgotUsernameEditorListener implements TextView.OnEditorActionListener {
    public final SearchInputBinding binding;

    public ForgotUsernameEditorListener(SearchInputBinding searchInputBinding) {
        this.binding = searchInputBinding;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = ForgotUsernameFragment.DEFAULT_INDEX;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i == 6) {
            // Returns the result of performClick, which is true when the button had a click
            // listener to run. Every other action returns false so the text view keeps its default
            // handling.
            return binding.submitButton.performClick();
        }
        return false;
    }
}
