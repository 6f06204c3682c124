package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.SkipButtonBinding
/**
 * Skip button row; click and visibility calls go to the inner skip view, not this layout.
 */
class OnboardingSkipButtonView(context: Context, attrs: AttributeSet) : LinearLayout(context,attrs, 0, 0) {
    private val binding = SkipButtonBinding.inflate(LayoutInflater.from(context),this,true)
    init {
        gravity = Gravity.CENTER
    }

    /**
     * The listener is set on the skip view, so clicks elsewhere in this layout do nothing.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.skip.setOnClickListener(onClickListener)
    }

    fun setVisible(visible: Boolean) {
        binding.skip.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
