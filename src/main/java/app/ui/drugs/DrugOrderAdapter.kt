/*
 * Shows a fixed list of DrugOrder entries in a RecyclerView, each row built from the
 * drug_selectable_item layout. Every row holds the order's name and its price formatted through
 * CurrencyFormats.centsFormat.
 */
package app.ui.drugs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.format.CurrencyFormats
import com.zenrador.fismobile.repository.model.drugs.DrugOrder
import com.tds.fismobile.R

class DrugOrderAdapter(@JvmField val orders: List<DrugOrder>) : RecyclerView.Adapter<DrugOrderAdapter.DrugViewHolder>() {
    override fun onBindViewHolder(holder: DrugOrderAdapter.DrugViewHolder, position: Int) {
        val order = orders[position]
        holder.nameText.text = order.name
        // The price goes straight to centsFormat, so the unit it is read in is set by that
        // formatter.
        holder.priceText.text = CurrencyFormats.centsFormat.format(order.price)
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    class DrugViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val nameText: TextView = itemView.findViewById<View>(R.id.nameCheckBox) as TextView
        @JvmField
        val priceText: TextView = itemView.findViewById<View>(R.id.price) as TextView
    }

    /**
     * Each holder is inflated with attachToRoot false, so the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugOrderAdapter.DrugViewHolder {
        // Inflate the custom layout
        val contactView = LayoutInflater.from(parent.context)
            .inflate(R.layout.drug_selectable_item, parent, false)
        // Return a new holder instance
        return DrugViewHolder(contactView)
    }


}
