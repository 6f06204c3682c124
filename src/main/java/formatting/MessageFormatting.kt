package formatting

import androidx.core.text.HtmlCompat

/** A server message as display text: its HTML markup (line breaks, links, entities) rendered. */
fun String.formatMessage(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
