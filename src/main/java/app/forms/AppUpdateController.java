package app.forms;

import android.app.Activity;
import android.util.Log;



/**
 * Logs the state of in-app updates; the update manager and the install listener are created lazily.
 */
public final class AppUpdateController implements com.google.android.play.core.install.InstallStateUpdatedListener {
    public static boolean debugEnabled = true;

    public static boolean autoUpdateEnabled = true;

    /**
     * Whether the main screen checks for the update again on resume; turned off when the user
     * cancels the update or it fails.
     */
    public static boolean isUpdateInProgress = true;

    public final Activity activity;

    /**
     * Both holders are created lazily, so the manager is created only on first use.
     */
    public final kotlin.Lazy appUpdateManager;

    public final kotlin.Lazy installListener;

    public AppUpdateController(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.appUpdateManager = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0)new AppUpdateManagerInitializer(this));
        this.installListener = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0)new UpdateListenerFactory(this));
    }

    public static void logMessage(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        Log.e("In-App", "Update-".concat(message));
    }

    /**
     * The same log line for callers holding the controller.
     */
    public final void logMessage(CharSequence message) {
        logMessage(message.toString());
    }

    @Override
    public final void onStateUpdate(com.google.android.play.core.install.InstallState installState) {
        logMessage("onStateUpdate");
    }

    public final com.google.android.play.core.appupdate.AppUpdateManager getAppUpdateManager() {
        return (com.google.android.play.core.appupdate.AppUpdateManager) appUpdateManager.getValue();
    }

    /**
     * Each resume requests the update info again and passes the result to the callback.
     */
    public final void onResume() {
        logMessage("onResume");
        getAppUpdateManager().getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(this));
    }
}
