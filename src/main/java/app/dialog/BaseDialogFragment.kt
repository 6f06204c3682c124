/*
 * Base for full-screen dialogs: onCreate picks a frameless full-screen style, and each onStart
 * turns the activity's content view into a bitmap sized to the current window bounds, sets it as
 * the dialog window's background and makes the window fill the screen.
 */
package app.dialog

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.tds.fismobile.R
import app.core.UiHelpers.blurViewToBitmap
import app.forms.requireBaseActivityFromFragment

abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME,R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val activity = activity
        // Skipped when the dialog has no window yet or the fragment is not attached to an
        // activity.
        if (window != null && activity != null) {
            // currentWindowMetrics exists only from API level 30.
            val windowMetrics = requireBaseActivityFromFragment().windowManager.currentWindowMetrics

            val bounds = windowMetrics.bounds
            val resourceManager = resources
            val activityView: View = activity.findViewById(android.R.id.content)
            val screenshot = activityView.blurViewToBitmap(activity, bounds)
            window.setBackgroundDrawable(BitmapDrawable(resourceManager, screenshot))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
