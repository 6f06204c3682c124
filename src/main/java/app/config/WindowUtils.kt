/*
 * Sets the contrast of the status bar icons through the AndroidX compat controller, which works
 * across platform versions. setLightStatusBar is a second name for the same call.
 */
package app.config

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status bar appearance helpers.
 */
object WindowUtils {

    /** Dark status bar icons when [light] is true (for a light status bar background). */
    @JvmStatic
    fun setLightStatusBars(window: Window, light: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }

    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) = setLightStatusBars(window, light)
}
