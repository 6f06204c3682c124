/*
 * Shows eligible expenses as title and description rows, filtered by searchTerm. Callers change
 * the list or the term through submit, which runs the change inside the base adapter's
 * updateItems. loadItems then narrows displayedItems to the matches that onBindViewHolder draws
 * from items.
 */
package com.zenrador.fismobile.fragment.expense

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.forms.BaseListAdapter
import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.expense.EligibleExpense

/**
 * The expenses of the chosen plans, narrowed by the current search term.
 */
class EligibleExpensesAdapter(val context: Context) :
    BaseListAdapter<Int, EligibleExpense, EligibleExpensesAdapter.ViewHolder>() {

    var searchTerm: String = ""

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.eligible_expense_item_title)
        val description: TextView = view.findViewById(R.id.eligible_expense_item_description)
    }

    /** Applies [update] and shows the resulting items. */
    @Suppress("UNCHECKED_CAST")
    fun submit(update: Function0<*>) = updateItems(update as () -> Unit)

    /**
     * A blank term keeps every expense. Otherwise the name or the description must contain the
     * term, ignoring case, and a null name or description never matches. Example: "lens" keeps
     * "Contact Lenses".
     */
    override fun loadItems(): List<EligibleExpense> = displayedItems.filter {
        searchTerm.isBlank() ||
            it.name?.contains(searchTerm, ignoreCase = true) == true ||
            it.description?.contains(searchTerm, ignoreCase = true) == true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_eligible_expense_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val expense = items[position]
        holder.title.text = expense.name
        holder.description.text = expense.description
    }
}
