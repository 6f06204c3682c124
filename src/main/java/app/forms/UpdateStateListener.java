package app.forms;

public final class UpdateStateListener implements ua.b_2 {
    public final AppUpdateController controller;

    /**
     * Status 11 completes the downloaded update; status 4 unregisters this listener; any other
     * status is only logged.
     */
    @Override
    public final void a(ua.c_2 installState) {
        int status = installState.c();
        AppUpdateController appUpdateController = this.controller;
        if (status == 11) {
            appUpdateController.getClass();
            AppUpdateController.logMessage("just been downloaded");
            appUpdateController.getAppUpdateManager().a();
        } else if (installState.c() == 4) {
            appUpdateController.getClass();
            AppUpdateController.logMessage("just been Installed");
            appUpdateController.getAppUpdateManager().d(this);
        } else {
            String q = "appUpdatedListener " + installState.c();
            appUpdateController.getClass();
            AppUpdateController.logMessage(q);
        }
    }

    public UpdateStateListener(AppUpdateController appUpdateController) {
        this.controller = appUpdateController;
    }
}
