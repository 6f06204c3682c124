/*
 * Makes a checked text view square: after the normal measure, both sides take the larger
 * dimension, so a 40×24 result becomes 40×40.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

class EqualWidthHeightCheckedTextView(context: Context, attrs: AttributeSet?) : AppCompatCheckedTextView(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val max = Math.max(measuredWidth, measuredHeight)
        setMeasuredDimension(max, max)
    }
}
