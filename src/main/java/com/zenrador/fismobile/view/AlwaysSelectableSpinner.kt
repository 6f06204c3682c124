package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner view which notifies all listeners when any item is selected, even if the item was previously selected.
 */
class AlwaysSelectableSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {
    /**
     * Listeners run before the spinner's own selection, with the requested position, even when
     * that position is already selected.
     */
    val selectionListeners = mutableListOf<(Int) -> Unit>()

    override fun setSelection(position: Int) {
        selectionListeners.forEach { it.invoke(position) }
        super.setSelection(position)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        selectionListeners.forEach { it.invoke(position) }
        super.setSelection(position, animate)
    }

    fun addSelectionListener(listener: (Int) -> Unit) {
        selectionListeners.add(listener)
    }
}
