/*
 * A single shared slot; each assignment replaces the adapter held before.
 */
package app.sidemenu

import androidx.recyclerview.widget.RecyclerView

/**
 * The child list adapter of the group that was bound last.
 */
object SideMenuState {
    var childAdapter: RecyclerView.Adapter<*>? = null
}
