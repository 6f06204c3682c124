/*
 * Resume holder for DrugsProvider.searchDrugs. On resume, invokeSuspend writes the value to
 * result, sets label's sign bit and calls searchDrugs with this continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.DrugsProvider", f = "DrugsProvider.kt", l = {11}, m = "searchDrugs")
public final class SearchDrugsContinuation extends ContinuationImpl {
    public Object result;
    public final DrugsProvider provider;
    public int label;

    public SearchDrugsContinuation(DrugsProvider drugsProvider, Continuation<? super SearchDrugsContinuation> completion) {
        // The caller's continuation becomes completion, which ContinuationImpl resumes once
        // searchDrugs returns without suspending.
        super((Continuation) completion);
        this.provider = drugsProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.searchDrugs(null, this);
    }
}
