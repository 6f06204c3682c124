/*
 * Shows one menu entry made of an icon and a title, inflated from a layout into this LinearLayout
 * and sized by a large-icon flag.
 */
package app.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tds.fismobile.R

class HorizontalMenuItemView(context: Context) : LinearLayout(context, null, 0, 0) {
    private val titleView: TextView
    private val iconView: ImageView
    private var isLargeIcon = false

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_horizontal_menu_item, this)

        titleView = findViewById(R.id.cards_action_text)
        iconView = findViewById(R.id.cards_action_image)
    }

    /**
     * A large icon gets the large height; otherwise only the bottom margin is set. Neither branch
     * touches the other's property, so each keeps whatever value it already had.
     */
    private fun updateIconSize() {
        // The cast expects LinearLayout params and throws ClassCastException for any other kind.
        val lp = iconView.layoutParams as LayoutParams
        resources.apply {
            if (isLargeIcon) {
                lp.height = getDimension(R.dimen.horizontal_menu_item_icon_height_large).toInt()
            } else {
                lp.bottomMargin = getDimension(R.dimen.horizontal_menu_item_icon_margin).toInt()
            }
        }
        // Assigning the params back makes the view lay itself out again with the new size.
        iconView.layoutParams = lp
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateIconSize()
    }

    fun setIcon(@DrawableRes icon: Int) {
        iconView.setImageResource(icon)
    }

    fun setLargeIcon(largeIcon: Boolean) {
        isLargeIcon = largeIcon
        updateIconSize()
    }

    fun setTitle(@StringRes title: Int) {
        titleView.text = resources.getString(title)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Listeners are only attached while the view is clickable
        if (isClickable) {
            // A LinearLayout isn't clickable unless made so, so setClickable(true) must come first
            // or the listener is dropped.
            super.setOnClickListener(l)
        }
    }
}
