/*
 * Feeds DiffUtil from two list snapshots that MenuItemsAdapter takes before and after expanding or
 * collapsing.
 */
package menuitems

import androidx.recyclerview.widget.DiffUtil
import app.widget.FilterMenuItem

/**
 * Compares two snapshots of the menu's items; equal items are the same entry.
 */
class MenuDiffCallback(
    private val oldItems: List<FilterMenuItem<*>>,
    private val newItems: List<FilterMenuItem<*>>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Both identity and contents use equality, so an item whose fields changed shows as removed
     * and inserted, not as changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
