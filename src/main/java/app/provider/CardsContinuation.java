/*
 * Stores state for a suspended CardsProvider.getCards call. On resume, invokeSuspend keeps the
 * value, sets label's sign bit and calls getCards again, passing this continuation as its last
 * argument.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for CardsProvider.getCards.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.CardsProvider", f = "CardsProvider.kt", l = {19}, m = "cards")
public final class CardsContinuation extends ContinuationImpl {
    public Object result;
    public final CardsProvider provider;
    public int label;

    public CardsContinuation(CardsProvider cardsProvider, Continuation<? super CardsContinuation> completion) {
        super((Continuation) completion);
        this.provider = cardsProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The three other arguments are null, so getCards receives data only through this object.
        return this.provider.getCards(null, null, null, this);
    }
}
