/*
 * Handles the successful result of an app-update check from the store. When an update is
 * available, it registers the controller's install listener, starts an immediate update flow, then
 * creates a notification channel and posts a notification that opens the app's store page when
 * tapped. Every platform call uses the controller's activity as its context. The controller's
 * static debug flag is set true on this path and false otherwise, and each step is logged through
 * the controller.
 */
package app.forms

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.tds.fismobile.R

/**
 * The store's answer to the update check of [AppUpdateController]: an available update starts the
 * update flow and posts a notification that opens the store page.
 */
class UpdateInfoListener(private val f: AppUpdateController) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(i: AppUpdateInfo) {
        // One activity serves as the host of the update flow, the source of system services, and
        // the context of the PendingIntent and notification builder.
        val a = f.activity
        // An updateAvailability of 2 starts the update flow; every other value only logs.
        if (i.updateAvailability() == 2) {
            // This flag is set true only here and false in the else branch, so it follows the
            // outcome of the latest check.
            AppUpdateController.debugEnabled = true
            AppUpdateController.logMessage("Update:" + "Version code available " + i.availableVersionCode())
            // The install listener is registered before the flow starts, so install
            // progress from that flow reaches it.
            try { f.getAppUpdateManager().registerListener(f.installListener.value as InstallStateUpdatedListener); f.getAppUpdateManager().startUpdateFlowForResult(i, AppUpdateType.IMMEDIATE, a, 500) }
            catch (e: IntentSender.SendIntentException) { AppUpdateController.logMessage("SendIntentException $e"); e.printStackTrace() }
            // The SDK level is logged just before the channel is created.
            AppUpdateController.logMessage("createNotificationChannel " + Build.VERSION.SDK_INT)
            // Channel "10001" must exist before the builder below posts on it; creating it
            // again with the same id is harmless.
            val chan = NotificationChannel("10001", "Smart", NotificationManager.IMPORTANCE_HIGH); chan.description = "Smart"; chan.setShowBadge(true); chan.canShowBadge()
            // The channel is created before the builder is built, whether or not the update flow
            // above threw.
            val nm = a.getSystemService(NotificationManager::class.java) as NotificationManager; nm.createNotificationChannel(chan)
            // The intent views the store details page for this activity's own package name, with
            // request code 0.
            val pi = PendingIntent.getActivity(a, 0, Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + a.packageName)), 1140850688)
            // Auto-cancel dismisses the notification once its content intent is tapped.
            val b = NotificationCompat.Builder(a, "10001"); b.setSmallIcon(R.mipmap.ic_launcher); b.setContentTitle("App Update"); b.setContentText("New Version is available"); b.setPriority(1); b.setDefaults(-1); b.setVisibility(0); b.setAutoCancel(true); b.setContentIntent(pi)
            // The post uses a fixed id of 200, so a later check replaces this notification instead
            // of adding another.
            val m = a.getSystemService("notification") as NotificationManager
            // Without POST_NOTIFICATIONS granted, the notification is skipped and only
            // logged.
            if (ContextCompat.checkSelfPermission(a, "android.permission.POST_NOTIFICATIONS") != 0) AppUpdateController.logMessage("missing permissions")
            else m.notify(200, b.build())
        } else { AppUpdateController.debugEnabled = false; AppUpdateController.logMessage("update01:Update not available") }
    }
}
