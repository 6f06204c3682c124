/*
 * Receives activity results for a BaseWebViewFragment and hands each one to a coroutine on the
 * fragment's lifecycle scope, chosen by classId. Case 0 expects a Uri result and starts
 * TakePictureCoroutine; any other value expects an Intent result and starts UploadFileCoroutine.
 * launchWhenStarted holds the work until the fragment is at least started, so a result delivered
 * while the fragment is stopped is processed once it is started again.
 */
package app.webview;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.base.ActivityResultParams;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

public final class LauncherResultCallback implements ActivityResultCallback {
    public final int $r8$classId;
    public final BaseWebViewFragment f$0;

    public LauncherResultCallback(BaseWebViewFragment baseWebViewFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = baseWebViewFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                // The generic cast is not checked here, so the launcher paired with classId 0 must
                // deliver a Uri result, or the mismatch surfaces later where the Uri is read.
                ActivityResultParams<Uri> activityResultParams = (ActivityResultParams) obj;
                int noFlags = BaseWebViewFragment.NO_FLAGS;
                BaseWebViewFragment baseWebViewFragment = this.f$0;
                Intrinsics.checkNotNullParameter(baseWebViewFragment, "this$0");
                LifecycleOwnerKt.getLifecycleScope(baseWebViewFragment).launchWhenStarted(new TakePictureCoroutine(activityResultParams, baseWebViewFragment, null));
                return;
            }
            default: {
                ActivityResultParams<Intent> activityResultParams2 = (ActivityResultParams) obj;
                int noFlags = BaseWebViewFragment.NO_FLAGS;
                BaseWebViewFragment baseWebViewFragment2 = this.f$0;
                Intrinsics.checkNotNullParameter(baseWebViewFragment2, "this$0");
                LifecycleOwnerKt.getLifecycleScope(baseWebViewFragment2).launchWhenStarted(new UploadFileCoroutine(activityResultParams2, baseWebViewFragment2, null));
                return;
            }
        }
    }
}
