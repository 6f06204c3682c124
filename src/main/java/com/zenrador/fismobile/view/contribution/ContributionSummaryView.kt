/*
 * Summarises one year's contributions against the IRS limit with a total, a progress bar, and
 * styled "can contribute" and "limit" lines. Setting account calls updateForYear for the clock's
 * current year. That call picks the year's ContributionByYear, or an empty one, passes the switch
 * state to updateAmounts as the family flag, and attaches a switch listener built from the same
 * year object. updateAmounts chooses single or family figures, fills the bar and both spans, and
 * posts a ContributionSummaryUpdater when an account is present.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import accountactivity2.CheckedChangeListener
import androidx.appcompat.widget.SwitchCompat
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.zenrador.fismobile.view.OutlineProgressBar
import com.tds.fismobile.R
import contribution.ContributionSummaryUpdater
import limits.ModuleInfoFactory
import org.threeten.bp.Year

class ContributionSummaryView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {

    private val contributionsAmountView: TextView
    private val progressBar: OutlineProgressBar
    @JvmField val canContributeView: TextView
    @JvmField val irsLimitView: TextView
    /**
     * Its checked state is read by updateForYear as the family flag.
     */
    val contributionModeSwitch: SwitchCompat

    var account: Account? = null
        set(value) {
            field = value
            updateForYear(Year.now())
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.contribution_summary, this)
        contributionsAmountView = findViewById(R.id.contributions_amount)
        progressBar = findViewById(R.id.contribution_progress)
        canContributeView = findViewById(R.id.can_contribute_amount)
        irsLimitView = findViewById(R.id.irs_limit_amount)
        contributionModeSwitch = findViewById(R.id.contributionModeSwitcher)

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun updateForYear(t : Year) {

        // Falls back to an empty year when there is no account, no summary, or no entry for this
        // year, so updateAmounts always receives an object.
        val year = account?.contributionSummary?.get(t.value) ?: ContributionByYear.createEmptyObject(t.value)

        // needsPost is false when account is null, so no follow-up update is posted for the empty
        // fallback.
        updateAmounts(year, contributionModeSwitch.isChecked, account != null)

        // setOnCheckedChangeListener replaces any earlier listener, so only the one built from
        // this call's year object stays attached.
        contributionModeSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, year, 1))

        val formatString = context.getString(R.string.currency_full_format, year.totalContributionsYTD)
        contributionsAmountView.text = formatString
    }

    fun updateAmounts(contribution : ContributionByYear, isFamily : Boolean, needsPost : Boolean) {
        val context = this.context
        // In the pair, first is the formatted limit and second is the formatted amount left to
        // contribute. Both are chosen by isFamily, and ModuleInfoFactory.leftToContribute receives
        // the same flag.
        with (if (isFamily) {
            Pair(
                context.getString(R.string.currency_full_format, contribution.familyIRSLimit),
                context.getString(
                    R.string.currency_full_format,
                    ModuleInfoFactory.leftToContribute(contribution, true)
                )
            )
        } else {
            Pair(
                context.getString(R.string.currency_full_format, contribution.singleIRSLimit),
                context.getString(
                    R.string.currency_full_format,
                    ModuleInfoFactory.leftToContribute(contribution, false)
                )
            )
        }) {
            val irsLimit = if (isFamily) contribution.familyIRSLimit else contribution.singleIRSLimit
            // The bar works in whole units, so the limit and the year-to-date total are converted
            // with toInt. With a limit of 1000 and a total of 250, the bar is a quarter full.
            progressBar.max = irsLimit.toInt()
            progressBar.progress = contribution.totalContributionsYTD.toInt()

            val canContributeSpan = SpannableStringBuilder()
                .append(context.getString(R.string.contribution_can_contribute, this.second))

            // Bold and colour run from the first place the formatted amount appears in the
            // sentence to the end of the text, so any template text after the amount is styled
            // too.
            canContributeSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                canContributeSpan.indexOf(this.second),
                canContributeSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            canContributeSpan.setSpan(
                CanContributeSpan(),
                canContributeSpan.indexOf(this.second),
                canContributeSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            canContributeView.text = canContributeSpan

            val irsLimitSpan = SpannableStringBuilder()
                .append(context.getString(R.string.contribution_irs_limit, this.first))

            // The limit line gets the same styling, anchored at the first occurrence of the
            // formatted limit.
            irsLimitSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                irsLimitSpan.indexOf(this.first),
                irsLimitSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            irsLimitSpan.setSpan(
                IrsLimitSpan(),
                irsLimitSpan.indexOf(this.first),
                irsLimitSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            irsLimitView.text = irsLimitSpan

            // Queue a follow-up update on the IRS limit view's message queue
            if (needsPost) {
                irsLimitView.post(ContributionSummaryUpdater(this@ContributionSummaryView, contribution, isFamily))
            }

        }
    }

    /** Colours the amount that can still be contributed like the progress bar's fill. */
    private inner class CanContributeSpan : ForegroundColorSpan(ContextCompat.getColor(context, R.color.secondary))

    /** Colours the IRS limit amount in the primary colour. */
    private inner class IrsLimitSpan : ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary))
}
