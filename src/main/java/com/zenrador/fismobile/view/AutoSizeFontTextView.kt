/*
 * Fits a TextView's text to its width by stepping the font size between attribute-supplied bounds.
 * The constructor starts at the maximum size, registers a text watcher, and sets widthMargin to a
 * quarter of the width now or later through a layout listener. adjustTextSize measures the current
 * text, changes the size by one step in either direction, and recurses until neither the shrink
 * rule nor the grow rule matches. The isShrinking and isGrowing flags keep one pass moving in a
 * single direction, and lastTextWidth is only updated once the pass settles.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import app.api.support.AttrIds
import app.forms.dpToPx
import app.ui2.TextViewAutoSizeWatcher
import app.ui2.TextViewLayoutListener
import com.tds.fismobile.R

/**
 * A [TextView] which adjusts the font size within the provided range to ensure the
 * entire text is visible.  The size step is read from the styled attributes.
 */
class AutoSizeFontTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    private val minTextSize: Float
    private val maxTextSize: Float
    private val sizeStep: Float
    private var lastTextWidth = 0f
    @JvmField var widthMargin = 0
    private var isGrowing = false
    private var isShrinking = false

    init {
        // The step, minimum and maximum are read at indices 0, 1 and 2, with dimension resources
        // as defaults.
        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.autoSizeFontTextView)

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

        // Released after the three dimensions have been read.
        typedArray.recycle()

        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)

        addTextChangedListener(TextViewAutoSizeWatcher(this))

        // If the view has no size yet, widthMargin stays 0 until the layout listener runs.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            widthMargin = width / 4
        } else {
            addOnLayoutChangeListener(TextViewLayoutListener(this))
        }
    }

    fun adjustTextSize(editableText: CharSequence?) {
        if (editableText != null && width > 0) {
            val textWidth =
                paint.measureText(editableText.toString())

            // Takes a shrink step when the text widened past the view width and is above the
            // minimum; for example, width 200, text 230 and size 30 with step 3 give 27, and then
            // it measures again.
            if (textWidth > lastTextWidth && textWidth > width && textSize > minTextSize && !isGrowing) {
                isShrinking = true
                setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(minTextSize, textSize - sizeStep))
                // The padding grows by a quarter of the converted step per shrink, and the grow
                // branch takes it back.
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
            // The settled width becomes the baseline that the next call compares against.
            lastTextWidth = textWidth
            isGrowing = false
            isShrinking = false
        }
    }
}
