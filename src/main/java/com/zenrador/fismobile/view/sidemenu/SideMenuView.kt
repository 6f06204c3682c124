/*
 * Displays a menu resource, named by a required attribute, as a RecyclerView list through
 * SideMenuAdapter. The menu is inflated once into a MenuBuilder kept by the view. Each visibility
 * change re-filters that menu and refreshes the adapter.
 */
package com.zenrador.fismobile.view.sidemenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuInflater
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.res.getResourceIdOrThrow
import androidx.recyclerview.widget.RecyclerView
import com.tds.fismobile.R
import app.sidemenu.SideMenuAdapter
import app.api.support.AttrIds

class SideMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    private val menuList: RecyclerView
    private val menu: MenuBuilder

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.sideMenuView)
        val resId = typedArray.getResourceIdOrThrow(0)
        typedArray.recycle()
        LayoutInflater.from(context).inflate(R.layout.view_side_menu, this)
        menuList = findViewById(R.id.side_menu_list)
        menuList.adapter = SideMenuAdapter(context)
        menu = MenuBuilder(context)
        MenuInflater(context).inflate(resId, menu)
        updateMenuItems()
    }

    fun setItemVisible(@IdRes itemId: Int, visible: Boolean) {
        // An unknown id is ignored, but the list is still refreshed.
        menu.findItem(itemId)?.isVisible = visible
        updateMenuItems()
    }

    fun updateMenuItems() {
        (menuList.adapter as? SideMenuAdapter)?.apply {
            // Only visible items that have an icon, or whose submenu has a visible item, reach the
            // adapter.
            items = menu.getVisibleItems().filter {
                it.icon != null || it.subMenu?.hasVisibleItems() == true
            }
            refresh()
        }
    }
}
