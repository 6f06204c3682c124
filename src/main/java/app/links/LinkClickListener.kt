/*
 * Wraps a lambda so that span clicks can call it with the link text.
 */
package app.links

/**
 * Passes the clicked link's text on to [onClick].
 */
class LinkClickListener(private val onClick: (String) -> Unit) {
    fun onClick(text: String) = onClick.invoke(text)
}
