/*
 * Lists the side menu's top-level items, choosing a row or group layout by whether the item has an
 * icon, and lets the holder bind each item. A second factory builds the list for a group's
 * submenu.
 */
package app.sidemenu

import android.content.Context
import android.view.LayoutInflater
import android.view.SubMenu
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.MixedListAdapter
import com.tds.fismobile.R

/**
 * The top level of the side menu: items with an icon are rows, the others are groups that list
 * their submenu.
 */
class SideMenuAdapter(private val context: Context) : RecyclerView.Adapter<SideMenuViewHolder>() {
    /**
     * Setting items does not redraw the list; call refresh afterwards.
     */
    var items: List<MenuItemImpl> = emptyList()
    var onItemSelected: ((String) -> Unit)? = null

    /**
     * Rebinds every row, because the adapter reports no finer-grained changes.
     */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    /**
     * onCreateViewHolder uses this same test to pick the layout, so the view type and the layout
     * always agree.
     */
    override fun getItemViewType(position: Int) =
        if (items[position].icon != null) SideMenuViewHolder.TYPE_ITEM else SideMenuViewHolder.TYPE_GROUP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuViewHolder {
        val layout = if (viewType == SideMenuViewHolder.TYPE_ITEM) R.layout.view_side_menu_icon_item else R.layout.view_side_menu_group
        return SideMenuViewHolder(LayoutInflater.from(context).inflate(layout, parent, false), viewType)
    }

    override fun onBindViewHolder(holder: SideMenuViewHolder, position: Int) = holder.bind(items[position])
}

/** The list of a group's submenu items. */
fun SideMenuAdapter(context: Context, subMenu: SubMenu): RecyclerView.Adapter<*> = MixedListAdapter(context, subMenu)
