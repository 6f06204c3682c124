package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for FormsDocumentsProvider.documents.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.FormsDocumentsProvider", f = "FormsDocumentsProvider.kt", l = {8}, m = "documents")
public final class DocumentsContinuation extends c_2 {
    public Object result;
    public final FormsDocumentsProvider provider;
    public int label;

    public DocumentsContinuation(FormsDocumentsProvider formsDocumentsProvider, d_2<? super DocumentsContinuation> completion) {
        super((d_2) completion);
        this.provider = formsDocumentsProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        return this.provider.documents(null, this);
    }
}
