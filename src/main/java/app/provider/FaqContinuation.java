package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for FaqProvider.faq.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.FaqProvider", f = "FaqProvider.kt", l = {8}, m = "faq")
public final class FaqContinuation extends c_2 {
    public Object result;
    public final FaqProvider provider;
    public int label;

    public FaqContinuation(FaqProvider faqProvider, d_2<? super FaqContinuation> completion) {
        super((d_2) completion);
        this.provider = faqProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        return this.provider.faq(null, null, this);
    }
}
