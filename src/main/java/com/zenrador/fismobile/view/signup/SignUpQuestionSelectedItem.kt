/*
 * Shows one label, read from the view's first styled attribute at inflation or set later, whose
 * colour marks selection: black when selected, the primary colour otherwise.
 */
package com.zenrador.fismobile.view.signup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tds.fismobile.R

class SignUpQuestionSelectedItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    private var label: String
    /**
     * Starts false, so the init block always paints the label in the primary colour.
     */
    private var selected = false
    private val labelView: TextView

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SignUpQuestionSelectedItem)
        label = array.getString(0) ?: ""
        array.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_question_selected_item, this)

        labelView = findViewById(R.id.question_selected_item_text)
        labelView.text = label


        labelView.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.black else R.color.primary)
        )
    }

    fun setLabel(value: String) {
        this.label = value
        labelView.text = value
    }

    /**
     * Only the colour changes; the label text stays as it was.
     */
    fun setItemSelected(isSelected: Boolean) {
        selected = isSelected

        labelView.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.black else R.color.primary)
        )
    }
}
