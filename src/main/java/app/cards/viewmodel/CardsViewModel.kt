package app.cards.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.forms.ConsumableLiveData
import app.provider.CardsProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.cards.CardReissueText

/**
 * Holds one observable state per card operation, so each operation's loading, result and error can
 * be tracked separately.
 */
class CardsViewModel(
        val cardProvider: CardsProvider
) : BaseViewModel() {

    /**
     * Filled from outside this class; loadCards publishes into cardsState, not here.
     */
    val cardsLiveData = MutableLiveData<List<AccountActivityListRow>>()

    val cardsState: ParameterizedObservable<List<Card>> = createProvider()

    fun loadCards() {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        cardsState.loadInScope(viewModelScope) { userInfo, _ ->
            cardProvider.getCards(
                tpaId = userInfo.tpaId,
                employerId = userInfo.employerId,
                employeeId = userInfo.employeeId
            )
        }
    }

    val reissueTextState: ParameterizedObservable<CardReissueText> = createProvider()

    val pinState: ParameterizedObservable<String> = createProvider()

    val cardActivatedState: ParameterizedObservable<Unit> = createProvider()

    val cardDetailsState: ParameterizedObservable<CardDetails> = createProvider()

    val cardIssuedState: ParameterizedObservable<Unit> = createProvider()

    val cardsIssuedState get() = cardIssuedState

    val issueCardTask get() = cardIssuedState

    fun loadCardDetails(card: AccountActivityListRow) {
        cardDetailsState.launch(viewModelScope, LoadCardDetailsFunction(this, card))
    }

    fun loadCardReissueText() {
        reissueTextState.launch(viewModelScope, LoadCardReissueTextFunction(this))
    }

    /**
     * Each stream carries the row an operation concerns; consumable values are meant to be handled
     * once, not replayed on resubscribe.
     */
    val pendingEvents = ConsumableLiveData<AccountActivityListRow>()
    val resultEvents = ConsumableLiveData<AccountActivityListRow>()
    val errorEvents = ConsumableLiveData<AccountActivityListRow>()
    val dismissEvents = ConsumableLiveData<AccountActivityListRow>()
}
