/*
 * Inflates a data-bound layout for the outstanding part of an HSA advance and pushes the item and
 * the title label into it.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.HsaAdvanceItemBinding
import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.account.HsaAdvanceOutstandingItem

/**
 * The outstanding part of an HSA advance: its title and the used, recovered and outstanding
 * amounts.
 */
class HsaAdvanceOutstandingItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding: HsaAdvanceItemBinding

    init {
        // Made vertical before inflating, so the layout's children stack top to bottom.
        orientation = VERTICAL
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_hsa_advance_outstanding_item, this, true)
    }

    fun setOutstandingItem(item: HsaAdvanceOutstandingItem?) {
        // A null item reaches the binding unchanged.
        binding.setItem(item)
        // Runs the bindings at once instead of waiting for the next frame, so the views match when
        // the call returns.
        binding.executePendingBindings()
    }

    fun setTitle(title: String) {
        // The title goes to the binding's label variable and is applied at once as well.
        binding.setLabel(title)
        binding.executePendingBindings()
    }
}
