/*
 * Keeps the state of a suspended TwoFaViewModel.request2FAInternal call between its suspension
 * points. On resume, invokeSuspend stores the incoming result, marks label and calls the static
 * function again with this continuation. It passes null and zero in place of the ordinary
 * arguments, while the saved fields keep the values carried across suspensions.
 */
package app.profile.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.profile.TwoFaViewModel", f = "TwoFaViewModel.kt", l = {82, 93}, m = "request2FAInternal")
public final class Request2FaContinuation extends ContinuationImpl {

    public TwoFaViewModel savedViewModel;

    public Object savedValue;

    public int savedInt;

    // Holds the value or failure that the suspended call was resumed with.
    public Object result;

    // Tells the function which suspension point to resume at; invokeSuspend sets its sign bit to
    // mark a resumption.
    public int label;

    public final TwoFaViewModel owner;

    public Request2FaContinuation(TwoFaViewModel owner, Continuation<? super Request2FaContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return TwoFaViewModel.request2FAInternal(owner, null, null, 0, this);
    }
}
