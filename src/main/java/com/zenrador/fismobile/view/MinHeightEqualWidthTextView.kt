/*
 * Measures a text view twice: first normally, then again with its width raised to at least its
 * measured height and its height fixed, so short text yields a square. For example, a 20 by 40
 * pixel result becomes 40 by 40, while 60 by 40 stays as it is.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class MinHeightEqualWidthTextView(context: Context, attrs: AttributeSet): AppCompatTextView(context, attrs, 0) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        val height = measuredHeight
        // the width is at least as large as the measured height
        val size = if (height > width) height else width

        val newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        val newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }
}
