/*
 * Keeps the items, the expanded flag and the selection; currentItems derives the rows shown from
 * these. A tap either toggles expansion with a diffed update, or flips the selection and rebinds
 * every row.
 */
package menuitems

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.widget.FilterMenuItem
import app.widget.HorizontalMenuItemView

/**
 * Items of a HorizontalMenuView. Collapsed, it shows the first [maxCollapsed] items and the
 * "See more" entry (the item without a value), which expands and collapses the menu; a tap on any
 * other item selects it, or deselects it when it was the selection.
 */
class MenuItemsAdapter(private val context: Context, visibleItemsCount: Int) :
    RecyclerView.Adapter<MenuItemsAdapter.MenuItemViewHolder>() {

    val maxCollapsed = visibleItemsCount
    var expanded = false
    var items: List<FilterMenuItem<*>> = emptyList()
    var selection: FilterMenuItem<*>? = null

    var onItemSelected: ((FilterMenuItem<*>) -> Unit)? = null
    var onItemDeselected: ((FilterMenuItem<*>) -> Unit)? = null
    var onClick: ((FilterMenuItem<*>) -> Unit)? = null
    var onMenuExpanded: (() -> Unit)? = null
    var onMenuCollapsed: (() -> Unit)? = null

    /** The items on screen: all of them when expanded, else those up to "See more". */
    fun currentItems(): List<FilterMenuItem<*>> = if (expanded) items else items.take(maxCollapsed + 1)

    /**
     * Example: maxCollapsed 4 with 10 items shows 5 rows when collapsed, the fifth being See more;
     * with 3 items, all 3 show.
     */
    override fun getItemCount(): Int = currentItems().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder =
        MenuItemViewHolder(HorizontalMenuItemView(context).apply { isClickable = true })

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val item = currentItems()[position]
        holder.view.run {
            setTitle(item.nameResId)
            setIcon(item.iconResId)
            // Equality with selection decides the highlight, so every row needs rebinding when the
            // selection moves.
            isSelected = item == selection
            setOnClickListener { onItemClicked(item) }
        }
    }

    private fun onItemClicked(item: FilterMenuItem<*>) {
        if (item.detail == null) {
            // The old rows are captured before expanded flips, so DiffUtil can animate only the
            // rows that are added or removed.
            val oldItems = currentItems()
            expanded = !expanded
            DiffUtil.calculateDiff(MenuDiffCallback(oldItems, currentItems())).dispatchUpdatesTo(this)
            if (expanded) onMenuExpanded?.invoke() else onMenuCollapsed?.invoke()
            return
        }
        // onClick fires on every non-toggle tap, before the selection changes.
        onClick?.invoke(item)
        // Tapping the selected item again clears the selection; collapsing never clears it, even
        // when the selected item gets hidden.
        if (selection == item) {
            selection = null
            onItemDeselected?.invoke(item)
        } else {
            selection = item
            onItemSelected?.invoke(item)
        }
        // Rebinds all rows so that both the old and the new selection redraw.
        notifyDataSetChanged()
    }

    class MenuItemViewHolder(val view: HorizontalMenuItemView) : RecyclerView.ViewHolder(view)
}
