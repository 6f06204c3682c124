package com.zenrador.fismobile.fragment.accountactivity

import com.zenrador.fismobile.view.claim.ClaimDetailsRow

/** The row's label text, as the details screen sets it. */
internal var ClaimDetailsRow.label: String
    get() = labelView.text.toString()
    set(text) = setLabel(text)

/** The row's value text, as the details screen sets it. */
internal var ClaimDetailsRow.value: String
    get() = valueView.text.toString()
    set(text) = setValue(text)
