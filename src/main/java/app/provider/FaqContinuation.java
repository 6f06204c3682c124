/*
 * Resume state for FaqProvider.loadFaq. The provider is bound once at construction, and each
 * resume passes through invokeSuspend, which saves the value and calls loadFaq with this
 * continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for FaqProvider.loadFaq.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.FaqProvider", f = "FaqProvider.kt", l = {8}, m = "faq")
public final class FaqContinuation extends ContinuationImpl {
    public Object result;
    public final FaqProvider provider;
    public int label;

    public FaqContinuation(FaqProvider faqProvider, Continuation<? super FaqContinuation> completion) {
        super((Continuation) completion);
        this.provider = faqProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting only the sign bit keeps the low bits, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.provider.loadFaq(null, null, this);
    }
}
