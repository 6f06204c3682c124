package com.zenrador.fismobile.fragment.expense

/**
 * One entry of the plan chooser: its label, the plan's account key (null for "all plans") and the
 * plan's date range when it is shown.
 */
data class PlanItem(val title: String, val flexKey: Long?, val deadline: String?)
