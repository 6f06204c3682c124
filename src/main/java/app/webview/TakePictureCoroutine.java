/*
 * Coroutine body that finishes a take-picture result for a BaseWebViewFragment: if the result
 * reports success, its Uri goes to the fragment's uploadPicture, and otherwise nothing happens.
 * create copies the captured result and fragment into a fresh instance for each launch. invoke
 * runs that instance straight to completion, since invokeSuspend never suspends and always returns
 * Unit.
 */
package app.webview;

import android.net.Uri;

import app.base.ActivityResultParams;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.webview.BaseWebViewFragment$takePictureLauncher$1$1", f = "BaseWebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class TakePictureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultParams<Uri> result;
    public final BaseWebViewFragment this$0;

    public TakePictureCoroutine(ActivityResultParams<Uri> activityResultParams, BaseWebViewFragment baseWebViewFragment, Continuation<? super TakePictureCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.result = activityResultParams;
        this.this$0 = baseWebViewFragment;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TakePictureCoroutine(this.result, this.this$0, (Continuation) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TakePictureCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the result is looked at.
        ResultKt.throwOnFailure(obj);
        // When isOk is false, the Uri is never read and uploadPicture is not called; the coroutine
        // simply completes.
        if (this.result.isOk) {
            Uri uri = this.result.result;
            this.this$0.uploadPicture(uri);
        }
        return Unit.INSTANCE;
    }
}
