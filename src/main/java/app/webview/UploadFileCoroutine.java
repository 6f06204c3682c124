/*
 * Coroutine body that finishes a file-chooser result for a BaseWebViewFragment: if the result
 * reports success, its Intent goes to the fragment's uploadFile, and otherwise nothing happens.
 * create copies the captured result and fragment into a fresh instance for each launch. invoke
 * runs that instance straight to completion, since invokeSuspend never suspends and always returns
 * Unit.
 */
package app.webview;

import android.content.Intent;

import app.base.ActivityResultParams;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.webview.BaseWebViewFragment$chooseFileLauncher$1$1", f = "BaseWebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class UploadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultParams<Intent> result;
    public final BaseWebViewFragment this$0;

    public UploadFileCoroutine(ActivityResultParams<Intent> activityResultParams, BaseWebViewFragment baseWebViewFragment, Continuation<? super UploadFileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.result = activityResultParams;
        this.this$0 = baseWebViewFragment;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadFileCoroutine(this.result, this.this$0, (Continuation) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadFileCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the result is looked at.
        ResultKt.throwOnFailure(obj);
        // When isOk is false, the Intent is never read and uploadFile is not called; the coroutine
        // simply completes.
        if (this.result.isOk) {
            Intent intent = this.result.result;
            this.this$0.uploadFile(intent);
        }
        return Unit.INSTANCE;
    }
}
