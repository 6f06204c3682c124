package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for TransactionsProvider.fxClaimLines.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.TransactionsProvider", f = "TransactionsProvider.kt", l = {33}, m = "fxClaimLines")
public final class FxClaimLinesContinuation extends c_2 {
    public Object result;
    public final TransactionsProvider provider;
    public int label;

    public FxClaimLinesContinuation(TransactionsProvider transactionsProvider, d_2<? super FxClaimLinesContinuation> completion) {
        super((d_2) completion);
        this.provider = transactionsProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Sets only the top bit of label; any step value in the lower 31 bits is kept.
        this.label |= Integer.MIN_VALUE;
        // The four nulls stand in for the original arguments; this object is the only real
        // argument.
        return this.provider.fxClaimLines(null, null, null, null, this);
    }
}
