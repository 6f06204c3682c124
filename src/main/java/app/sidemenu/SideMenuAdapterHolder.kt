/*
 * Handles side menu row clicks for the main activity. Store rows open a shop page tagged with the
 * side-menu source string, other rows navigate to the destination with the item's id, and the
 * drawer is toggled afterwards in every case.
 */
package app.sidemenu

import android.view.View
import app.forms.requireBaseActivity
import com.tds.fismobile.R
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
            // The cast throws ClassCastException when the view is not hosted by ActivityMain.
            val activity = view.requireBaseActivity() as ActivityMain
            // The store rows offer their shop's link instead of opening a screen.
            when (itemId) {
                R.id.hsa_store -> activity.openHsaStore(activity.getString(R.string.utm_side_menu))
                R.id.fsa_store -> activity.openStore(activity.getString(R.string.utm_side_menu))
                else -> activity.navigateToDestination(itemId)
            }
            activity.toggleDrawer()
        }
    }
}
