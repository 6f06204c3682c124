package com.zenrador.fismobile.view.expense

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tds.fismobile.R

/**
 * [EligibleExpenseFilterView] is derived from [LinearLayout] and implements the filter checkbox
 * control used in the eligible expenses view.
 */
class EligibleExpenseFilterView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    private val titleView: TextView
    @JvmField val checkBox: CheckBox
    private val indicatorView: ImageView
    private val containerView: ViewGroup

    private val indicatorColor: Int
    private val title: String

    init {
        // Retrieve values from the XML specification (index 0: indicator color, index 1: title)...
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.EligibleExpenseFilterView)
        // Index 0 of the styleable array holds the indicator color; white is used when the XML
        // gives none.
        indicatorColor = attributes.getColor(
            0,
            ContextCompat.getColor(context, R.color.white)
        )
        // A missing title attribute becomes an empty string, so the field is never null.
        title = attributes.getString(1).orEmpty()
        // The typed array must be recycled once all values are read; reading it after this line is
        // not allowed.
        attributes.recycle()

        // Inflate the subviews...
        LayoutInflater.from(context).inflate(R.layout.view_eligible_expense_filter, this)

        // Find the subviews...
        titleView = findViewById(R.id.eligible_expense_filter_title)
        checkBox = findViewById(R.id.eligible_expense_filter_checkbox)
        indicatorView = findViewById(R.id.eligible_expense_filter_indicator)
        containerView = findViewById(R.id.eligible_expense_filter_container)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The indicator is drawn as an oval filled with the attribute color, so the layout needs
        // no fixed drawable for it.
        indicatorView.setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(indicatorColor)
        })

        titleView.text = title
    }

    /**
     * The listener goes on the inner container rather than this view, but callers still receive
     * this view as the click source.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // Clicks on the container are forwarded to the listener with this view as the source.
        containerView.setOnClickListener { listener?.onClick(this) }
    }

    companion object {
        const val NO_FLAGS = 0x00000000
        const val DEFAULT_VALUE = 0
    }
}
