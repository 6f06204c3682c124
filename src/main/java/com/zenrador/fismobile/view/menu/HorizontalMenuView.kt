package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tds.fismobile.R
import app.forms.SpacingDecoration
import kotlin.math.min
import app.widget.FilterMenuItem
import menuitems.MenuDiffCallback
import menuitems.MenuItemsAdapter

/**
 * A compound view to display a horizontal menu.
 */
class HorizontalMenuView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    private val titleView: TextView

    private val itemsView: RecyclerView

    // region Events

    /**
     * Invoked when a menu item is selected by the user.
     */
    var onItemSelectedListener: ((FilterMenuItem<*>) -> Unit)? = null
        set(value) {
            field = value
            // The adapter is created only in onFinishInflate, so a handler set before then is held
            // in the field and handed on later by setMenuItems.
            val adapter = itemsView.adapter as? MenuItemsAdapter
            adapter?.onItemSelected = value
        }

    /**
     * Invoked when a menu item is deselected by the user.
     */
    var onItemDeselectedListener: ((FilterMenuItem<*>) -> Unit)? = null
        set(value) {
            field = value
            val adapter = itemsView.adapter as? MenuItemsAdapter
            adapter?.onItemDeselected = value
        }

    /**
     * Invoked when a menu item is clicked by the user.
     */
    var onClickListener: ((FilterMenuItem<*>) -> Unit)? = null
        set(value) {
            field = value
            val adapter = itemsView.adapter as? MenuItemsAdapter
            // setMenuItems does not hand onClick on again, so this setter is the only place that
            // passes it to the adapter.
            adapter?.onClick = value
        }

    /**
     * Invoked when the menu is expanded by the user.
     */
    var onMenuExpanded: (() -> Unit)? = null
        set(value) {
            field = value
            val adapter = itemsView.adapter as? MenuItemsAdapter
            adapter?.onMenuExpanded = value
        }

    /**
     * Invoked when the menu is collapsed by the user.
     */
    var onMenuCollapsed: (() -> Unit)? = null
        set(value) {
            field = value
            val adapter = itemsView.adapter as? MenuItemsAdapter
            adapter?.onMenuCollapsed = value
        }

    // endregion

    private val visibleItemsCount = resources.getInteger(R.integer.horizontal_menu_visible_items_count)

    // == Constructor ==============================================================================

    init {
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_menu, this)
        titleView = findViewById(R.id.menu_title)
        itemsView = findViewById(R.id.menu_items)
    }

    // == Functions ================================================================================

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView.run { setText(R.string.menu_i_want_to) }
        // The adapter is given the visible item count read from resources and decides its own
        // collapsed limit.
        val adapter = MenuItemsAdapter(context, visibleItemsCount)
        itemsView.run {
            this.adapter = adapter
            val margin = this@HorizontalMenuView.resources.getDimension(R.dimen.double_margin).toInt()
            // The margin goes only in the third slot of the decoration, giving a gap on one side
            // of each item.
            val decoration = SpacingDecoration(0, 0, margin, 0)
            addItemDecoration(decoration)
        }
    }

    /**
     * Sets the [items] to display in the view. The [isExpanded] value sets whether the menu is
     * expanded. If there are more [items] than the adapter shows collapsed, a "See more" item is
     * inserted after those items.
     */
    fun setMenuItems(isExpanded: Boolean, items: List<FilterMenuItem<*>>) {
        itemsView.run {
            (this.adapter as? MenuItemsAdapter)?.run {
                expanded = isExpanded
                // Any selection is cleared whenever the items are replaced.
                selection = null
                val menuItems = when {
                    // For example, with maxCollapsed 4 and 6 items, "See more" goes at index 4 and
                    // the list grows to 7.
                    items.size > maxCollapsed -> items.toMutableList().apply {
                        // Insert "See more" after the items shown while collapsed...
                        add(maxCollapsed, FilterMenuItem(
                            nameResId = R.string.menu_see_more,
                            iconResId = R.drawable.ic_icon_see_more,
                            detail = null
                        ))
                    }
                    else -> items
                }

                // The old snapshot must be taken before items is replaced so the diff can compare
                // the two lists.
                val oldItems = currentItems()
                this.items = menuItems
                val newItems = currentItems()

                val diff = MenuDiffCallback(oldItems, newItems)

                val result = DiffUtil.calculateDiff(diff)
                result.dispatchUpdatesTo(this)

                // The handlers are set again here in case they were given before the adapter
                // existed.
                onItemSelected = onItemSelectedListener
                onItemDeselected = onItemDeselectedListener
                onMenuCollapsed = this@HorizontalMenuView.onMenuCollapsed
                onMenuExpanded = this@HorizontalMenuView.onMenuExpanded

            }

            // The span count is capped at one more than the visible count. For example, 10 items
            // with 4 visible gives 5. An empty list still gives 1.
            val spanCount = min(items.size, visibleItemsCount + 1).coerceAtLeast(1)
            layoutManager = GridLayoutManager(this@HorizontalMenuView.context, spanCount, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Clears the current menu selection.
     */
    fun clearMenuItems() {
        itemsView.run {
            (adapter as? MenuItemsAdapter)?.run {
                selection = null
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the list of available menu items for the view.
     */
    fun getMenuItems(): List<FilterMenuItem<*>> {
        val menuItems = itemsView.run {
            (adapter as? MenuItemsAdapter)?.items.orEmpty()
        }

        // Omit "See more" so the method returns only user-defined items...
        return menuItems.filterNot { it.detail == null }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
