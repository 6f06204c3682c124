/*
 * Coroutine body that hands an activity result to a callback. It has no suspension points: it
 * calls onResult with the result payload only when isOk is set, and otherwise does nothing. create
 * copies the captured result and callback into a new instance for each start. invoke builds that
 * instance and runs it with Unit.
 */
package app.forms;

import app.base.ActivityResultParams;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenrador.fismobile.util.ViewUtilsKt$registerLauncher$1$1", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class RegisterLauncherCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityResultParams result;
    public final kotlin.jvm.functions.Function1 onResult;

    public RegisterLauncherCoroutine(ActivityResultParams result, kotlin.jvm.functions.Function1 onResult, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.result = result;
        this.onResult = onResult;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RegisterLauncherCoroutine(result, this.onResult, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RegisterLauncherCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any callback runs.
        kotlin.ResultKt.throwOnFailure(value);
        ActivityResultParams activityResultParams = this.result;
        if (activityResultParams.isOk) {
            Object data = activityResultParams.result;
            this.onResult.invoke(data);
        }
        return kotlin.Unit.INSTANCE;
    }
}
