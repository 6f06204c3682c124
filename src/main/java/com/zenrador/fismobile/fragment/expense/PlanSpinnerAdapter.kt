/*
 * Backs the plan spinner with a mutable list of PlanItem. Callers fill items and must notify the
 * adapter for the spinner to redraw. BaseAdapter's drop-down rows use getView too.
 */
package com.zenrador.fismobile.fragment.expense

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.tds.fismobile.R

/**
 * The plans to choose from; each row shows the plan's label, followed by its dates when known.
 */
class PlanSpinnerAdapter(val context: Context) : BaseAdapter() {

    val items = mutableListOf<PlanItem>()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): PlanItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_row, parent, false)) as TextView
        val item = items[position]
        // With a deadline, the row shows the title, a line break, then the deadline; a null
        // deadline shows the title alone.
        view.text = item.deadline?.let { "${item.title}\n$it" } ?: item.title
        return view
    }
}
