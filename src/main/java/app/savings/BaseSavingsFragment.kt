/*
 * Fills a savings screen for its subclasses, which supply the text views and list from their own
 * view bindings. A fixed list of three drug orders feeds a list adapter and a monthly total. That
 * total is scaled to a yearly figure, and the yearly figure to a twenty-fold one. Each figure is
 * formatted, styled with spans and set on its view in onViewCreated. Every view accessor is
 * nullable, so a subclass whose binding is gone has its views skipped.
 */
package app.savings

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.format.CurrencyFormats
import app.forms.getThemeColor
import app.ui.drugs.DrugOrderAdapter
import app.viewmodel.PlaceholderViewModel
import com.zenrador.fismobile.repository.model.drugs.DrugOrder
import com.tds.fismobile.R
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Handles the common format of the mail order / pharmacy contact fragments
 */
abstract class BaseSavingsFragment : Fragment() {
    /** Expose the TextViews holding the respective values. */
    abstract val annualSavingsText: TextView?
    abstract val orderList: RecyclerView?
    abstract val currentSavingText: TextView?
    abstract val futureSavingText: TextView?
    abstract val totalSavingsText: TextView?

    private val viewModel: PlaceholderViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Make sure the view model is created
        viewModel
        // Initialize stubs
        val orders = listOf(DrugOrder("Humalog", BigDecimal("52.26")),
            DrugOrder("Lantus", BigDecimal("45.23")),
            DrugOrder("Glucagon", BigDecimal("61.64")),
        )

        orderList?.adapter = DrugOrderAdapter(orders)

        // Prices are converted to Double before summing, so all later figures are Doubles: 52.26 +
        // 45.23 + 61.64 gives about 159.13, and twelve times that gives about 1909.56 for
        // numberSaving.
        val monthlyTotal = orders.sumOf { it.price.toDouble() }
        val numberSaving = 12 * monthlyTotal

        val savingsLabel = getString(R.string.savings)
        val base = savingsLabel + "  " + CurrencyFormats.centsFormat.format(monthlyTotal)
        // The span starts one character past the label, on the second of the two separating
        // spaces, and runs to the end, so the whole formatted monthly amount takes the primary
        // theme colour.
        val totalSpannable = SpannableString(base).apply {
            setSpan(
                // colour the part after the label
                ForegroundColorSpan(this@BaseSavingsFragment.getThemeColor(R.color.primary)), savingsLabel.length + 1, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        totalSavingsText?.setText(totalSpannable, TextView.BufferType.SPANNABLE)

        val annual = getString(
            R.string.annual_savings_value, CurrencyFormats.centsFormat.format(numberSaving)
        )
        // Both spans assume annual_savings_value begins with the formatted amount and then one
        // separator character: the first covers the amount's length from index 0, the second runs
        // from just past the separator to the end; a resource laid out otherwise styles the wrong
        // characters.
        val annualSpannable = SpannableString(annual).apply {
            // contrived way of setting the larger styling only to the number
            val numberString = CurrencyFormats.centsFormat.format(numberSaving)
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue), 0, 0 + numberString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_Gray), numberString.length + 1, annual.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        annualSavingsText?.setText(annualSpannable, TextView.BufferType.SPANNABLE)

        // Twenty times the yearly figure, about 38191.20 for the orders above; this and the yearly
        // figure are shown below in whole dollars rather than the cents format used above.
        val futureValue = 20 * numberSaving
        val wholeDollarFormat = CurrencyFormats.wholeDollarFormat
        val currentSavingValue = getString(R.string.current_saving_value, wholeDollarFormat.format(numberSaving))
        val currentSaving = SpannableString(currentSavingValue).apply {
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue), 0, 0 + wholeDollarFormat.format(numberSaving).length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            setSpan(
                TextAppearanceSpan(requireContext(), R.style.TextSmall), wholeDollarFormat.format(numberSaving).length + 1, currentSavingValue.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        currentSavingText?.setText(currentSaving, TextView.BufferType.SPANNABLE)

        val futureSavings = getString(R.string.future_saving_value, wholeDollarFormat.format(futureValue))
        val future = SpannableString(futureSavings).apply {
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue), 0, 0 + wholeDollarFormat.format(futureValue).length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            setSpan(
                TextAppearanceSpan(requireContext(), R.style.TextSmall), wholeDollarFormat.format(futureValue).length + 1, futureSavings.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        futureSavingText?.setText(future, TextView.BufferType.SPANNABLE)
    }
}
