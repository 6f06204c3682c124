/*
 * Draws a divider drawable below each child the RecyclerView currently holds, spanning from the
 * left padding plus three times the margin dimension to the right padding edge. Nothing is drawn
 * if the drawable could not be loaded.
 */
package app.sidemenu

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tds.fismobile.R

class ListDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.list_divider)
    private val margin: Int = context.resources.getDimension(R.dimen.margin).toInt() * 3

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.let { divider ->
            val xMin = parent.paddingLeft + margin
            val xMax = parent.width - parent.paddingRight

            for (i in 0 until parent.childCount) {
                val view = parent.getChildAt(i)
                val params = view.layoutParams as RecyclerView.LayoutParams
                // The top edge sits under the child's bottom margin and the height is the
                // drawable's own. For example, bottom 200, margin 4 and height 2 give 204 to 206.
                val yMin = view.bottom + params.bottomMargin
                val yMax = yMin + divider.intrinsicHeight
                divider.setBounds(xMin, yMin, xMax, yMax)
                divider.draw(c)
            }
        }
    }
}
