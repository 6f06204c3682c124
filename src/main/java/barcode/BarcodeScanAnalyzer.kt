/*
 * Feeds each camera frame to a new ML Kit barcode scanner. On success the barcodes go to
 * onBarcodes, which releases the camera, restores the capture layout, and then either starts an
 * eligibility lookup or shows a no-code error. On failure, onFailure shows the message on the
 * fragment. The complete listener runs after either outcome, so the scanner and the frame are each
 * closed once per scanned frame.
 */
package barcode

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope
import app.eligibility.lookupProduct
import app.forms.requireBaseActivityFromFragment
import app.forms.show
import app.startup.Logger
import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import com.google.mlkit.vision.common.InputImage
import com.tds.fismobile.R
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.regex.Pattern
import app.eligibility.EligibilityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Scans camera frames for barcodes (the app part of BarcodeAnalyzer.java, which is left out of the
 * build): the first barcode found starts an eligibility lookup, scan failures are shown on the
 * fragment, and every frame is closed once its scan completes.
 */
class BarcodeAnalyzer(val fragment: CheckEligibilityFragment) : ImageAnalysis.Analyzer, OnFailureListener {

    override fun onFailure(exc: Exception) {
        // A null exception message is shown as an empty string.
        Logger.showMessage(fragment, exc.message ?: "")
    }

    override fun analyze(frame: ImageProxy) {
        val mediaImage = frame.image
        // Frames without an image are skipped without scanning.
        if (mediaImage == null) {
            frame.close()
            return
        }
        val inputImage = InputImage.fromMediaImage(mediaImage, frame.imageInfo.rotationDegrees)
        // A fresh scanner for every frame, closed in the complete listener below.
        val scanner = BarcodeScannerImpl()
        val results = scanner.process(inputImage)
        results.addOnSuccessListener { barcodes -> onBarcodes(barcodes) }
        results.addOnFailureListener(this)
        // The frame stays open until the asynchronous scan completes, because closing it earlier
        // could release the image while the scanner is still reading it.
        results.addOnCompleteListener {
            scanner.close()
            frame.close()
        }
    }

    /** Only the first barcode is used; an empty list does nothing at all. */
    private fun onBarcodes(barcodes: List<Barcode>) {
        val f = fragment
        // The fragment's own view model: the same store and class give the same instance.
        val vm = f.getViewModel<EligibilityViewModel>()
        val b = barcodes.firstOrNull() ?: return
        val barcode = b.rawValue
        // Once a barcode is read, the camera is released and the capture button shown again.
        vm.publicResultState.value?.unbindAll()
        f.binding?.captureButton?.show()
        f.binding?.hintText?.let { h ->
            val p = h.layoutParams as LinearLayout.LayoutParams
            // Moves the hint down by double_margin now that the capture button is shown again.
            p.topMargin = f.resources.getDimensionPixelSize(R.dimen.double_margin)
            h.layoutParams = p
        }
        if (barcode != null) {
            // All non-digit runs are removed, so "12-34 5" becomes "12345".
            val trimmed = Pattern.compile("[^0-9]+").matcher(barcode).replaceAll("")
            // An empty result, as from a code with no digits at all, falls through to the error
            // below.
            if (trimmed.isNotEmpty() && TextUtils.isDigitsOnly(trimmed)) {
                // The lookup result lands in eligibilityResult, and the return skips the error
                // message.
                vm.eligibilityResult.loadInScopeWithUser(vm.viewModelScope) { user: UserInfo -> vm.lookupProduct(user, trimmed) }
                return
            }
        }
        // Reached for a null raw value or for one that has no digits.
        f.requireBaseActivityFromFragment().showErrorMessage(f.getString(R.string.check_item_eligibility_no_code))
    }
}
