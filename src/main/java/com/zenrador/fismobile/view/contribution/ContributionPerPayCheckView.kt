/*
 * Shows the employer and employee amounts taken from each pay period of an account. Assigning
 * account decides which of the two blocks and the divider are visible, then fills both amount
 * texts. The views it touches are looked up once in init, which must run before the setter is
 * used.
 */
package com.zenrador.fismobile.view.contribution

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zenrador.fismobile.repository.model.account.Account
import com.tds.fismobile.R

@SuppressLint("SetTextI18n")
class ContributionPerPayCheckView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {

    private val employerAmountView: TextView
    private val employerAmountCaption: TextView
    private val employerContainer: ViewGroup
    private val employeeAmountView: TextView
    private val employeeAmountCaption: TextView
    private val employeeContainer: ViewGroup
    private val divider: View

    /**
     * A null value is stored but changes no view, so the previous account's display stays on
     * screen.
     */
    var account: Account? = null
            set(value)  {
                field = value

                value?.run {

                    // Zero or negative amounts hide their container, and the divider shows only
                    // when both sides are positive. For example, employer 50 and employee 0 shows
                    // only the employer block, with no divider.
                    employerContainer.visibility = if (employerPerPayPeriodAmt > 0) View.VISIBLE else View.GONE
                    employeeContainer.visibility = if (employeePerPayPeriodAmt > 0) View.VISIBLE else View.GONE
                    divider.visibility = if (employerPerPayPeriodAmt > 0 && employeePerPayPeriodAmt > 0) View.VISIBLE else View.GONE

                    // Both amounts are formatted even when their container is hidden, so each text
                    // always matches the last account set.
                    var formatString = context.getString(R.string.currency_full_format, employerPerPayPeriodAmt)
                    employerAmountView.text = formatString

                    formatString = context.getString(R.string.currency_full_format, employeePerPayPeriodAmt)
                    employeeAmountView.text = formatString
                }

            }

    init {
        LayoutInflater.from(context).inflate(R.layout.contribution_per_pay_check, this)
        employerAmountView = findViewById(R.id.employerAmountView)
        employerAmountCaption = findViewById(R.id.employerAmountCaption)
        employerContainer = findViewById(R.id.employer_container)
        employeeAmountView = findViewById(R.id.employeeAmountView)
        employeeAmountCaption = findViewById(R.id.employeeAmountCaption)
        employeeContainer = findViewById(R.id.employee_container)
        divider = findViewById(R.id.divider)
    }
}
