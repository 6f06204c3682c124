/*
 * Lazy initializer for AppUpdateController.installListener. On first read it builds one
 * UpdateStateListener bound to the controller, and the lazy holder reuses it afterwards.
 */
package app.forms;

public final class UpdateListenerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AppUpdateController controller;

    @Override
    public final Object invoke() {
        return new UpdateStateListener(this.controller);
    }


    public UpdateListenerFactory(AppUpdateController appUpdateController) {
        super(0);
        this.controller = appUpdateController;
    }
}
