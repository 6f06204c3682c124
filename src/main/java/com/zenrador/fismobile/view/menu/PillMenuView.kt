package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tds.fismobile.R
import app.databinding.TwoTextListBinding
import androidx.databinding.DataBindingUtil
import app.databinding.SingleTextBinding6

/**
 * A tile view to display "pill" buttons for choosing from a set of items.
 */
class PillMenuView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    val binding: TwoTextListBinding
            = TwoTextListBinding.inflate(LayoutInflater.from(context), this, true)

    // region Events

    /**
     * Invoked when an item in the menu is clicked.
     */
    var onItemClicked: ((item: PillMenuItem) -> Unit)? = null

    /**
     * Invoked when the Clear button is clicked.
     */
    @JvmField
    var onClearClicked: (() -> Unit)? = null

    // endregion

    private val items = ArrayList<PillMenuItem>()
    private val selectedItems = HashSet<PillMenuItem>()

    // == Constructor ==============================================================================

    init {
        binding.executePendingBindings()

        // A tap on the title view is reported as a Clear request.
        binding.titleView.setOnClickListener { onClearClicked?.invoke() }
        binding.listView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = PillMenuAdapter()
        }
    }

    // == Set up the adapter/view holder/item type =================================================

    private class PillMenuViewHolder(
        val binding: SingleTextBinding6
    ) : RecyclerView.ViewHolder(binding.root)

    private inner class PillMenuAdapter : RecyclerView.Adapter<PillMenuViewHolder>() {

        /**
         * The adapter reads the outer view's items list directly, so it shows whatever setItems
         * last stored.
         */
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PillMenuViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: SingleTextBinding6 = DataBindingUtil.inflate(
                inflater,
                R.layout.view_horizontal_pill_menu_item,
                parent,
                false
            )
            return PillMenuViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PillMenuViewHolder, position: Int) {
            val item = items[position]

            holder.binding.run {
                val context = root.context

                textView.run {
                    // A pill in selectedItems is drawn filled, as a checked radio button is.
                    val selected = item in selectedItems
                    setBackgroundResource(
                        if (selected) R.drawable.rounded_button
                        else R.drawable.button_radio_outline_unselected_bg
                    )
                    val color = if (selected) R.color.white else R.color.text_gray_2
                    setTextColor(ContextCompat.getColor(context, color))
                    text = context.getString(item.titleRes)
                }

                // The item is captured per bind, so a recycled holder reports the item it was last
                // bound to.
                root.setOnClickListener { onItemClicked?.invoke(item) }
            }
        }
    }

    // == Data handlers ============================================================================

    /**
     * An immutable class that represents a single item in the view menu.
     */
    class PillMenuItem(
        /**
         * The ID of the title string to display in the item.
         */
        @StringRes val titleRes: Int,

        /**
         * The tag associated with the item.
         */
        val tag: Any?
    ) {
        /**
         * The hash uses the same two fields as equals, so items work as keys in the selection
         * HashSet.
         */
        override fun hashCode(): Int {
            var result = titleRes
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PillMenuItem) return false
            if (titleRes != other.titleRes) return false
            // Tags are compared with equals, so two items match only when their title ID and tag
            // are both equal.
            if (tag != other.tag) return false
            return true
        }

        override fun toString(): String =
            "HorizontalPillMenuItem(titleRes=$titleRes, tag=$tag)"
    }

    /**
     * The items displayed in the menu.
     */
    fun getItems(): List<PillMenuItem> = items

    /**
     * Replaces the items displayed in the menu.
     */
    fun setItems(newItems: List<PillMenuItem>) {
        // The list is cleared and then refilled in place, because the adapter keeps a reference to
        // this same list.
        items.clear()
        items.addAll(newItems)

        // The cast always holds, because init installs a PillMenuAdapter on this list.
        val adapter = binding.listView.adapter as PillMenuAdapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Replaces the selected items of the menu.
     */
    fun setSelection(newSelection: List<PillMenuItem>) {
        selectedItems.clear()
        selectedItems.addAll(newSelection)

        val adapter = binding.listView.adapter as PillMenuAdapter
        adapter.notifyDataSetChanged()
    }

    /**
     * The resource ID of the title to display in the menu.
     */
    fun setTitle(@StringRes titleRes: Int) {
        binding.subtitleView.run { setText(titleRes) }
    }

    // region Companion object

    companion object {

        const val DEFAULT_FLAGS = 0

    }

    // endregion
}
