/*
 * View model that runs the lost or stolen report as a coroutine. It hands the work to
 * ReportLostStolenFunction and publishes the outcome through reportState.
 */
package app.cards.viewmodel

import androidx.lifecycle.viewModelScope
import app.provider.CardsProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable
import com.zenrador.fismobile.repository.model.cards.Card

/**
 * Reports one card lost or stolen; reportState carries the outcome.
 */
class ReportLostStolenCardViewModel(val cardProvider: CardsProvider) : BaseViewModel() {

    /**
     * Made by the base class's createProvider; it carries Unit, so observers learn only how the
     * report ended.
     */
    val reportState: ParameterizedObservable<Unit> = createProvider()

    /**
     * With checkDependent set, a new card is ordered for the card's dependent after the report.
     */
    fun reportStolen(row: AccountActivityListRow, checkDependent: Boolean = false) {
        // Runs in viewModelScope, so clearing the view model cancels a report that is still in
        // flight.
        reportState.launch(viewModelScope, ReportLostStolenFunction(row, this, checkDependent))
    }

    /**
     * A bare card is wrapped in a new row with no details and not flipped; checkDependent stays
     * false.
     */
    fun reportStolen(card: Card) = reportStolen(AccountActivityListRow(card, null, false))
}
