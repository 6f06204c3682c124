/*
 * Binds re-associated tax forms to rows that show each form's name. Tapping a row passes that
 * form's AccountHolderFormKey to the listener's downloadForm. The caller sets items and listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tds.fismobile.R
import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData

/**
 * Lists the tax forms of a re-associated account by name; tapping one hands its account holder
 * form key to [listener].
 */
class FormsAdapter : RecyclerView.Adapter<FormsAdapter.ViewHolder>() {

    interface OnFormClickListener {
        fun downloadForm(documentId: Int)
    }

    var listener: OnFormClickListener? = null

    /**
     * Replacing the list does not refresh the rows; the caller must notify the adapter afterwards.
     */
    var items: List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> = emptyList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val documentName: TextView = view.findViewById(R.id.documentName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_tax_form_adapter_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.documentName.text = item.FormName
        // The key is captured at each bind, so a recycled row reports its current item. With no
        // listener set, a tap does nothing.
        holder.itemView.setOnClickListener { listener?.downloadForm(item.AccountHolderFormKey) }
    }
}
