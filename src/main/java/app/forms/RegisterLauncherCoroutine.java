package app.forms;

import app.base.ActivityResultParams;

import kotlinx.coroutines.CoroutineScope;

@hf.e_2(c = "com.zenrador.fismobile.util.ViewUtilsKt$registerLauncher$1$1", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class RegisterLauncherCoroutine extends hf.h_2 implements mf.Function2 {
    public final ActivityResultParams result;
    public final mf.Function1 onResult;

    public RegisterLauncherCoroutine(ActivityResultParams result, mf.Function1 onResult, ff.Continuation completion) {
        super(2, completion);
        this.result = result;
        this.onResult = onResult;
    }

    @Override
    public final ff.Continuation<bf.Unit> create(Object obj, ff.Continuation<?> completion) {
        return (ff.Continuation<bf.Unit>) (ff.Continuation) new RegisterLauncherCoroutine(result, this.onResult, completion);
    }

    // Creates a new instance for each call and runs it at once; it never suspends.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RegisterLauncherCoroutine) (Object) create((CoroutineScope) scope, (ff.Continuation) continuation)).invokeSuspend(bf.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        gf.a_2 suspended = gf.a_2.COROUTINE_SUSPENDED;
        com.google.firebase.crashlytics.internal.common.k_2.I(value);
        ActivityResultParams activityResultParams = this.result;
        // onResult is called only for OK results, and cancellations or errors are dropped.
        if (activityResultParams.isOk) {
            Object data = activityResultParams.result;
            this.onResult.invoke(data);
        }
        return bf.Unit.INSTANCE;
    }
}
