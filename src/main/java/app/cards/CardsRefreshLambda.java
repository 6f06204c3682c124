/*
 * Callback that takes an integer result code and, only when it is non-zero, asks the captured
 * fragment's CardsViewModel to activate the card for the captured row. It builds an
 * ActivateCardFunction bound to that view model and row, then launches it through
 * cardActivatedState in the view model's coroutine scope. That ties the work to the view model's
 * lifetime rather than the fragment's. A zero code does nothing, and every call returns Unit.
 */
package app.cards;

import app.cards.viewmodel.AccountActivityListRow;
import app.cards.viewmodel.ActivateCardFunction;
import app.cards.viewmodel.CardsViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.fragment.cards.CardsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class CardsRefreshLambda extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final CardsFragment fragment;
    public final AccountActivityListRow state;

    public CardsRefreshLambda(CardsFragment cardsFragment, AccountActivityListRow row) {
        super(1);
        this.fragment = cardsFragment;
        this.state = row;
    }

    @Override
    public final Unit invoke(Integer code) {
        // a non-zero result code starts the card activation
        if (code.intValue() != 0) {
            final CardsViewModel cardsViewModel = fragment.getCardsViewModel();
            final AccountActivityListRow vm = state;
            // Throws if the captured row is null, before any coroutine is started.
            Intrinsics.checkNotNullExpressionValue(vm, "vm");
            cardsViewModel.getClass();
            CoroutineScope viewModelCoroutineScope = ViewModelKt.getViewModelScope(cardsViewModel);
            ActivateCardFunction activateCard = new ActivateCardFunction(cardsViewModel, vm, null);
            cardsViewModel.cardActivatedState.launch(viewModelCoroutineScope, activateCard);
        }

        return Unit.INSTANCE;
    }
}
