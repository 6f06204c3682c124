/*
 * On the keyboard's Next action, moves focus to the nearest focusable view below the current one.
 */
package filterdialog;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class NextFocusEditorListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            View nextView = view.focusSearch(View.FOCUS_DOWN);
            if (nextView != null) {
                // Returns true only when a next view exists but refuses focus. Otherwise it
                // returns false, leaving the action to default handling.
                if (!nextView.requestFocus(View.FOCUS_DOWN)) {
                    return true;
                }
            }
        }
        return false;
    }
}
