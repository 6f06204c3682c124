/*
 * Binds one group row whose nested RecyclerView lists the submenu through MixedListAdapter; a
 * click on the header toggles that list and turns the arrow. The views are looked up once per
 * holder and reused by every bind.
 */
package sidemenu

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.MixedListAdapter
import com.tds.fismobile.R

/**
 * A collapsible group row inside a side menu group: its title opens and closes the list of its
 * submenu items.
 */
class SideMenuGroupViewHolder(view: View) : SideMenuBaseViewHolder(view) {
    private val title: TextView = view.findViewById(R.id.side_menu_child_title)
    private val header: View = view.findViewById(R.id.side_menu_child_layout)
    private val arrow: View = view.findViewById(R.id.arrow_down)
    private val children: RecyclerView = view.findViewById(R.id.side_menu_group_children)

    override fun bind(item: MenuItem) {
        title.text = item.title
        // Without a submenu the adapter becomes null, so a reused holder drops the previous item's
        // children.
        children.adapter = item.subMenu?.let { MixedListAdapter(itemView.context, it) }
        children.visibility = View.GONE
        header.setOnClickListener {
            val open = children.visibility != View.VISIBLE
            children.visibility = if (open) View.VISIBLE else View.GONE
            arrow.rotation = if (open) 180f else 0f
        }
    }
}
