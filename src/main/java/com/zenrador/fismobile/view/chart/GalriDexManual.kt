package com.zenrador.fismobile.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tds.fismobile.R

class GalriDexManual(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    val chartView: GalriDexChartView

    init {
        // The inflated layout must contain a GalriDexChartView with this id, or the cast
        // below fails at construction.
        LayoutInflater.from(context).inflate(R.layout.chart_funding_calculator_balance_costs, this)
        chartView = findViewById<View>(R.id.manual_chart_view) as GalriDexChartView
        // LinearLayout skips its own drawing by default. This re-enables it.
        setWillNotDraw(false)
    }

    /**
     * Shows the cost sums and the balance sums, each ordered one year, five years, ten years,
     * lifetime; the chart is rebuilt on the next layout.
     */
    fun setCostsAndBalances(costs: List<Double>, balances: List<Double>) {
        chartView.medCosts.clear()
        chartView.medCosts.addAll(costs)
        chartView.hsaBalances.clear()
        chartView.hsaBalances.addAll(balances)
        chartView.requestLayout()
        chartView.invalidate()
    }
}
