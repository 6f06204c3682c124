/*
 * Binds one side menu row of either kind. A group shows its title and a nested RecyclerView for
 * its submenu, and an item shows its icon and title and dispatches clicks. The view type decides
 * which views init looks up and how bind casts content.
 */
package app.sidemenu

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ClickDispatchListener
import com.tds.fismobile.R

class SideMenuViewHolder(private val view: View, private val viewType: Int) :
    SideMenuAdapterHolder(view) {

    private val title: TextView
    /**
     * Holds the nested children list for groups and the icon view for items.
     */
    private val content: View

    init {
        if (viewType != TYPE_ITEM) {
            title = view.findViewById(R.id.side_menu_group_title)
            content = view.findViewById<RecyclerView>(R.id.side_menu_group_children)
        } else {
            content = view.findViewById<ImageView>(R.id.side_menu_icon_item_icon)
            title = view.findViewById(R.id.side_menu_icon_item_title)
        }
    }

    override fun bind(item: MenuItem) {
        when (viewType) {
            TYPE_GROUP -> {
                title.text = item.title
                val children = content as RecyclerView
                // A group without a submenu gets a null adapter, and that null is also published
                // to SideMenuState.
                children.adapter = item.subMenu?.let { SideMenuAdapter(view.context, it) }
                // publish the child adapter of the bound group
                SideMenuState.childAdapter = children.adapter
            }
            else -> {
                (content as ImageView).setImageDrawable(item.icon)
                title.text = item.title
                view.setOnClickListener(ClickDispatchListener(item, 8, this))
            }
        }
    }

    companion object {
        const val TYPE_GROUP = 0
        const val TYPE_ITEM = 1
    }
}
