package com.zenrador.fismobile.fragment.transactions

import android.widget.TextView
import com.tds.fismobile.R
import com.zenrador.fismobile.view.common.DetailsRow

/** The row's value text, as the transaction details screen sets it. */
internal var DetailsRow.value: String?
    get() = findViewById<TextView>(R.id.profile_details_value)?.text?.toString()
    set(text) = setValue(text)
