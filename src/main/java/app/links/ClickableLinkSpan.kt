/*
 * Ties a text span to its LinkSpec: a click passes the spec's text to its listener, and drawing
 * takes the underline, color and size from the spec.
 */
package app.links

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Span drawn and clicked as described by its [LinkSpec].
 */
class ClickableLinkSpan(val context: Context, val link: LinkSpec) : ClickableSpan() {

    override fun onClick(widget: View) {
        link.clickListener?.onClick(link.text)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = link.underlined
        ds.color = link.color
        // Zero means no scaling; a factor of 1.5 turns a 14px paint into 21px.
        if (link.sizeScale != 0.0f) {
            ds.textSize = ds.textSize * link.sizeScale
        }
    }
}
