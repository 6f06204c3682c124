/*
 * Base picker dialog for a receipt source, listing a take-photo entry, a gallery entry and a third
 * entry, each dispatched to a callback a subclass must supply. On each resume it checks the camera
 * permission. If that permission is missing, it asks for it through the host activity and closes
 * itself. onCreateDialog builds the list and offers the photo entry only when the permission is
 * held and some app handles image capture. Cancelling dismisses the dialog and calls the shared
 * view model's onSuccess callback.
 */
package app.ui2

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.Window
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.forms.requireMainActivityFromFragment
import app.receipt.ReceiptDialogViewModel
import app.receipt2.CameraPermissionDeniedAction
import app.receipt2.CaptureUriAction
import app.receipt2.GalleryPermissionDeniedAction
import com.tds.fismobile.R
import filterdialog.GenericDialogItem
import filterdialog.GenericDialogView as TrackerCallback
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class ReceiptDialogFragment : DialogFragment() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the same instance is seen by the
     * activity's other screens.
     */
    private val viewModel: ReceiptDialogViewModel by sharedViewModel()

    val takePhotoLabelRes: Int = R.string.receipt_dialog_take_photo
    /**
     * Only this label is open for a subclass to change; the other two are fixed.
     */
    open val chooseFileLabelRes: Int = R.string.receipt_dialog_choose_from_gallery
    val titleRes: Int = R.string.receipt_dialog_title

    abstract val takePhotoCallback: CaptureUriAction
    abstract val chooseFileCallback: GalleryPermissionDeniedAction
    abstract val addReceiptCallback: CameraPermissionDeniedAction

    override fun onResume() {
        super.onResume()
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireMainActivityFromFragment(),
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_ACCESS_CAMERA_PERMISSION
            )
            // The dialog closes without waiting for the answer, because the request is made on the
            // main activity and its result goes there.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val view = TrackerCallback(context)

        val pm: PackageManager = requireContext().packageManager
        // Any query failure counts as having no capture app, so the photo entry is left out rather
        // than failing dialog creation.
        val canTakePhoto = try {
            pm.queryIntentActivities(Intent(MediaStore.ACTION_IMAGE_CAPTURE), PackageManager.MATCH_DEFAULT_ONLY)
                .size > 0
        } catch (e: Exception) {
            false
        }

        val items = ArrayList<GenericDialogItem<*>>()
        // The camera option is only offered with permission granted and a camera app present
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && canTakePhoto
        ) {
            items.add(GenericDialogItem(takePhotoLabelRes, ReceiptSource.TAKE_PHOTO))
        }

        // These two entries are always added, so the list holds two or three items.
        items.add(GenericDialogItem(chooseFileLabelRes, ReceiptSource.CHOOSE_FILE))
        items.add(GenericDialogItem(titleRes, ReceiptSource.ADD_RECEIPT))

        view.setItems(items)
        val alertDialog = AlertDialog.Builder(this.context)
            .setView(view).create()
        // Cancel both closes the dialog and reports onSuccess, if one is set.
        view.setOnCancelClickListener {
            alertDialog.dismiss()
            viewModel.onSuccess?.invoke()
        }

        // Item clicks only run the matching callback; this listener does not dismiss the dialog.
        view.setOnItemClickListener { item ->
            when (item.tag as ReceiptSource) {
                ReceiptSource.TAKE_PHOTO -> takePhotoCallback()
                ReceiptSource.CHOOSE_FILE -> chooseFileCallback()
                ReceiptSource.ADD_RECEIPT -> addReceiptCallback()
            }
        }
        // The title bar is removed before the dialog is returned, so only the custom view's
        // content shows.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return alertDialog
    }

    companion object {
        /**
         * The request code sent with the camera request, returned with the result the activity
         * receives.
         */
        private const val REQUEST_ACCESS_CAMERA_PERMISSION = 803
    }
}
