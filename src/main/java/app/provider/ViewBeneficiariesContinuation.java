/*
 * Resume state for ViewBeneficiariesProvider.viewBeneficiaries. The constructor binds the provider
 * and the caller's completion, and invokeSuspend stores a resumed value and calls
 * viewBeneficiaries again with itself.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ViewBeneficiariesProvider", f = "ViewBeneficiariesProvider.kt", l = {25}, m = "viewBeneficiaries")
public final class ViewBeneficiariesContinuation extends ContinuationImpl {
    public Object result;
    public final ViewBeneficiariesProvider provider;
    public int label;

    public ViewBeneficiariesContinuation(ViewBeneficiariesProvider viewBeneficiariesProvider, Continuation<? super ViewBeneficiariesContinuation> completion) {
        super((Continuation) completion);
        this.provider = viewBeneficiariesProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The int parameter cannot be null, so it gets 0, and the four reference arguments are
        // null; only this continuation carries state into the call.
        return this.provider.viewBeneficiaries(null, null, null, 0, null, this);
    }
}
