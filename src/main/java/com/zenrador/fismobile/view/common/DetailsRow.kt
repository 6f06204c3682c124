/*
 * A label/value row that uses a HorizontalLabeledContainerView for the label and a text view for
 * the value. Attributes are read before inflation, and onFinishInflate pushes them into the views.
 * Both onFinishInflate and setValue call updateVisibility, so a row flagged to hide when empty
 * tracks its current value.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tds.fismobile.R
import app.api.support.AttrIds

/**
 * Label/value row with an optional colon after the label, which can hide itself when the value is blank.
 */
class DetailsRow(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var label: String = ""
    private var value: String? = ""

    var addColon = true
        set(value) {
            field = value
            findViewById<HorizontalLabeledContainerView>(R.id.profile_details_container)?.apply {
                addColon = value
                updateLabelView()
            }
        }
    private val hideWhenEmpty: Boolean

    private val valueView: TextView
    val profileDetailsContainer: HorizontalLabeledContainerView

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.labeled_container_background))

        // Indices 0 and 1 are the colon and hide-when-empty flags (defaults true and false);
        // indices 2 and 3 are the label and value.
        context.obtainStyledAttributes(attrs, AttrIds.detailsRow).apply {
            label = getString(2) ?: ""
            value = getString(3) ?: ""
            addColon = getBoolean(0, true)
            hideWhenEmpty = getBoolean(1, false)
            recycle()
        }
        LayoutInflater.from(context).inflate(R.layout.view_details_row, this)

        profileDetailsContainer = findViewById<HorizontalLabeledContainerView>(R.id.profile_details_container).apply {
            addColon = this@DetailsRow.addColon
        }
        valueView = findViewById(R.id.profile_details_value)!!
    }

    fun updateVisibility() {
        // Without hideWhenEmpty the visibility is never changed here, so a row hidden by other
        // code stays hidden. With the flag set, null, "" and "  " all give GONE.
        if (hideWhenEmpty) {
            this.visibility = if (value.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        profileDetailsContainer.setLabel(label)
        valueView.text = value

        updateVisibility()
    }

    /**
     * Changing the label does not re-check visibility; only the value decides whether the row is
     * hidden.
     */
    fun setLabel(text: String) {
        this.label = text
        profileDetailsContainer.setLabel(text)
    }

    fun setValue(value: String?) {
        this.value = value
        valueView.text = value

        updateVisibility()
    }

}
