/*
 * Resume holder for FormsDocumentsProvider.getFormsDocuments. invokeSuspend is called when the
 * awaited value arrives; it stores the value in result, flags label and calls getFormsDocuments
 * with itself to continue.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for FormsDocumentsProvider.getFormsDocuments.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.FormsDocumentsProvider", f = "FormsDocumentsProvider.kt", l = {8}, m = "documents")
public final class DocumentsContinuation extends ContinuationImpl {
    public Object result;
    public final FormsDocumentsProvider provider;
    public int label;

    // ContinuationImpl keeps completion and resumes it once getFormsDocuments returns a value
    // instead of suspending.
    public DocumentsContinuation(FormsDocumentsProvider formsDocumentsProvider, Continuation<? super DocumentsContinuation> completion) {
        super((Continuation) completion);
        this.provider = formsDocumentsProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.getFormsDocuments(null, this);
    }
}
