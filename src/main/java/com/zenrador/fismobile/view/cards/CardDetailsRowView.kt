/*
 * Shows a label and value pair inflated from a row layout. Both texts are read from XML
 * attributes, and the value can be replaced later through setValue.
 */
package com.zenrador.fismobile.view.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.tds.fismobile.R

class CardDetailsRowView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs, 0, 0) {

    private val labelText: String
    private var valueText: String
    private val valueView: TextView
    private val labelView: TextView

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CardDetailsRowView).apply {
            // Index 0 holds the label and index 1 the value; an absent attribute becomes an empty
            // string.
            labelText = getString(0) ?: ""
            valueText = getString(1) ?: ""
            recycle()
        }
        LayoutInflater.from(context).inflate(R.layout.view_card_details_row, this)
        valueView = findViewById(R.id.card_item_details_row_value)
        labelView = findViewById(R.id.card_item_details_row_label)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The attribute texts are applied only here, once inflation from XML finishes.
        labelView.text = labelText
        valueView.text = valueText
    }

    fun setValue(newValue: String) {
        valueText = newValue
        valueView.text = valueText
    }

}
