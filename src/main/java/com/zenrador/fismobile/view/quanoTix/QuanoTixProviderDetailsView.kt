/*
 * Inflates a data-bound layout as this frame's only child and exposes the binding, so callers fill
 * its views directly.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.FieldRowsBinding

/**
 * A tile view that displays Find Care provider details.
 */
class QuanoTixProviderDetailsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    val binding: FieldRowsBinding

    init {
        // Passing true attaches the inflated root to this frame immediately.
        binding = FieldRowsBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
