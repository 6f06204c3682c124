/*
 * Listens for soft keyboard changes on the main activity and toggles the bottom menu. When the
 * keyboard opens it remembers the menu's visibility and hides it; when it closes it restores the
 * remembered value.
 */
package app.callbacks

import android.view.View
import com.zenrador.fismobile.activity.ActivityMain
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Hides the bottom menu while the soft keyboard is open, so it does not ride above the keyboard,
 * and gives it back the visibility it had once the keyboard closes.
 */
class KeyboardVisibilityCallback(private val activity: ActivityMain) : KeyboardVisibilityEventListener {
    /**
     * Starts as VISIBLE, so a close reported before any open shows the menu.
     */
    private var shownBeforeKeyboard = View.VISIBLE

    override fun onVisibilityChanged(isOpen: Boolean) {
        // With no binding there is no menu to change, so the event is ignored.
        val bottomMenu = activity.binding?.bottomMenu ?: return
        if (isOpen) {
            shownBeforeKeyboard = bottomMenu.visibility
            bottomMenu.visibility = View.GONE
        } else {
            bottomMenu.visibility = shownBeforeKeyboard
        }
    }
}
