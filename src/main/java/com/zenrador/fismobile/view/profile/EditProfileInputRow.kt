/*
 * Wraps a LabeledContainer so that layout children appear inside it with a label, a required flag
 * and an error message. The label and required flag are read from attributes and pushed to the
 * container once inflation finishes. setRequired and the two setError overloads update it later.
 */
package com.zenrador.fismobile.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.tds.fismobile.R
import app.api.support.AttrIds
import app.ui.LabeledContainer

/**
 * An input row with a label that places the children added to it
 * into its inflated container.
 */
class EditProfileInputRow(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    private val container: LabeledContainer?
    private val label: String
    private var required: Boolean

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.editProfileInputRow)
        label = typedArray.getString(0).orEmpty()
        required = typedArray.getBoolean(1, false)
        typedArray.recycle()
        LayoutInflater.from(context).inflate(R.layout.view_edit_profile_input_row, this)
        container = findViewById(R.id.edit_profile_container)
    }

    fun setError(@StringRes errorId: Int?) {
        val labeledContainer = container
        // An id of 0 counts as no error and hides the error.
        if (errorId != null && errorId != 0) {
            labeledContainer?.setError(errorId)
            labeledContainer?.setErrorVisible(true)
        } else {
            labeledContainer?.setError(null as Int?)
            labeledContainer?.setErrorVisible(false)
        }
    }

    fun setError(errorText: String?) {
        // Blank text hides the error, but it is still passed to the container.
        container?.setErrorVisible(errorText?.isNotBlank() == true)
        container?.setError(errorText)
    }

    /**
     * During the constructor's inflate call the container field is still null, so the inflated
     * layout itself goes to the LinearLayout. Children added afterwards, such as those declared in
     * XML, go into the container.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (container != null) {
            container?.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        container?.setRequired(required)
        container?.setLabel(label)
    }

    fun setRequired(isRequired: Boolean) {
        required = isRequired
        container?.setRequired(isRequired)
        container?.setLabel(label)
    }
}
