/*
 * Builds a horizontal bar of equal-width item views from a menu resource named in the view's XML
 * attributes. The menu is inflated once into a MenuBuilder that the view keeps. Callers change
 * item visibility through menu and then call refreshItems, which throws away the child views and
 * rebuilds them from the items that are visible at that moment.
 */
package com.zenrador.fismobile.view.bottommenu

import android.content.Context
import android.util.AttributeSet
import android.view.MenuInflater
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.core.content.ContextCompat
import bottommenuitem.BottomMenuItemView
import com.tds.fismobile.R

class BottomMenuView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0, 0) {

    private val mb: MenuBuilder

    /** The items of the menu resource; hide or show them, then call [refreshItems]. */
    val menu: android.view.Menu
        get() = mb

    init {
        val background = ContextCompat.getDrawable(context, R.drawable.bottom_menu_bg)
        if (background != null) {
            setBackground(background)
        }
        orientation = HORIZONTAL

        val paddingBottom = resources.getDimensionPixelSize(R.dimen.margin)
        val paddingTop = resources.getDimensionPixelSize(R.dimen.bottom_menu_padding_top)
        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.bottom_menu_padding_h)
        // The bottom inset is twice the margin dimension, unlike the other three sides.
        setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom * 2)

        val menuResId: Int
        context.obtainStyledAttributes(attrs, R.styleable.BottomMenuView).apply {
            val index = 0
            // A missing menu attribute makes construction fail with IllegalArgumentException,
            // since there is no menu to inflate.
            require(hasValue(index)) { "Attribute not defined in set." }
            val defaultValue = 0
            menuResId = getResourceId(index, defaultValue)
            recycle()
        }

        mb = MenuBuilder(context)
        MenuInflater(context).inflate(menuResId, mb)

        refreshItems()
    }

    fun refreshItems() {
        // Children are rebuilt from scratch, so views from an earlier call, and any state set on
        // them, are dropped.
        removeAllViews()
        val menuItems: List<MenuItemImpl> = mb.visibleItems
        for (menuItem: MenuItemImpl in menuItems) {
            val itemView = BottomMenuItemView(context)
            itemView.id = menuItem.itemId
            menuItem.icon?.let { icon ->
                itemView.setImage(icon)
            }
            itemView.setTitle("${menuItem.title}")
            itemView.setOnClickListener(app.account.ClickListener(menuItem, 27, this))

            // Zero width with weight 1 splits the width inside the padding evenly: four visible
            // items each get a quarter.
            val params = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            params.weight = 1.0f
            itemView.layoutParams = params

            addView(itemView)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
