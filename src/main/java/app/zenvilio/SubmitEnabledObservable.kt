/*
 * A derived boolean for data binding. It stores nothing and recomputes from price and days on
 * every get, but it notifies only for the observables passed in.
 */
package app.zenvilio

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField

/**
 * True when a price above zero and a whole number of days above zero are entered; recomputed
 * whenever one of the observed fields changes.
 */
class SubmitEnabledObservable(
    private val price: ObservableDouble,
    private val days: ObservableField<String?>,
    vararg observables: Observable,
) : ObservableBoolean(*observables) {
    /**
     * For example, price 4.5 with days "30" gives true, while days "3.5" or blank parse to 0 and
     * give false.
     */
    override fun get(): Boolean = price.get() > 0.0 && (days.get()?.toIntOrNull() ?: 0) > 0
}
