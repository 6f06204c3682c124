package app.sidemenu

import android.view.View
import app.forms.requireBaseActivity
import com.zenrador.fismobile.activity.ActivityMain
import sidemenu.SideMenuBaseViewHolder

/**
 * A side menu row that opens the screen of its item when clicked.
 */
abstract class SideMenuAdapterHolder(view: View) : SideMenuBaseViewHolder(view) {
    companion object {
        /**
         * Closes the drawer and opens the destination whose id is the item's id.
         */
        @JvmStatic
        fun handleMenuItemClick(itemId: Int, title: String, view: View) {
            val activity = view.requireBaseActivity() as ActivityMain
            activity.navigateToDestination(itemId)
            activity.toggleDrawer()
        }
    }
}
