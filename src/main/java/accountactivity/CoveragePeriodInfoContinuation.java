/*
 * Holds the suspension state of the coveragePeriodInfo coroutine on AccountsRepository. It keeps
 * the result and label saved between suspensions, and the repository whose getCoveragePeriods is
 * re-entered on resume.
 */
package accountactivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.repository.AccountsRepository", f = "AccountsRepository.kt", l = {721}, m = "coveragePeriodInfo")
public final class CoveragePeriodInfoContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountsRepository repository;

    public CoveragePeriodInfoContinuation(AccountsRepository repository, Continuation<? super CoveragePeriodInfoContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed before control re-enters
        // getCoveragePeriods with it.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCoveragePeriods(null, null, null, 0L, 0, this);
    }
}
