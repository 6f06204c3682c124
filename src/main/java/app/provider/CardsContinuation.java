package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for CardsProvider.cards.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.CardsProvider", f = "CardsProvider.kt", l = {19}, m = "cards")
public final class CardsContinuation extends c_2 {
    public Object result;
    public final CardsProvider provider;
    public int label;

    public CardsContinuation(CardsProvider cardsProvider, d_2<? super CardsContinuation> completion) {
        super((d_2) completion);
        this.provider = cardsProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        // Passes this object in the last argument position, with nulls for the three before it.
        return this.provider.cards(null, null, null, this);
    }
}
