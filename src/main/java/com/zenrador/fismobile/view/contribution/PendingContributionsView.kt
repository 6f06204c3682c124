/*
 * Lists pending contributions in a vertical RecyclerView on a white background, one row per entry.
 * Assigning contributions builds a fresh adapter around the new list, then sets the layout manager
 * and a divider. The adapter inflates a data-binding row for each holder and fills its three texts
 * with the date, the employee amount and the employer amount.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ThreeTextBinding2
import com.zenrador.fismobile.repository.model.contribution.Contribution
import com.tds.fismobile.R
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class PendingContributionsView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {

    private val contributionList: RecyclerView

    /**
     * Starts empty and has no adapter until the first assignment, because only the setter installs
     * one.
     */
    var contributions = listOf<Contribution>()
        set(value) {
            field = value

            // The adapter keeps the list it is given, so assigning a new list is how updated data
            // reaches the screen.
            val adapter = PendingContributionsAdapter(value)
            contributionList.setAdapter(adapter)

            contributionList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The divider is drawn with the list_divider drawable instead of the platform default.
            divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.list_divider)!!);
            contributionList.addItemDecoration(divider)
        }
    
    init {
        LayoutInflater.from(context).inflate(R.layout.pending_contributions, this)
        contributionList = findViewById(R.id.contributionList)
        // This orientation applies to the outer layout; the direction of the rows comes from the
        // LinearLayoutManager set in the setter.
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        orientation = LinearLayout.VERTICAL

    }

    private class PendingContributionsAdapter(private val contributions: List<Contribution>) : RecyclerView.Adapter<ContributionViewHolder>() {

        override fun getItemCount(): Int {
            return contributions.size
        }

        override fun onBindViewHolder(holder: ContributionViewHolder, position: Int) {
            val contribution = contributions[position]
            // Dates use a fixed two-digit month/day/year pattern in Locale.US, whatever the device
            // locale is.
            holder.binding.textFirst.text = DateTimeFormatter.ofPattern("MM/dd/yy", Locale.US).format(contribution.contributionDate)
            holder.binding.textThird.text = holder.binding.root.context.getString(R.string.currency_full_format, contribution.employerAmount)
            // The second column shows the employee amount and the third shows the employer amount.
            holder.binding.textSecond.text = holder.binding.root.context.getString(R.string.currency_full_format, contribution.employeeAmount)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContributionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding: ThreeTextBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.pending_contribution, parent, false)
            return ContributionViewHolder(binding)
        }

    }

    /**
     * Keeps the binding so onBindViewHolder can set texts without looking up views again.
     */
    class ContributionViewHolder(val binding : ThreeTextBinding2) : RecyclerView.ViewHolder(binding.root)
}
