package app.norvelio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the state of a suspended loadRepaymentHistory call between resumptions.
 */
@DebugMetadata(
        c = "com.zenrador.fismobile.viewmodel.norvelio.NorveLioViewModel",
        f = "NorveLioViewModel.kt",
        l = {
                186
        },
        m = "getRepaymentHistory")
public final class GetRepaymentHistoryContinuation extends ContinuationImpl {

    public Object result;
    public final NorveLioViewModel viewModel;

    public int label;

    public GetRepaymentHistoryContinuation(
            NorveLioViewModel norveLioViewModel,
            Continuation<? super GetRepaymentHistoryContinuation> continuation) {
        super((Continuation) continuation);
        viewModel = norveLioViewModel;
    }

    @Override
    public final Object invokeSuspend(
            Object obj) {
        result = obj;
        // Setting the sign bit marks this as a resumption, so loadRepaymentHistory reuses this
        // continuation rather than wrapping a new one.
        label |= 0x80000000;
        // The argument is null because, on resumption, the state comes from this object.
        return LoadRepaymentHistoryKt.loadRepaymentHistory(viewModel, null, this);
    }
}
