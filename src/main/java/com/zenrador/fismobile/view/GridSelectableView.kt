/*
 * Shows a list of SelectableValue items in a RecyclerView, by default as a grid of square cells,
 * each drawn by a bound layout chosen from the value's SelectableType. Setting elements, spanCount
 * or onSelectItemListener calls refresh, which builds a new adapter and replaces the item
 * decorations to suit the layout manager. The adapter turns each type into a view type through its
 * ordinal and binds text, size, enabled and selected state. It also stores the value as the root
 * view's tag, so click listeners can hand it back. setChecked and setSelected change the flags on
 * the shared values and then rebind every row.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckedTextBinding
import app.databinding.CurrencyInputBinding
import app.databinding.EqualWidthTextBinding
import app.databinding.ImageTextBinding6
import app.databinding.TextOnlyBinding3
import app.databinding.TwoTextBinding
import app.ui2.ClickHandler
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.view.GridSelectableView.SelectableType.*
import com.tds.fismobile.R
import java.util.Locale

class GridSelectableView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    var elements = listOf<SelectableValue>()
        set(value) {
            field = value
            refresh()
        }

    /**
     * A separate JVM name is needed because the property's own setter already compiles to
     * setElements(List); without it the two signatures would clash.
     */
    @JvmName("assignElements")
    fun setElements(values: List<SelectableValue>) {
        elements = values
    }

    /**
     * The span count is read from an integer resource at construction. A change also feeds the
     * spacing decoration on the next refresh.
     */
    var spanCount = resources.getInteger(R.integer.grid_selectable_view_default_items_count)
        set(value) {
            field = value
            refresh()
        }

    var onSelectItemListener: View.OnClickListener? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * A new adapter is built on each call, so every row is rebound from the current elements and
     * listener. Setting any of the three properties above triggers this.
     */
    fun refresh() {
        // A layout manager that is already set is kept, and a GridLayoutManager is created only
        // when there is none.
        layoutManager = layoutManager ?: GridLayoutManager(context, spanCount)
        adapter = SelectableAdapter(context, elements, onSelectItemListener)
        val gridItemMargin = resources.getDimension(R.dimen.grid_selectable_view_default_margin).toInt()
        for (index in 0 until itemDecorationCount) {
            removeItemDecorationAt(index)
        }
        // GridLayoutManager extends LinearLayoutManager, so the grid case has to be tested first
        // or grids would get the linear padding.
        when (layoutManager) {
            is GridLayoutManager -> addItemDecoration(GridSpacingItemDecoration(gridItemMargin, spanCount))
            is LinearLayoutManager ->
                addItemDecoration(object : ItemDecoration() {
                    // Every row in a plain linear list gets layout_padding above and below and
                    // double_margin on both sides.
                    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                        with(outRect) {
                            top = this@GridSelectableView.resources.getDimensionPixelSize(R.dimen.layout_padding)
                            left = this@GridSelectableView.resources.getDimensionPixelSize(R.dimen.double_margin)
                            right = this@GridSelectableView.resources.getDimensionPixelSize(R.dimen.double_margin)
                            bottom = this@GridSelectableView.resources.getDimensionPixelSize(R.dimen.layout_padding)
                        }
                    }
                })
        }
    }

    /**
     * Marks one value as checked and clears all others, then rebinds every row. The test uses
     * data-class equality, so another element whose fields all equal the selected one is left
     * unchanged.
     */
    fun setChecked(selectedItem: SelectableValue) {
        selectedItem.isChecked = true
        elements.forEach {
            if (it != selectedItem) {
                it.isChecked = false
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The tag read here is set on the root view in onBindViewHolder. Assigning the property
     * triggers refresh, which builds a new adapter.
     */
    fun setOnItemSelectedListener(listener: (SelectableValue) -> Unit) {
        // Each item view carries its SelectableValue as tag
        onSelectItemListener =
            View.OnClickListener { listener(it.tag as SelectableValue) }
    }

    /**
     * Works like setChecked but on isSelected, which the iconed and plain text cells show as a
     * tertiary background.
     */
    fun setSelected(selectedItem: SelectableValue) {
        selectedItem.isSelected = true
        elements.forEach {
            if (it != selectedItem) {
                it.isSelected = false
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The adapter reads the list and listener it was built with. A new elements list only shows
     * after refresh creates a new adapter.
     */
    class SelectableAdapter(
        val context: Context,
        val elements: List<SelectableValue>,
        val listener: View.OnClickListener?
    ) : RecyclerView.Adapter<SelectableViewHolder>() {
        override fun getItemCount() = elements.size

        /**
         * The ordinal is turned back into a SelectableType by fromOrdinal in onCreateViewHolder.
         */
        override fun getItemViewType(position: Int) = elements[position].type.ordinal

        /**
         * Views are recycled, so each branch sets every property it touches on both paths: alpha,
         * background and click listener are reset when enabled, not only changed when disabled.
         */
        override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
            val selectableValue = elements[position]
            with(holder.binding) {
                (root.tag) = selectableValue
                when (this) {
                    is ImageTextBinding6 -> {
                        // TEXT_ICONED_VIEW values must carry a QuanoTixFragment.CareType in
                        // additionalInfo, or this cast throws.
                        val careType = selectableValue.additionalInfo as QuanoTixFragment.CareType
                        this.secondaryText.text = selectableValue.textViewValue
                        this.secondaryText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(selectableValue.textSize)
                        )
                        // With no subtitle the main text keeps at least two lines, and with one it
                        // keeps one, so the cell shows two lines of text either way.
                        val subtitle = careType.subtitle
                        if (subtitle == null) {
                            selectableSubtitle.visibility = View.GONE
                            this.secondaryText.minLines = 2
                        } else {
                            selectableSubtitle.visibility = View.VISIBLE
                            selectableSubtitle.text = context.getString(subtitle)
                            this.secondaryText.minLines = 1
                        }
                        image.setImageResource(careType.drawable)
                        // A disabled cell is dimmed to half opacity on a white background and
                        // loses its click listener, so it cannot report a selection.
                        if (!selectableValue.isEnabled) {
                            this.secondaryText.background = ContextCompat.getDrawable(context, R.color.white)
                            this.secondaryText.alpha = 0.5f
                            root.setOnClickListener(null)
                        } else {
                            this.secondaryText.alpha = 1f
                            this.secondaryText.background =
                                if (selectableValue.isSelected) ContextCompat.getDrawable(
                                    context,
                                    R.color.tertiary
                                ) else ContextCompat.getDrawable(context, R.color.white)

                            root.setOnClickListener { listener?.onClick(it) }
                        }
                    }
                    is EqualWidthTextBinding -> {
                        this.equalWidthText.text = selectableValue.textViewValue
                        this.equalWidthText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(selectableValue.textSize)
                        )
                        if (!selectableValue.isEnabled) {
                            this.equalWidthText.background = ContextCompat.getDrawable(context, R.color.white)
                            this.equalWidthText.alpha = 0.5f
                            root.setOnClickListener(null)
                        } else {
                            this.equalWidthText.alpha = 1f
                            this.equalWidthText.background =
                                if (selectableValue.isSelected) ContextCompat.getDrawable(
                                    context,
                                    R.color.tertiary
                                ) else ContextCompat.getDrawable(context, R.color.white)

                            root.setOnClickListener { listener?.onClick(it) }
                        }
                    }
                    is CheckedTextBinding -> {
                        this.checkedText.text = selectableValue.textViewValue
                        this.checkedText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(selectableValue.textSize)
                        )
                        this.checkedText.isChecked = selectableValue.isChecked
                        // Toggles the model and the view together (a single choice clears the
                        // others), then reports the root so the listener can read the value from
                        // its tag.
                        this.checkedText.setOnClickListener(ClickHandler(0, holder, selectableValue, this@SelectableAdapter))
                    }
                    is CurrencyInputBinding -> {
                        // Upper-casing with a fixed locale gives the same hint on every device.
                        // Under a Turkish locale, for example, "i" would become a dotted capital.
                        this.amountField.hint = selectableValue.textViewValue.uppercase(Locale.US)
                        this.amountField.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(selectableValue.textSize)
                        )
                        // A non-null additionalInfo must be a Double here, or the cast throws.
                        if (selectableValue.additionalInfo != null)
                            this.amountField.setValue(selectableValue.additionalInfo as Double)
                        // Gaining focus, for example by tapping straight into the field, reports
                        // the cell as chosen in the same way as a click on the cell.
                        this.amountField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) {
                                listener?.onClick(holder.binding.root)
                            }
                        }
                        // Tapping the cell outside the field moves focus into the amount field
                        // before reporting the click.
                        this.root.setOnClickListener {
                            (holder.binding as CurrencyInputBinding).amountField.requestFocus()
                            listener?.onClick(holder.binding.root)
                        }
                    }
                    is TextOnlyBinding3 -> {
                        this.label.text = selectableValue.textViewValue
                        this.label.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(selectableValue.textSize)
                        )

                        // Two types share this layout, so the holder's stored type picks the icon.
                        // The icon is drawn above the label, in the top slot.
                        val drawableId = when (holder.type) {
                            MOBILE_TEXT_VIEW -> R.drawable.icon_sms_closed_phone
                            EMAIL_TEXT_VIEW -> R.drawable.icon_mail_closed_small
                            else -> throw IllegalArgumentException("Unknown type ${holder.type}")
                        }
                        this.label.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(context, drawableId),
                            null,
                            null
                        )
                        if (!selectableValue.isEnabled) {
                            this.label.alpha = 0.5f
                            root.setOnClickListener(null)
                        } else {
                            this.label.alpha = 1f
                            root.setOnClickListener { listener?.onClick(it) }
                        }
                    }
                    is TwoTextBinding -> {
                        this.textSecond.text = selectableValue.textViewValue
                        this.textSecond.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(selectableValue.textSize)
                        )
                        // The safe cast means any additionalInfo that is not a TextProvider,
                        // including null, hides the first line.
                        val textProvider = selectableValue.additionalInfo as? TextProvider
                        val label = textProvider?.label
                        if (label != null) {
                            this.textFirst.text = label
                            this.textFirst.visibility = View.VISIBLE
                        } else {
                            this.textFirst.visibility = View.GONE
                        }
                        root.setOnClickListener { listener?.onClick(it) }
                    }
                }
            }
        }

        /**
         * CHECKED_TEXT_VIEW and CHECKED_TEXT_SINGLE_SELECTION_VIEW share one layout, and so do
         * MOBILE_TEXT_VIEW and EMAIL_TEXT_VIEW. The holder keeps the type to tell them apart.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
            val inflater = LayoutInflater.from(context)
            // An unknown view type falls back to TEXT_VIEW through fromOrdinal, so inflation never
            // fails on the type.
            val selectableType = SelectableType.fromOrdinal(viewType)
            val binding = when (selectableType) {
                TEXT_ICONED_VIEW -> ImageTextBinding6.inflate(inflater, parent, false)
                TEXT_VIEW -> EqualWidthTextBinding.inflate(inflater, parent, false)
                CHECKED_TEXT_VIEW -> CheckedTextBinding.inflate(inflater, parent, false)
                CHECKED_TEXT_SINGLE_SELECTION_VIEW -> CheckedTextBinding.inflate(inflater, parent, false)
                CURRENCY_EDIT_VIEW -> CurrencyInputBinding.inflate(inflater, parent, false)
                MOBILE_TEXT_VIEW, EMAIL_TEXT_VIEW -> TextOnlyBinding3.inflate(inflater, parent, false)
                HEADER_DETAILS_VIEW -> TwoTextBinding.inflate(inflater, parent, false)
            }
            // Header cells keep their natural height. Every other type is made square.
            if (SelectableType.fromOrdinal(viewType) != HEADER_DETAILS_VIEW) {
                // Once the cell has been measured, make it as tall as it is wide
                binding.root.post {
                    val root = binding.root
                    // Posted so the width is known after layout. The height is then set to that
                    // width, on the params the list keeps its holder in.
                    root.layoutParams = root.layoutParams.apply { width = root.width; height = root.width }
                }
            }
            return SelectableViewHolder(binding, selectableType)
        }
    }

    /**
     * The holder keeps the exact SelectableType because the binding class alone cannot tell apart
     * types that share a layout.
     */
    class SelectableViewHolder(val binding: ViewDataBinding, val type: SelectableType) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * isChecked and isSelected are mutable so setChecked and setSelected can flip them in place.
     * textSize is a dimension resource id, resolved to pixels when bound.
     */
    data class SelectableValue(
        val textViewValue: String,
        val additionalInfo: Any? = null,
        val type: SelectableType = TEXT_VIEW,
        var isChecked: Boolean = false,
        var isSelected: Boolean = false,
        val isEnabled: Boolean = true,
        val textSize: Int = R.dimen.font_size_small
    )

    /**
     * The declaration order is used as the view type, so reordering the constants changes the view
     * type numbers.
     */
    enum class SelectableType {
        TEXT_VIEW,
        TEXT_ICONED_VIEW,
        CHECKED_TEXT_VIEW,
        CHECKED_TEXT_SINGLE_SELECTION_VIEW,
        CURRENCY_EDIT_VIEW,
        EMAIL_TEXT_VIEW,
        MOBILE_TEXT_VIEW,
        HEADER_DETAILS_VIEW;

        companion object {
            /**
             * Any value that matches no ordinal, such as -1 or 99, gives TEXT_VIEW.
             */
            fun fromOrdinal(value: Int) = values().firstOrNull { it.ordinal == value } ?: TEXT_VIEW
        }
    }

    /**
     * Horizontal gaps between cells and at both outer edges all come out at about 1.5 * margin.
     * The first row gets 2 * margin above it, and every row gets 2 * margin below.
     */
    class GridSpacingItemDecoration(private val margin: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildLayoutPosition(view)
            // spanCount must be positive, since position % 0 throws. For example, with margin 10
            // and spanCount 3, columns 0, 1 and 2 get left/right offsets 15/5, 10/10 and 5/15.
            // Each inner gap is 5+10 or 10+5, so 15, and each outer edge is 15.
            val column = position % spanCount
            // Spread the horizontal spacing evenly over the columns
            outRect.left = (1.5 * margin.toDouble() - column * 1.5 * margin / spanCount.toDouble()).toInt()
            // The results are truncated by toInt, so with uneven values the gaps can differ by a
            // pixel.
            outRect.right = ((column + 1) * 1.5 * margin / spanCount.toDouble()).toInt()
            // Only positions in the first row, below spanCount, get top spacing. Spacing between
            // rows comes from the bottom offset alone.
            if (position < spanCount) {
                outRect.top = 2 * margin
            }
            outRect.bottom = 2 * margin
        }
    }

    /**
     * Put in additionalInfo of a HEADER_DETAILS_VIEW value, its label fills the first text line.
     */
    interface TextProvider {
        val label: String
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

/** The subtitle line of an iconed cell. */
private val ImageTextBinding6.selectableSubtitle get() = primaryText
