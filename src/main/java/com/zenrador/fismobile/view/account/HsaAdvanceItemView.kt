/*
 * Inflates a data-bound layout for one year of an HSA advance and pushes the item and the title
 * into the binding when they are set.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.HsaAdvanceBinding
import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.account.HsaAdvanceItem

/**
 * One year of an HSA advance: its title and the initial, contributed, used, pending and available
 * amounts.
 */
class HsaAdvanceItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding: HsaAdvanceBinding

    init {
        // Set before inflating, so the inflated children stack vertically from the start.
        orientation = VERTICAL
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_hsa_advance_item, this, true)
    }

    fun setHsaAdvanceItem(item: HsaAdvanceItem?) {
        // A null item is passed to the binding as it is.
        binding.setItem(item)
        // Applies the bindings now instead of at the next frame, so the views show the item by the
        // time this returns.
        binding.executePendingBindings()
    }

    fun setTitle(title: String) {
        binding.setText(title)
        // The title is applied at once in the same way.
        binding.executePendingBindings()
    }
}
