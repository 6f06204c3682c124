/*
 * Keeps the suspended state of ProfileViewModel.requestEmployee across a suspension: label records
 * where to resume, result holds the value it resumes with, and owner is the model the call is
 * re-entered on.
 */
package app.profile.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.zenrador.fismobile.viewmodel.profile.ProfileViewModel",
    f = "ProfileViewModel.kt",
    l = { 90 },
    m = "requestEmployee"
)
public final class RequestEmployeeContinuation extends ContinuationImpl {
    public ProfileViewModel viewModel;
    public Object result;
    public int label;
    public final ProfileViewModel owner;

    public RequestEmployeeContinuation(ProfileViewModel owner, Continuation<? super RequestEmployeeContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells requestEmployee it is resuming with this continuation rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.requestEmployee(this.owner, null, this);
    }
}
