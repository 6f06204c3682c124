/*
 * Routes callbacks from many camera, future, UI, Retrofit and Firebase interfaces to one object
 * held in target, so a single class can stand in for many small listeners. Callers pair an integer
 * kind with a target; every override casts target to the type it expects, so a mismatched pair
 * fails with a ClassCastException only when the callback fires. attachCompleter, onSuccess and
 * onActivityResult switch on kind, while the remaining overrides ignore it and delegate straight
 * to target.
 */
package app.callbacks

import app.account.AccountDetailsFragment
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import android.location.Location
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.widget.NestedScrollView
import barcodes.BarcodeResult
import app.base.ActivityResultParams
import app.databinding.CameraPreviewBinding
import camera.ImageFrame
import capture.RequestHolder
import com.zenrador.fismobile.api.util.NullConverterFactory
import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.tds.fismobile.R
import components.Component
import control.SessionHolder
import deferred.DeferredComponentProxy
import app.eligibility.LookupProductContinuation
import futures.FutureUtils
import lifecycles.ModuleInfoFactory
import listenable.PropagatingFuture
import okhttp3.ResponseBody
import processing.YuvProcessor
import retrofit2.Converter
import androidx.lifecycle.viewModelScope
import tasks.SessionTask
import app.forms.requireBaseActivityFromFragment
import app.forms.show
import app.startup.Logger
import app.webview.BaseWebViewFragment
import app.webview.UploadPictureCoroutine
import java.util.regex.Pattern

/**
 * Only attachCompleter, onSuccess and onActivityResult read kind, and any value none of them lists
 * falls to its else branch, so an unrecognised kind reaches the last handler rather than failing.
 */
class MultiCallback(val kind: Int, val target: Any) : CapturePipeline.ResultListener.Checker, CallbackToFutureAdapter.Resolver<Void>, androidx.camera.core.e_2.a_2, androidx.camera.core.h_2.h_3.b_2, Function<Any?, Any?>, Converter<ResponseBody, Any?>, NestedScrollView.OnScrollChangeListener, ActivityResultCallback<Any?>, OnSuccessListener<Any?>, OnCompleteListener<Any?>, Deferred.DeferredHandler<Any?> {
    /**
     * Each branch either stores the completer on target, for target to finish later, or hands it
     * to a task, and then returns a label describing the resulting future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): String = when (kind) {
        1 -> { (target as CapturePipeline.ResultListener).completer = completer; "waitFor3AResult" }
        3 -> { (target as RequestHolder).completer = completer; "WaitForRepeatingRequestStart[${target}]" }
        // The completer goes into a SessionTask run on the holder's executor, so the label returns
        // at once and the future completes only when that task runs.
        4 -> { val h = target as SessionHolder; h.executor.execute(SessionTask(h, 9, completer)); "addCaptureRequestOptions" }
        // The store happens under target's lock object, so threads that read the completer under
        // the same lock see it.
        7 -> { val d = target as androidx.camera.core.impl.f0_2; synchronized(d.a) { d.d = completer }; "DeferrableSurface-termination($d)" }
        // The returned label embeds f's string form, which ties the future's description to the
        // future it follows.
        8 -> { val f = target as PropagatingFuture; FutureUtils.propagate(false, f, completer, Logger.get()); "nonCancellationPropagating[$f]" }
        9 -> { val p = target as YuvProcessor; synchronized(p.lock) { p.pending = completer }; "YuvToJpegProcessor-close" }
        else -> { (target as androidx.camera.view.e_2).k.set(completer); "textureViewImpl_waitForNextFrame" }
    }
    /**
     * The task's outcome is never inspected, so target is closed after success and after failure
     * alike.
     */
    override fun onComplete(task: Task<Any?>) { (target as androidx.camera.core.l_2).close() }
    override fun onSuccess(result: Any?) {
        when (kind) {
            16 -> {
                // Only the first element is used. An empty list makes firstOrNull return null,
                // which skips everything below, including the error message.
                val f = target as CheckEligibilityFragment; val e = result as List<*>
                (e.firstOrNull() as BarcodeResult?)?.let { b ->
                    val barcode = b.source.rawValue()
                    // The safe call skips this step when the provider LiveData holds no value yet.
                    f.viewModel.cameraProvider.value?.b()
                    f.binding?.captureButton?.show()
                    // The params are assigned back to the view so that the changed top margin is
                    // applied.
                    f.binding?.hintText?.let { h -> val p = h.layoutParams as LinearLayout.LayoutParams; p.topMargin = f.resources.getDimensionPixelSize(R.dimen.double_margin); h.layoutParams = p }
                    if (barcode != null) {
                        // Every run of non-digits is removed. For example, "A12-34" becomes
                        // "1234", and "ABC" becomes an empty string.
                        val trimmed = Pattern.compile("[^0-9]+").matcher(barcode).replaceAll("")
                        // isDigitsOnly is true for an empty string, so an empty result is excluded
                        // and a barcode with no digits at all falls through to the error message.
                        if (trimmed.isNotEmpty() && TextUtils.isDigitsOnly(trimmed)) {
                            // viewModelScope ties the lookup to the view model's lifetime, so it
                            // is cancelled when the view model is cleared.
                            val vm = f.viewModel; val scope = vm.viewModelScope
                            vm.eligibilityProvider.lookup(scope, LookupProductContinuation(vm, trimmed, null))
                            // Returning here skips the error message below, which is shown when
                            // the raw value is null or has no digits.
                            return
                        }
                    }
                    f.requireBaseActivityFromFragment().showErrorMessage(f.getString(R.string.check_item_eligibility_no_code))
                }
            }
            else -> { val cb = target as (Location) -> Unit; cb(result as Location) }
        }
    }
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val f = target as AccountDetailsFragment
        // The first child's height minus the viewport height is the furthest possible scroll. For
        // example, a 2000 px child in an 800 px view gives 1200, and scrollY 1200 triggers the
        // event. The flag limits logging to once while it stays set.
        if (scrollY >= (view!!.getChildAt(0).height - view.height) * 1.0 && !f.hasPendingRefresh) {
            val nav = f.requireBaseActivityFromFragment().navViewModel
            AnalyticsTracker.log(nav, AnalyticsEvents.ACCOUNT_VIEW_SCROLLED)
            f.hasPendingRefresh = true
        }
    }
    /**
     * The proxy's component is filled only when the deferred provider becomes available.
     */
    override fun handle(provider: Provider<Any?>) { (target as DeferredComponentProxy).component.set(provider.get() as Component) }
    override fun onActivityResult(result: Any?) {
        when (kind) {
            15 -> {
                val f = target as ClaimReceiptFragment
                // A result that is not OK leaves the user signed in and does nothing else.
                if ((result as ActivityResultParams).isOk) f.requireBaseActivityFromFragment().logout()
            }
            else -> {
                val f = target as BaseWebViewFragment; val p = result as ActivityResultParams
                val dao = ModuleInfoFactory.get(f)
                // The picture-upload coroutine receives both the result and the fragment, and runs
                // on whatever launcher ModuleInfoFactory supplies for this fragment.
                dao.launch(UploadPictureCoroutine(p, f, null))
            }
        }
    }
    /**
     * The real parsing is done by the converter held in target, with NullConverterFactory wrapping
     * that call.
     */
    override fun convert(value: ResponseBody): Any? = NullConverterFactory.convertNullableBody(target as Converter<ResponseBody, *>, value)
    override fun e(image: ImageFrame) { (target as androidx.camera.core.e_2.a_2).e(image) }
    /**
     * The input is ignored. Every call reports STREAMING and returns null.
     */
    override fun apply(input: Any?): Any? { (target as androidx.camera.view.a_2).a(PreviewView.StreamState.STREAMING); return null }
    /**
     * This is not an interface override, so callers invoke it directly with the binding to
     * refresh.
     */
    fun handleUpdate(binding: CameraPreviewBinding) { FragmentBinder.update(target as FragmentBinder, binding) }
}
