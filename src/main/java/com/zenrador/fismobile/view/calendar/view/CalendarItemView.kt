/*
 * Inflates one calendar cell and lets its owner record the cell's numeric value and toggle a
 * circle background on its value text.
 */
package com.zenrador.fismobile.view.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.tds.fismobile.R

class CalendarItemView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @JvmField
    var value = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.calendar_item_view, this, true)
    }

    fun setCircleSelected(isSelected: Boolean) {
        // Does nothing if the layout has no view with this id.
        findViewById<TextView>(R.id.value)?.also { textView ->
            textView.setBackgroundResource(
                if (isSelected) {
                    R.drawable.date_picker_selected_circle
                } else {
                    // Resource id 0 clears the background instead of setting one.
                    0
                }
            )
        }
    }
}
