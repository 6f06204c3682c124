/*
 * Wraps an optional window to reach its platform WindowInsetsController.
 */
package app.config

import android.view.Window
import android.view.WindowInsetsController

/**
 * Holds a window and gives its platform insets controller.
 */
class WindowController(val window: Window?) {
    /**
     * Needs a window and the API 30 platform controller; a null for either throws
     * NullPointerException.
     */
    val insetsController: WindowInsetsController
        get() = window!!.insetsController!!
}
