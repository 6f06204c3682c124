/*
 * Builds a bottom sheet in code: a title row, then one clickable row per item, each row carrying a
 * value of type T back to the caller.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tds.fismobile.R

/**
 * A bottom sheet listing actions under a title; choosing one closes the sheet and hands the
 * action to [listener].
 */
class ActionListDialog<T> : BottomSheetDialogFragment() {

    /**
     * Pairs the label that is shown with the value passed to the listener.
     */
    class Item<T>(val label: String, val actionType: T)

    /**
     * These three are read only in onCreateView, so they must be set before the sheet is shown; a
     * null title gives an empty heading.
     */
    var title: String? = null
    var items: List<Item<T>> = emptyList()
    var listener: ((T) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // One margin value is used as padding on all four sides of every row.
        val padding = resources.getDimensionPixelSize(R.dimen.margin)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                setPadding(padding, padding, padding, padding)
                setTextAppearance(android.R.style.TextAppearance_Medium)
                text = title
            })
            items.forEach { item ->
                addView(TextView(context).apply {
                    setPadding(padding, padding, padding, padding)
                    text = item.label
                    setOnClickListener {
                        // The sheet is dismissed before the listener runs, so it closes even when
                        // no listener is set.
                        dismiss()
                        listener?.invoke(item.actionType)
                    }
                })
            }
        }
    }
}
