/*
 * Keeps an EditText's text inside its width by changing the font size in fixed steps between a
 * minimum and a maximum read from styled attributes. The constructor starts at the maximum size,
 * attaches a text watcher, and sets widthMargin to a quarter of the width, or defers that to a
 * layout listener if the view is not laid out yet. adjustTextSize measures the text and then
 * shrinks or grows by one step, calling itself again until no rule applies. isShrinking and
 * isGrowing stop a single pass from switching direction, and lastTextWidth holds the measured
 * width when a pass ends.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import app.api.support.AttrIds
import app.forms.dpToPx
import app.ui2.EditTextAutoSizeWatcher
import app.ui2.EditTextLayoutListener
import com.tds.fismobile.R

/**
 * An [EditText] which adjusts the font size within the provided range to ensure the
 * entire text is visible.  The size step is read from the styled attributes.
 */
class AutoSizeFontEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs, 0) {
    val minTextSize: Float

    val maxTextSize: Float
    private val sizeStep: Float
    private var lastTextWidth = 0f
    @JvmField var widthMargin = 0
    private var isGrowing = false
    private var isShrinking = false

    init {
        // Index 0 is read as the step, 1 as the minimum and 2 as the maximum, each falling back to
        // a dimension resource.
        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.autoSizeFontEditText)

        minTextSize = typedArray.getDimension(
            1,
            typedArray.resources.getDimension(R.dimen.text_size_extra_small)
        )

        maxTextSize = typedArray.getDimension(
            2,
            typedArray.resources.getDimension(R.dimen.text_default_font_size)
        )

        sizeStep = typedArray.getDimension(
            0,
            typedArray.resources.getDimension(R.dimen.edit_text_default_font_step)
        )

        // Recycled only after all three values have been read.
        typedArray.recycle()

        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)

        addTextChangedListener(EditTextAutoSizeWatcher(this))

        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            widthMargin = width / 4
        } else {
            addOnLayoutChangeListener(EditTextLayoutListener(this))
        }
    }

    fun adjustTextSize(editableText: CharSequence?) {
        if (editableText != null && width > 0) {
            val textWidth =
                paint.measureText(editableText.toString())

            // Shrinks only when the text got wider than last time and overflows; for example,
            // width 300, text 340 and size 40 with step 2 give 38, and measuring repeats until the
            // text fits or the minimum is reached.
            if (textWidth > lastTextWidth && textWidth > width && textSize > minTextSize && !isGrowing) {
                isShrinking = true
                // Each shrink step adds a quarter of the converted step to the top and bottom
                // padding, and the grow branch removes the same amount.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(minTextSize, textSize - sizeStep))
                setPadding(paddingLeft,
                    paddingTop + dpToPx(sizeStep) / 4, paddingRight,
                    paddingBottom + dpToPx(sizeStep) / 4)
                adjustTextSize(editableText)
                return
            }
            else if (textWidth < lastTextWidth && width - textWidth > widthMargin && textSize < maxTextSize && !isShrinking) {
                isGrowing = true
                setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(maxTextSize, textSize + sizeStep))
                setPadding(paddingLeft,
                    paddingTop - dpToPx(sizeStep) / 4, paddingRight,
                    paddingBottom - dpToPx(sizeStep) / 4)
                adjustTextSize(editableText)
                return
            }
            // Reached only when no step was taken, so this ends the pass and clears both direction
            // flags.
            lastTextWidth = textWidth
            isGrowing = false
            isShrinking = false
        }
    }
}
