/*
 * Dialog offering camera capture or gallery selection for a receipt. Its three base-dialog
 * callbacks each log an analytics event, dismiss the dialog and hand the work to a launcher. The
 * launchers are public nullable fields, so they must be assigned before a callback fires or the !!
 * calls throw. On each resume without camera permission, the dialog asks the main activity to
 * request it and then dismisses itself.
 */
package app.receipt2

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvents
import app.base.BaseActivity
import app.forms.requireBaseActivityFromFragment
import app.forms.requireMainActivityFromFragment
import app.receipt.ReceiptDialogViewModel
import app.ui2.ReceiptDialogFragment
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReceiptImageChooserDialog : ReceiptDialogFragment() {

    var cameraPermissionLauncher: ActivityResultLauncher<Boolean>? = null
    var galleryPermissionLauncher: ActivityResultLauncher<Boolean>? = null
    var takePictureLauncher: ActivityResultLauncher<Uri>? = null

    private val viewModel: ReceiptDialogViewModel by sharedViewModel()

    private val captureAction = {
        requireBaseActivityFromFragment().apply {
            trackEvent(AnalyticsEvents.ADD_RECEIPT_CAMERA_IMAGE_SELECTED)
        }
        dismiss()
        val imageUri = try {
            // If creating the image URI throws, a generic error is shown and the result is null,
            // so the camera launch below is skipped.
            viewModel.createImageUri()
        } catch (e: Exception) {
            requireBaseActivityFromFragment().showErrorMessageRes(R.string.unknown_error_message)
            null
        }
        imageUri?.let {
            takePictureLauncher!!.launch(it)
        }
        Unit
    }

    /**
     * Bound to addReceiptCallback below. After dismissing, it launches cameraPermissionLauncher
     * with false.
     */
    private val cameraPermissionDeniedAction = {
        requireBaseActivityFromFragment().apply {
            trackEvent(AnalyticsEvents.ADD_RECEIPT_CAMERA_PERMISSION_DENIED)
        }
        dismiss()
        cameraPermissionLauncher!!.launch(false)
    }

    /**
     * Bound to chooseFileCallback below. It records the gallery-image-selected event, then
     * launches galleryPermissionLauncher with false.
     */
    private val galleryPermissionDeniedAction = {
        requireBaseActivityFromFragment().apply {
            trackEvent(AnalyticsEvents.ADD_RECEIPT_GALLERY_IMAGE_SELECTED)
        }
        dismiss()
        galleryPermissionLauncher!!.launch(false)
    }

    override val takePhotoCallback = captureAction

    override val addReceiptCallback = cameraPermissionDeniedAction

    override val chooseFileLabelRes = R.string.receipt_dialog_choose_from_gallery

    override val chooseFileCallback = galleryPermissionDeniedAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arg ->
            val fisActivityItem: AccountActivityItem? = arg.getParcelable("ACCOUNT_ACTIVITY_ITEM")
            val uiTransaction: Transaction? = arg.getParcelable("TRANSACTION")
        }
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 803 is the request code, and the permission result is delivered to the main
            // activity, not to this dialog.
            ActivityCompat.requestPermissions(requireMainActivityFromFragment(), arrayOf(Manifest.permission.CAMERA), 803)
            // Dismisses even while the permission prompt is pending. Allowing state loss avoids an
            // exception if state has already been saved.
            dismissAllowingStateLoss()
        }
    }
}

/**
 * Routes analytics events through the activity's navViewModel and is used by the three actions
 * above.
 */
private fun BaseActivity<*>.trackEvent(event: AnalyticsEvent) = navViewModel.trackEvent(event)
