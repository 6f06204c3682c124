/*
 * Holds the card screen's state: one ParameterizedObservable per card operation, each made by
 * createProvider, plus LiveData for the list rows and one-shot event streams. Each load is started
 * here by handing viewModelScope to an observable, which ties the work to this view model's
 * lifetime. Most loads build one of this package's function classes, which take a UserInfo and
 * call cardProvider.
 */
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

class CardsViewModel(
        val cardProvider: CardsProvider
) : BaseViewModel() {

    @JvmField
    val cardsLiveData = MutableLiveData<List<AccountActivityListRow>>()

    @JvmField
    val cardsState: ParameterizedObservable<List<Card>> = createProvider()

    fun loadCards() {
        // The lambda receives the user's info and a second argument it ignores. Only the three
        // account ids go to getCards, and no pan is sent.
        cardsState.loadInScope(viewModelScope) { userInfo, _ ->
            cardProvider.getCards(
                tpaId = userInfo.tpaId,
                employerId = userInfo.employerId,
                employeeId = userInfo.employeeId
            )
        }
    }

    @JvmField
    val reissueTextState: ParameterizedObservable<CardReissueText> = createProvider()

    @JvmField
    val pinState: ParameterizedObservable<String> = createProvider()

    @JvmField
    val cardActivatedState: ParameterizedObservable<Unit> = createProvider()

    @JvmField
    val cardDetailsState: ParameterizedObservable<CardDetails> = createProvider()

    @JvmField
    val cardIssuedState: ParameterizedObservable<Unit> = createProvider()

    /**
     * cardIssuedState, cardsIssuedState and issueCardTask all refer to the same object, so
     * anything posted through one is seen through all three.
     */
    val cardsIssuedState get() = cardIssuedState

    @JvmField
    val issueCardTask = cardIssuedState

    fun loadCardDetails(card: AccountActivityListRow) {
        // A new LoadCardDetailsFunction is built per call so it captures the chosen row, and it
        // runs through cardDetailsState, whose type matches its CardDetails result.
        cardDetailsState.launch(viewModelScope, LoadCardDetailsFunction(this, card))
    }

    fun loadCardReissueText() {
        reissueTextState.launch(viewModelScope, LoadCardReissueTextFunction(this))
    }

    /**
     * Each of these four ConsumableLiveData streams carries the AccountActivityListRow the event
     * concerns.
     */
    @JvmField
    val pendingEvents = ConsumableLiveData<AccountActivityListRow>()
    @JvmField
    val resultEvents = ConsumableLiveData<AccountActivityListRow>()
    @JvmField
    val errorEvents = ConsumableLiveData<AccountActivityListRow>()
    @JvmField
    val dismissEvents = ConsumableLiveData<AccountActivityListRow>()
}
