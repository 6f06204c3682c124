/*
 * A label/value row whose two texts come from XML attributes or from setLabel and setValue.
 * Attributes are read into the fields before the layout is inflated, and onFinishInflate copies
 * them into the two text views; each setter updates both the field and its view at once.
 */
package com.zenrador.fismobile.view.claim

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.tds.fismobile.R
import app.api.support.AttrIds

class ClaimDetailsRow(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var label: String = ""
    private var value: String = ""

    val valueView: TextView
    val labelView: TextView

    init {
        // Index 0 of the styleable array is the label and index 1 the value; a missing attribute
        // becomes an empty string, so the fields are never null.
        context.obtainStyledAttributes(attrs, AttrIds.claimDetailsRow).apply {
            label = getString(0) ?: ""
            value = getString(1) ?: ""
            recycle()
        }
        LayoutInflater.from(context).inflate(R.layout.view_claim_details_row, this)

        // Both lookups use !!, so a layout missing either id fails during construction rather than
        // later when text is set.
        valueView = findViewById(R.id.details_row_value)!!
        labelView = findViewById(R.id.details_row_label)!!

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        labelView.text = label
        valueView.text = value
    }

    fun setLabel(text: String) {
        this.label = text
        labelView.text = text
    }

    fun setValue(text: String) {
        this.value = text
        valueView.text = text
    }
}
