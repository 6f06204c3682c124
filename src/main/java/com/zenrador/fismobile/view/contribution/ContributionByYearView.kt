/*
 * Shows one year's contribution totals under a coloured header. The header colour is read once
 * from a styled attribute when the view is built. After that, each assignment to
 * contributionByYear rewrites the header and, when the value is non-null, the four amount texts.
 * Inflation and view lookup in init must finish before the property is set.
 */
package com.zenrador.fismobile.view.contribution

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.support.AttrIds
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.tds.fismobile.R
import org.threeten.bp.Year

@SuppressLint("SetTextI18n")
class ContributionByYearView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {

    private val reportableView: TextView
    private val employerView: TextView
    private val totalView: TextView
    private val yourView: TextView
    private val headerView: TextView

    /**
     * Setting null still rewrites the header, which then takes the prior-year branch, but leaves
     * the four amount texts as they were.
     */
    var contributionByYear: ContributionByYear? = null
        get() = field
        set(value) {
            field = value
            var header: String?
            val contribution = field
            val year = Year.now()
            // The current-year header is chosen only when the contribution's year exactly matches
            // the clock's current year.
            val isCurrentYear = contribution != null && year.value == contribution.year

            if (isCurrentYear) {
                header = context.getString(R.string.contribution_current_year, year.value)
            } else {
                // The prior-year label comes from the clock, not from contribution.year: with the
                // clock in year Y, any contribution that is not for year Y is labelled Y - 1.
                header = context.getString(R.string.contribution_prior_year, year.value - 1)
            }

            headerView.text = header
            headerView.setTextColor(color)

            contribution?.run {
                var amountFormat = context.getString(R.string.currency_full_format, contribution.yourContributions)
                yourView.text = amountFormat

                amountFormat = context.getString(R.string.currency_full_format, contribution.employerContributions)
                employerView.text = amountFormat

                amountFormat = context.getString(R.string.currency_full_format, contribution.totalContributionsYTD)
                totalView.text = amountFormat

                amountFormat = context.getString(R.string.currency_full_format, contribution.currentYearContributions)
                // The reportable field shows currentYearContributions, while totalView shows
                // totalContributionsYTD.
                reportableView.text = amountFormat

            }

        }
    /**
     * Assigned in init, so it is set before any caller can reach the contributionByYear setter
     * that reads it.
     */
    private val color: Int


    init {
        // Only index 0 of the styleable array is read. Black is used when the layout does not set
        // it, and recycle releases the array once the colour is taken.
        var typedArray = context.obtainStyledAttributes(attrs, AttrIds.contributionByYearView)
        color = typedArray.getColor(0, ContextCompat.getColor(context, R.color.black))
        typedArray.recycle()

        // Inflating with this as the root attaches the layout's children to this view, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.contribution_by_year, this)
        reportableView = findViewById(R.id.contributionsReportableView)
        employerView = findViewById(R.id.employerContributionsView)
        totalView = findViewById(R.id.totalContributionsView)
        yourView = findViewById(R.id.yourContrinutionsView)
        headerView = findViewById(R.id.headerView)
    }
}
