/*
 * Wraps an inflated skip button in a centered linear layout. Click listeners set on this view go
 * to the inner button rather than to the container, and setVisible either shows the button or sets
 * it to GONE so it gives up its space.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SingleButtonBinding3
import com.tds.fismobile.R
class OnboardingSkipButtonView(context: Context, attrs: AttributeSet) : LinearLayout(context,attrs, 0, 0) {
    private val binding: SingleButtonBinding3 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.skip_button, this, true)
    init {
        gravity = Gravity.CENTER
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.skip.setOnClickListener(onClickListener)
    }

    fun setVisible(visible: Boolean) {
        binding.skip.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/** The skip button of the inflated layout. */
private val SingleButtonBinding3.skip get() = button
