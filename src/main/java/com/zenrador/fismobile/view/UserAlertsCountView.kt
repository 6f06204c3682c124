/*
 * Inflates a layout that holds a count label and keeps that label in step with the number passed
 * to setCount.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.tds.fismobile.R

/**
 * Alerts icon with a badge that shows how many alerts the user has; the badge is hidden when
 * there are none.
 */
class UserAlertsCountView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val countView: TextView

    init {
        // attachToRoot true puts the layout's views under this FrameLayout, and findViewById on
        // the next line relies on that.
        LayoutInflater.from(context).inflate(R.layout.view_user_alerts_count, this, true)
        countView = findViewById(R.id.count_text_view)
        // Starts at zero, so the badge stays hidden until a count arrives.
        setCount(0)
    }

    fun setCount(count: Int) {
        countView.text = count.toString()
        // Negative counts are hidden too: 0 or -1 give GONE, while 3 shows "3".
        countView.visibility = if (count > 0) VISIBLE else GONE
    }
}
