/*
 * Reacts to Play Core install progress for the controller. When the download finishes it asks the
 * manager to complete the update, and once installed it unregisters itself. Any other status is
 * only logged with its number.
 */
package app.forms;

public final class UpdateStateListener implements com.google.android.play.core.install.InstallStateUpdatedListener {
    public final AppUpdateController controller;

    @Override
    public final void onStateUpdate(com.google.android.play.core.install.InstallState installState) {
        int status = installState.installStatus();
        AppUpdateController appUpdateController = this.controller;
        // 11 and 4 are the Play Core InstallStatus values DOWNLOADED and INSTALLED.
        if (status == 11) {
            appUpdateController.getClass();
            AppUpdateController.logMessage("just been downloaded");
            appUpdateController.getAppUpdateManager().completeUpdate();
        } else if (installState.installStatus() == 4) {
            appUpdateController.getClass();
            AppUpdateController.logMessage("just been Installed");
            // Unregistering stops callbacks after the final status.
            appUpdateController.getAppUpdateManager().unregisterListener(this);
        } else {
            String q = "appUpdatedListener " + installState.installStatus();
            appUpdateController.getClass();
            AppUpdateController.logMessage(q);
        }
    }

    public UpdateStateListener(AppUpdateController appUpdateController) {
        this.controller = appUpdateController;
    }
}
