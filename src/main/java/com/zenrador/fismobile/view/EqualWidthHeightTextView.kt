/*
 * Keeps a text view square, with each side equal to its larger measured dimension, and recomputes
 * the text layout at that size.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class EqualWidthHeightTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        if (measuredWidth < measuredHeight) {
            measuredWidth = measuredHeight
        }
        // A second pass with EXACTLY specs fixes both sides, so a 30×50 first result is measured
        // again at 50×50 and the text wraps to that width.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY))
    }
}
