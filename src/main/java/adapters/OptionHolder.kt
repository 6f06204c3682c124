/*
 * Adapter over pairs of product name and drug list; each row is the spinner_row TextView showing
 * the name.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.drugs.Drug

/**
 * Lists drug products by name; tapping one hands the product with its drug types to [onSelected].
 */
class OptionHolder(private val onSelected: (Pair<String, List<Drug>>) -> Unit) :
    RecyclerView.Adapter<OptionHolder.ViewHolder>() {

    /**
     * Filled by callers; no change notifications are sent from here.
     */
    val items = mutableListOf<Pair<String, List<Drug>>>()

    /**
     * Holds the same callback as the constructor argument, exposed as a plain field for Java
     * callers; binding uses the constructor's callback.
     */
    @JvmField
    val onOptionSelected: (Pair<String, List<Drug>>) -> Unit = onSelected

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.spinner_row, parent, false) as TextView)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.first
        // Hands over the whole pair, name and drug list, and is set again each time the row is
        // reused.
        holder.text.setOnClickListener { onSelected(item) }
    }
}
