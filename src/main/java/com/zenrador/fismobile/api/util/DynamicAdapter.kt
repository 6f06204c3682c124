package com.zenrador.fismobile.api.util

import app.format.DateUtils
import app.format.Formats
import app.format.simpleCurrencyFormat
import java.util.Date

enum class DynamicAdapter(val engine: (Any) -> String) {
    RAW({ it.toString() }),
    CURRENCY({ simpleCurrencyFormat.format(it) }),
    DATE_SHORT({ DateUtils.toLocalDate2(it as Date).format(Formats.DATE_SHORT) })
}
