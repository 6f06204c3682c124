package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.SummaryBinding2
import app.format.CurrencyFormats

/**
 * [MedianCostChart] is the view that displays the low, median and high costs.
 */
class MedianCostChart(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: SummaryBinding2 = SummaryBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        // Pending bindings run at once so the chart starts out with its layout values in place.
        binding.executePendingBindings()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Keep the chart at least as tall as the measured container...
        binding.root.minHeight = binding.container.measuredHeight
    }

    // == Properties ===============================================================================

    /**
     * The low cost for display in the view.
     */
    fun setCostLow(cost: Double) {
        // The low cost is shown in statusText through the signed currency format.
        binding.statusText.text = CurrencyFormats.signedFormat.format(cost)
    }

    /**
     * The median cost value for display in the view.
     */
    fun setCostMedian(cost: Double) {
        binding.amountText.text = CurrencyFormats.signedFormat.format(cost)
    }

    /**
     * The high cost for display in the view.
     */
    fun setCostHigh(cost: Double) {
        // The high cost is shown in nameText; the median goes to amountText.
        binding.nameText.text = CurrencyFormats.signedFormat.format(cost)
    }
}
