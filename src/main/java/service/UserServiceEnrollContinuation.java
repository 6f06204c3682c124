/*
 * Continuation that holds the suspended state of EnrollService.enroll: the owning service, a saved
 * reference in L$0, the last result and the label step counter.
 */
package service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.service.UserService", f = "UserService.kt", l = 9, m = "enroll")
public final class UserServiceEnrollContinuation extends ContinuationImpl {
    public EnrollService L$0;
    public Object result;
    public int label;
    public final EnrollService this$0;

    public UserServiceEnrollContinuation(EnrollService enrollService, Continuation<? super UserServiceEnrollContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = enrollService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Storing the result, setting the top bit of label and calling enroll again with this
        // continuation and null arguments resumes the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enroll(null, null, null, this);
    }
}
