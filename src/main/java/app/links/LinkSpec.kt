/*
 * Holds one link's settings as mutable properties with defaults: underlined, color 0 and no size
 * change until they are set.
 */
package app.links

import java.util.regex.Pattern

/**
 * One link to apply to a text view: the text (or a pattern whose matches become links) and how
 * it looks and reacts when clicked.
 */
class LinkSpec(var text: String) {
    var pattern: Pattern? = null
    var prefix: String? = null
    var suffix: String? = null
    var color: Int = 0
    var underlined: Boolean = true
    /** Text size factor for the link; 0 keeps the view's size. */
    var sizeScale: Float = 0.0f
    var clickListener: LinkClickListener? = null

    /**
     * Copy constructor that copies every field. The pattern and listener are shared references, so
     * both specs call the same listener.
     */
    constructor(other: LinkSpec) : this(other.text) {
        pattern = other.pattern
        prefix = other.prefix
        suffix = other.suffix
        color = other.color
        underlined = other.underlined
        sizeScale = other.sizeScale
        clickListener = other.clickListener
    }
}
