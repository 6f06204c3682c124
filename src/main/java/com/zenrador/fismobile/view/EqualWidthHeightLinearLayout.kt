/*
 * Keeps a linear layout square, with each side equal to its larger measured dimension, and
 * measures its children again at that size.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class EqualWidthHeightLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        if (measuredWidth < measuredHeight) {
            measuredWidth = measuredHeight
        }
        // A second pass with EXACTLY specs lays the children out inside the square, so a 100×60
        // first result is measured again at 100×100.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY))
    }
}
