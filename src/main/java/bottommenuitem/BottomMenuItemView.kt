/*
 * A LinearLayout that inflates view_bottom_menu_item into itself and forwards the icon and title
 * to the binding's views.
 */
package bottommenuitem

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextBinding3
import com.tds.fismobile.R

/**
 * One item of the bottom menu bar: the item's icon above its title.
 */
class BottomMenuItemView(context: Context) : LinearLayout(context) {
    /**
     * Inflated with attachToParent set to true, so the layout is this view's child from
     * construction onward.
     */
    private val binding: ImageTextBinding3 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bottom_menu_item, this, true)

    fun setImage(image: Drawable) {
        binding.rawIcon.setImageDrawable(image)
    }

    fun setTitle(title: String) {
        binding.rawText.text = title
    }
}
