/*
 * Dialog button handler that dismisses the dialog and then passes the activity's own package name
 * to its activityResultLauncher. The dismissal comes before the launch.
 */
package app.base;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public SettingsClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        dialogInterface.dismiss();
        baseActivity.activityResultLauncher.launch(baseActivity.getPackageName());
    }
}
