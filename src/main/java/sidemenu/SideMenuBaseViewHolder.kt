/*
 * Base for side menu rows; each subclass fills its views from a MenuItem in bind.
 */
package sidemenu

import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the side menu lists; each row shows one menu item.
 */
abstract class SideMenuBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: MenuItem)
}
