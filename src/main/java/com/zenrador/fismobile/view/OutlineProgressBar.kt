/*
 * Wraps an inflated progress bar and exposes its max, progress and progress drawable as properties
 * that read and write the inner bar directly. Styled attributes can give a background, a progress
 * drawable, and the starting max and progress.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import app.databinding.ProgressBinding
import app.api.support.AttrIds

class OutlineProgressBar(context: Context, attrs: AttributeSet) : FrameLayout(context,attrs, 0, 0) {

    private val binding = ProgressBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        context.withStyledAttributes(attrs, AttrIds.outlineProgressBar) {
            val background = getResourceId(2, 0)
            // A resource id of 0 means the attribute is absent. When a background is given,
            // clipToOutline clips drawing to that background's outline.
            if(background != 0){
                setBackgroundResource(background)
                clipToOutline = true
            }
            val progress = getResourceId(3, 0)
            if(progress != 0){
                binding.progressBar.progressDrawable = ContextCompat.getDrawable(context,progress)
            }

            // max is set before progress because the bar clamps progress to max. Without this
            // order, a progress of 150 with a max of 200 would be cut to the default max of 100.
            max = getInt(0, 100)
            // The qualifier is needed because the local progress value above shadows the property.
            this@OutlineProgressBar.progress = getInt(1, 0)
        }
    }

    var max: Int
        get() = binding.progressBar.max
        set(value) {binding.progressBar.max = value}

    var progress: Int
        get() = binding.progressBar.progress
        set(value) {binding.progressBar.progress = value}

    var progressDrawable: Drawable
        get() = binding.progressBar.progressDrawable
        set(value) {binding.progressBar.progressDrawable = value}
}
