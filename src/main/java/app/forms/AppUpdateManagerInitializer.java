/*
 * Supplies the lazy initializer behind AppUpdateController.appUpdateManager. On first read it
 * builds the Play Core AppUpdateManager from the controller's activity.
 */
package app.forms;

import android.content.Context;

public final class AppUpdateManagerInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AppUpdateController controller;

    public AppUpdateManagerInitializer(AppUpdateController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Context context = controller.activity;
        // The shared component is created once, bound to the application context when there is one
        com.google.android.play.core.appupdate.AppUpdateManager manager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context);
        // The factory result is checked for null before the lazy holder caches it, so a null would
        // throw here rather than at a later use.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "create(parentActivity)");
        return manager;
    }
}
