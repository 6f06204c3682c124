/*
 * Adds only a nullable static instance slot, which starts out null, to LinkMovementMethod;
 * LinkMovementMethod routes taps on clickable spans to their onClick.
 */
package app.links

import android.text.method.LinkMovementMethod

/**
 * Movement method that dispatches touches to the [ClickableLinkSpan]s of a text view; one
 * shared instance is kept in [instance].
 */
class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        @JvmStatic
        var instance: ClickableMovementMethod? = null
    }
}
