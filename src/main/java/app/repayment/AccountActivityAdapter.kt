/*
 * Shows account activity as one RecyclerView list in which each entry of rows becomes either a
 * section header or a detail row. A row with a null item becomes a TextViewHolder over an inflated
 * TextView, and a row with an item becomes a DetailViewHolder over a data binding.
 */
package app.repayment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.tds.fismobile.R
import app.databinding.AccountActivityItemBinding
import app.dateselect.ClickDispatcher
import app.format.DateFormats

class AccountActivityAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var activityItems: List<AccountActivityItem> = listOf()

    var rows: List<ActivityFilter> = listOf()

    var onItemClickListener: ((item: AccountActivityItem) -> Unit)? = null

    /**
     * Type 0 marks a header row with no item and type 1 a detail row; onCreateViewHolder branches
     * on exactly these two codes, so a new row kind needs a matching branch there.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position].item == null) 0 else 1

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (holder is TextViewHolder) {
            holder.onBind(row)
        } else {
            row.item?.let { item ->
                (holder as DetailViewHolder).binding.apply {
                    this.item = item
                    amountView?.text = DateFormats.formatCurrency(item.amounts.balanceDue)
                    // The binding is flushed now so the row shows the new item before layout. The
                    // checkbox and click listener are reset on every bind because a recycled view
                    // keeps the settings of the row it last showed.
                    executePendingBindings()
                    checkbox.visibility = View.GONE
                    root.setOnClickListener(ClickDispatcher(this@AccountActivityAdapter, 22, row))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 0) {
            TextViewHolder(
                inflater.inflate(
                    R.layout.view_account_activity_section,
                    parent,
                    false
                ) as TextView
            )
        } else {
            DetailViewHolder(
                AccountActivityItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }
}
