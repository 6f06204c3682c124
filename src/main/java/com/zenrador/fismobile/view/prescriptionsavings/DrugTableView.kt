/*
 * Shows a titled table of one prescription drug's name, price and yearly cost in four text views.
 * The starting strings come from styled attributes read in the constructor. setDrug replaces them
 * from a PrescriptionDrug. updateViews copies the stored strings into the views, and it also runs
 * once inflation finishes.
 */
package com.zenrador.fismobile.view.prescriptionsavings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.getStringOrThrow
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug
import com.tds.fismobile.R
import app.format.CurrencyFormatKt.formatAmount
import app.api.support.AttrIds
import app.startup.Logger
class DrugTableView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    private val costPerYearView: TextView
    private val titleView: TextView
    private val priceView: TextView
    private val nameView: TextView
    private val title: String
    private var name: String
    private var price: String
    private var costPerYear: String

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.drugTableView)
        // getStringOrThrow makes construction fail when the attribute at index 3 is absent, so a
        // title is required. The other three strings default to empty.
        title = typedArray.getStringOrThrow(3)
        name = typedArray.getString(1).orEmpty()
        price = typedArray.getString(2).orEmpty()
        costPerYear = typedArray.getString(0).orEmpty()
        typedArray.recycle()
        LayoutInflater.from(context).inflate(R.layout.view_prescription_savings_drug_table, this)
        costPerYearView = findViewById(R.id.drug_cost_per_year)
        titleView = findViewById(R.id.drug_table_title)
        priceView = findViewById(R.id.drug_price)
        nameView = findViewById(R.id.drug_name)
    }

    /**
     * A null drug clears the name, price and yearly cost but leaves the title. Both amounts pass
     * through formatAmount before they are shown.
     */
    fun setDrug(drug: PrescriptionDrug?) {
        if (drug != null) {
            name = drug.name
            price = formatAmount(drug.price).toString()
            costPerYear = formatAmount(Logger.annualCost(drug)).toString()
        } else {
            name = ""
            price = ""
            costPerYear = ""
        }
        updateViews()
    }

    fun updateViews() {
        titleView.text = title
        nameView.text = name
        priceView.text = price
        costPerYearView.text = costPerYear
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateViews()
    }
}
