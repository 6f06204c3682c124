package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding.SpinnerBinding
import app.ui2.SpinnerSelectionHandler
import app.ui2.StringDropdownAdapter

/**
 * A view containing an invisible [AppCompatSpinner] and a label which
 * mirrors the [AppCompatSpinner] selected item.
 *
 * <p>When the view is clicked the [AppCompatSpinner]
 * click handler is invoked to show the dropdown menu.</p>
 */
class AutoSizeFontSpinnerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {
    private val items = ArrayList<String>()
    @JvmField val binding: SpinnerBinding

    /** Called with the newly selected item (null when it is not a String). */
    val selectionListeners = ArrayList<(String?) -> Unit>()

    init {
        val inflater = LayoutInflater.from(context)
        binding = SpinnerBinding.inflate(inflater, this, true)
        layoutParams = LayoutParams(-1, -2)
        // A click on the frame opens the hidden spinner's dropdown.
        setOnClickListener { binding.spinner.performClick() }
        binding.spinner.selectionListeners.add(SpinnerSelectionHandler(this))
    }

    /**
     * Null when nothing is selected or the item is not a String.
     */
    val selectedItem get() = binding.spinner.selectedItem as? String

    /**
     * Set the spinner adapter items and refresh the label text to
     * match the first item in the list.
     */
    fun setItems(items: List<String>) {
        // The adapter is created once and reused; later calls replace its items.
        binding.apply {
            if (spinner.adapter == null) spinner.adapter = StringDropdownAdapter(context)
            (spinner.adapter as StringDropdownAdapter).apply {
                this.items = items
                notifyDataSetChanged()
            }
            // An empty list leaves the label empty.
            selectedText.text = items.firstOrNull()
            // Selecting 0 also notifies the spinner's selection listeners, even if 0 was already
            // selected.
            spinner.setSelection(0)
        }
    }
}
