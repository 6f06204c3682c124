/*
 * Wraps one non-null Long ExpenseKey, the only field here.
 */
package com.zenrador.fismobile.api.model

data class ApiReceiptExpenseDetails(val ExpenseKey: Long) {
}
