/*
 * Holds the suspension state of getOpportunities on OpportunityRepository, which has two
 * suspension points; label records which one was reached, and savedArgument, savedValue and
 * outerRepository give room for values carried across a suspension.
 */
package accountactivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.repository.OpportunityRepository", f = "OpportunityRepository.kt", l = {56, 63}, m = "getOpportunities")
public final class GetOpportunitiesContinuation extends ContinuationImpl {
    public Object savedArgument;
    public Object savedValue;
    public int label;
    public OpportunityRepository outerRepository;
    public Object result;
    public final OpportunityRepository repository;

    public GetOpportunitiesContinuation(OpportunityRepository repository, Continuation<? super GetOpportunitiesContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resume, then re-enters getOpportunities with this
        // object so it continues from the saved label and result.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getOpportunities(null, null, null, null, this);
    }
}
