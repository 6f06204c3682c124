/*
 * Dispatches camera-session, update, scroll, fragment-result and Firebase callbacks to a target
 * object, choosing behaviour by an integer kind where one interface serves several uses.
 * attachCompleter starts or parks camera work and returns a label for its future. onSuccess,
 * onScrollChange and apply switch on kind, casting target and input to the types each branch
 * expects. The capture-session branch of apply advances a SessionState from initialized to started
 * and then replays any stored configuration and pending capture. A kind paired with the wrong
 * target type fails with a ClassCastException when the callback fires.
 */
package app.callbacks

import account.AccountScrollFragment
import account.AccountSectionFragment
import app.account.InvestmentsFragment
import app.account.ViewBeneficiariesFragment
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CaptureRequest
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import camera.CameraException
import camera.CameraRuntime
import camera.CaptureProcessorPipeline
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.tds.fismobile.R
import connectors.Connector
import control.SessionHolder
import deferred.DeferredConnectorProxy
import listeners.SuccessListener
import options.CaptureOptions
import startup.CameraXInit
import tasks.SessionTask
import ui.SettingsUpdateController
import app.forms.requireBaseActivityFromFragment
import app.startup.Logger
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

class SwitchingCallback(val kind: Int, val target: Any) : CallbackToFutureAdapter.Resolver<Void>, Function<Any?, Any?>, androidx.camera.core.o_2.e_2, SuccessListener, androidx.fragment.app.FragmentResultListener, NestedScrollView.OnScrollChangeListener, OnSuccessListener<Any?>, Deferred.DeferredHandler<Any?> {
    /**
     * Kinds 0, 1, 2, 4 and 5 are matched explicitly, and any other value stores the completer on a
     * processing image reader.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): String = when (kind) {
        0 -> { val c = target as CaptureController; c.executor.execute(SessionTask(c, 2, completer)); "updateSessionConfigAsync" }
        1 -> {
            val s = target as CapturePipeline.PreCaptureState; val info = s.camera.info
            // When the camera is inactive, the completer fails at once and no request is sent.
            if (info.active) {
                val b = androidx.camera.core.impl.b0_2.a_2(); b.c = info.template; b.e = true
                val op = androidx.camera.core.impl.x0_2.C(); op.F(CaptureOptions.createOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 1)
                // PreCaptureCallback receives the completer, so the future completes from the
                // capture result rather than when the request is submitted.
                b.c(CaptureOptions(androidx.camera.core.impl.a1_2.B(op))); b.b(PreCaptureCallback(completer))
                info.session.submit(Collections.singletonList(b.d()))
            } else completer.setException(CameraException("Camera is not active.", 0))
            // The pending flag is set in both the active and inactive cases, before the label is
            // returned.
            s.flags.aePending = true; "AePreCapture"
        }
        // The torch control takes the completer and finishes it once the torch change is applied.
        2 -> { (target as CapturePipeline.TorchTask).camera.torch.setTorch(completer, true); "TorchOn" }
        4 -> { val c = target as SessionHolder; c.executor.execute(ClearOptionsTask(c, 5, completer)); "clearCaptureRequestOptions" }
        // The completer is stored under the pipeline's lock, so close logic reading it under that
        // lock sees the value.
        5 -> { val p = target as CaptureProcessorPipeline; synchronized(p.lock) { p.completer = completer }; "CaptureProcessorPipeline-close" }
        else -> { val r = target as androidx.camera.core.o_2; synchronized(r.a) { r.k = completer }; "ProcessingImageReader-close" }
    }
    override fun onSuccess(result: Any?) {
        when (kind) {
            15 -> { val cb = target as (Location) -> Unit; cb(result as Location) }
            else -> {
                val f = target as SettingsUpdateController; val i = result as AppUpdateInfo; val a = f.activity
                // Only an availability value of 2 starts the update flow and posts the
                // notification. Any other value turns debug logging off and logs that no update is
                // available.
                if (i.updateAvailability() == 2) {
                    SettingsUpdateController.debugEnabled = true
                    SettingsUpdateController.logMessage("Update:" + "Version code available " + i.availableVersionCode())
                    // The install listener is registered before the flow starts. A
                    // SendIntentException is logged, and the notification steps after it still
                    // run.
                    try { f.appUpdateManager.registerListener(f.installListener.value); f.appUpdateManager.startUpdateFlowForResult(i, a) }
                    catch (e: IntentSender.SendIntentException) { SettingsUpdateController.logMessage("SendIntentException $e"); e.printStackTrace() }
                    SettingsUpdateController.logMessage("createNotificationChannel " + Build.VERSION.SDK_INT)
                    // The channel id "10001" must match the id given to the builder below, so the
                    // notification is posted to this channel.
                    val chan = NotificationChannel("10001", "Smart", NotificationManager.IMPORTANCE_HIGH); chan.description = "Smart"; chan.setShowBadge(true); chan.canShowBadge()
                    val nm = a.getSystemService(NotificationManager::class.java) as NotificationManager; nm.createNotificationChannel(chan)
                    // Tapping the notification opens a VIEW intent on the store listing, built
                    // from this app's own package name.
                    val pi = PendingIntent.getActivity(a, 0, Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + a.packageName)), 1140850688)
                    val b = NotificationCompat.Builder(a, "10001"); b.setSmallIcon(R.mipmap.ic_launcher); b.setContentTitle("App Update"); b.setContentText("New Version is available"); b.setPriority(1); b.setDefaults(-1); b.setVisibility(0); b.setAutoCancel(true); b.setContentIntent(pi)
                    val m = a.getSystemService("notification") as NotificationManager
                    // Without the notification permission, the message is only logged. Otherwise
                    // it is posted with fixed id 200, so a later post replaces an earlier one.
                    if (ContextCompat.checkSelfPermission(a, "android.permission.POST_NOTIFICATIONS") != 0) SettingsUpdateController.logMessage("missing permissions")
                    else m.notify(200, b.build())
                } else { SettingsUpdateController.debugEnabled = false; SettingsUpdateController.logMessage("update01:Update not available") }
            }
        }
    }
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            // Kinds 11 and 12 guard with scrollEndLogged and kind 13 with hasIntervalTrackerData,
            // so each logs the bottom-reached event once while its flag stays set.
            11 -> {
                val f = target as AccountScrollFragment
                if (scrollY >= (view!!.getChildAt(0).height - view.height) * 1.0 && !f.scrollEndLogged) {
                    val bd = f.requireBaseActivityFromFragment(); val nav = bd.navViewModel
                    AnalyticsTracker.log(nav, AnalyticsEvents.ACCOUNT_VIEW_SCROLLED)
                    f.scrollEndLogged = true
                }
            }
            12 -> {
                val f = target as AccountSectionFragment
                if (scrollY >= (view!!.getChildAt(0).height - view.height) * 1.0 && !f.scrollEndLogged) {
                    val bd = f.requireBaseActivityFromFragment(); val nav = bd.navViewModel
                    AnalyticsTracker.log(nav, AnalyticsEvents.ACCOUNT_VIEW_SCROLLED)
                    f.scrollEndLogged = true
                }
            }
            13 -> {
                val f = target as InvestmentsFragment
                if (scrollY >= (view!!.getChildAt(0).height - view.height) * 1.0 && !f.hasIntervalTrackerData) {
                    val bd = f.requireBaseActivityFromFragment(); val nav = bd.navViewModel
                    AnalyticsTracker.log(nav, AnalyticsEvents.ACCOUNT_VIEW_SCROLLED)
                    f.hasIntervalTrackerData = true
                }
            }
            else -> {
                val f = target as ViewBeneficiariesFragment
                // This branch has no flag, so focus is cleared on every scroll event at or past
                // the bottom.
                if (scrollY >= (view!!.getChildAt(0).height - view.height) * 1.0) {
                    // currentFocus is null when nothing has focus, and the safe call then does
                    // nothing.
                    val bar = f.requireActivity().currentFocus
                    bar?.clearFocus()
                }
            }
        }
    }
    /**
     * The request key and bundle are forwarded unchanged to the function held in target.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) { (target as (String, Bundle?) -> Unit).invoke(requestKey, bundle) }
    override fun apply(input: Any?): Any? {
        return when (kind) {
            3 -> {
                val session = target as SessionState
                val captureSession = session.captureSession
                val initialized = session.state == SessionState.State.SESSION_INITIALIZED
                // The session must still be in SESSION_INITIALIZED. The message carries the actual
                // state for diagnosis.
                Logger.checkState("Invalid state state:" + session.state, initialized)
                val surfaces = session.processorSessionConfig.b()
                val processorSurfaces = ArrayList<androidx.camera.core.impl.i1_2>()
                for (surface in surfaces) {
                    // Each surface from the processor config is checked for the processor surface
                    // type before the cast on the next line.
                    Logger.checkState("Surface must be SessionProcessorSurface", surface is androidx.camera.core.impl.i1_2)
                    processorSurfaces.add(surface as androidx.camera.core.impl.i1_2)
                }
                // The request processor is installed before onSessionStarted, so the processor
                // already has one when it is told the session started.
                session.requestProcessor = RequestProcessor(captureSession, processorSurfaces)
                session.sessionProcessor.onSessionStarted()
                // The state advances before the stored session config and pending capture are
                // replayed below.
                session.state = SessionState.State.ON_CAPTURE_SESSION_STARTED
                val config = session.sessionConfig
                if (config != null) {
                    session.setSessionConfig(config)
                }
                if (session.pendingCaptureConfig != null) {
                    val requests = Arrays.asList(session.pendingCaptureConfig)
                    // The field is cleared before the requests are issued, so this path sends the
                    // stored capture only once.
                    session.pendingCaptureConfig = null
                    session.issueCaptureRequests(requests)
                }
                null
            }
            else -> { val ctx = target as Context; val r = input as CameraRuntime; val s = androidx.camera.lifecycle.d_2.f; s.e = r; CameraXInit.initialize(ctx); s }
        }
    }
    /**
     * The proxy's connector is filled only when the deferred provider becomes available.
     */
    override fun handle(provider: Provider<Any?>) { (target as DeferredConnectorProxy).connector.set(provider.get() as Connector) }
}
