/*
 * Shows autocomplete suggestions as a filterable list of text rows. allItems holds every
 * candidate; the filter keeps case-insensitive substring matches, sorts and de-duplicates them and
 * puts prefix matches first, then publishResults stores them in shownItems and refreshes the whole
 * list. Tapping a row passes its string to the onItemClick captured at bind time.
 */
package app.forms

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tds.fismobile.R

class AutocompleteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var allItems: List<String> = emptyList()
    /**
     * Set to the empty list at construction; assigning allItems later changes nothing shown until
     * the filter runs.
     */
    var shownItems: List<String> = allItems

    var onItemClick: ((String) -> Unit)? = null

    val autocompleteFilter: AutocompleteFilter = AutocompleteFilter()

    override fun getItemCount(): Int {
        return shownItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mappedHolder = holder as TextViewHolder
        val item = shownItems[position]
        // Captured per bind, so a new onItemClick reaches only rows bound afterwards.
        val onItemClick = onItemClick
        mappedHolder.apply {
            textView.text = item
            textView.setOnClickListener(ClickAction(item, 0, onItemClick))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_autocomplete_item, parent, false) as TextView
        return TextViewHolder(view)
    }

    override fun getFilter(): Filter {
        return autocompleteFilter
    }

    inner class AutocompleteFilter : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {

            val search = constraint.toString()
            val filtered: Set<String>

            // An empty constraint keeps every item. toSortedSet drops duplicates and sorts in
            // case-sensitive String order.
            filtered = if (search.isEmpty()) {
                allItems
            } else {
                allItems.filter { it.contains(search, ignoreCase = true) }
            }.toSortedSet()

            val startsWith: Collection<String>
            val includes: Collection<String>

            // Matches at the start come before matches elsewhere
            filtered.let { items ->
                startsWith = items.filter {
                    // Example: "an" over Banana, Andes, angle sorts to Andes, Banana, angle; the
                    // prefix set is Andes, angle and the rest is Banana, giving Andes, angle,
                    // Banana.
                    it.startsWith(search, ignoreCase = true)
                }.toSet()
                includes = items subtract startsWith
            }

            val results = FilterResults().apply {
                values = startsWith.union(includes).toList()
            }

            return results

        }

        /**
         * Results that are null or not a list leave the list empty.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            shownItems = (results?.values as? List<String>) ?: emptyList()
            notifyDataSetChanged()
        }

    }

}
