/*
 * Names three ways of turning a value into display text, each constant carrying its own formatting
 * function.
 */
package com.zenrador.fismobile.api.util

import app.format.DateUtils
import app.format.DateFormats as Formats
import app.format.CurrencyFormats.currencyFormat as simpleCurrencyFormat
import java.util.Date

enum class DynamicAdapter(val engine: (Any) -> String) {
    RAW({ it.toString() }),
    CURRENCY({ simpleCurrencyFormat.format(it) }),
    /**
     * Any value that is not a java.util.Date makes this cast throw ClassCastException.
     */
    DATE_SHORT({ DateUtils.toLocalDate(it as Date).format(Formats.shortMonthFormatter) })
}
