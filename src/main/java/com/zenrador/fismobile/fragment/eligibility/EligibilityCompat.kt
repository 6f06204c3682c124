package com.zenrador.fismobile.fragment.eligibility

/** The analytics parameters of an eligibility lookup: whether the item is eligible, and its category. */
internal fun FlagEvent(flag: Boolean, category: String?) = app.analytics.FlagEvent(flag, category)
