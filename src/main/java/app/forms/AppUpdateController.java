package app.forms;

import android.app.Activity;
import android.util.Log;

import app.callbacks.SwitchingCallback;

/**
 * Logs the state of in-app updates; the update manager and the install listener are created lazily.
 */
public final class AppUpdateController implements ua.b_2 {
    public static boolean debugEnabled = true;

    public static boolean autoUpdateEnabled = true;

    public final Activity activity;

    /**
     * Both holders are created lazily, so the manager is created only on first use.
     */
    public final bf.l_2 appUpdateManager;

    public final bf.l_2 installListener;

    public AppUpdateController(Activity activity) {
        nf.Intrinsics.f(activity, "activity");
        this.activity = activity;
        this.appUpdateManager = new bf.l_2((mf.Function0)new AppUpdateManagerInitializer(this));
        this.installListener = new bf.l_2((mf.Function0)new UpdateListenerFactory(this));
    }

    public static void logMessage(String message) {
        nf.Intrinsics.f(message, "message");
        Log.e("In-App", "Update-".concat(message));
    }

    @Override
    public final void a(ua.c_2 installState) {
        logMessage("onStateUpdate");
    }

    public final sa.b_2 getAppUpdateManager() {
        return (sa.b_2) appUpdateManager.getValue();
    }

    /**
     * Each resume requests the update info again and passes the result to the callback.
     */
    public final void onResume() {
        logMessage("onResume");
        getAppUpdateManager().b().d(new SwitchingCallback(16, this));
    }
}
