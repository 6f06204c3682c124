package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.LabelValuesBinding

/**
 * A view that displays insurance information.
 */
class QuanoTixInsurancesView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    val binding: LabelValuesBinding

    // region Event handlers

    /**
     * A function to be invoked when an add insurance button is clicked.
     */
    var onAddInsuranceClicked: (() -> Unit)? = null

    /**
     * A function to be invoked when a see insurances button is clicked.
     */
    var onSeeInsurancesClicked: (() -> Unit)? = null

    // endregion

    init {
        // Inflating with attach set to true makes the binding root a child of this frame.
        binding = LabelValuesBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
