/*
 * Text helpers for display: one renders an HTML message to plain text, the other turns blank
 * values into null; both pass null through.
 */
package app.util

import androidx.core.text.HtmlCompat

object BitmapUtils {
    /** The message as display text, its HTML markup rendered to plain text; null for a null message. */
    @JvmStatic
    fun toDisplayText(message: String?): String? =
        message?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }

    /** The text, or null when it is null or blank, so a detail row without a value is left out. */
    @JvmStatic
    fun nullIfBlank(text: String?): String? = text?.takeIf { it.isNotBlank() }
}
