/*
 * Shows a claim receipt that is fetched through a view model shared with the host activity. Once
 * the view exists, the fragment observes the view model's image request and then starts the load.
 * Failures go to the activity's API error display and to the log. A receipt whose mimeType is one
 * of four numeric codes is Base64-decoded and drawn in the image view. Any other receipt opens a
 * dialog whose OK button passes the fragment and receipt to ReceiptUploadListener.
 */
package com.zenrador.fismobile.fragment.claims

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.SelectIntentContract
import com.tds.fismobile.R
import app.databinding.BaseImageBinding
import app.receipt.ui.DismissDialogListener
import app.receipt.ui.ReceiptUploadListener
import app.forms.requireBaseActivityFromFragment
import logging.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import receipt.ReceiptViewModel

class ClaimReceiptFragment : Fragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView, and the callbacks reach it
     * with safe calls, so a result that arrives after the view is gone sets nothing.
     */
    var binding: BaseImageBinding? = null

    /**
     * Koin scopes this to the host activity, so other fragments in that activity get the same
     * instance and its state.
     */
    val viewModel: ReceiptViewModel by sharedViewModel()

    val logoutLauncher = registerForActivityResult(SelectIntentContract(0)) {
        requireBaseActivityFromFragment().logout()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseImageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After the owner, the arguments are, in order, the value handler, the activity's
        // showSpinner and hideSpinner, and the error handler; a null receipt is ignored.
        viewModel.imageRequest.observe(
            viewLifecycleOwner,
            { receipt ->
                if (receipt != null) {
                    val fileFormat = receipt.mimeType
                    // These formats are decoded and shown in place; any other goes to an external viewer
                    if (fileFormat == 64 || fileFormat == 128 || fileFormat == 256 || fileFormat == 4096) {
                        val b =
                            Base64.decode(receipt.base64, Base64.DEFAULT)
                        // decodeByteArray returns null for data it cannot decode; such a payload
                        // is logged and not shown.
                        val bmp: Bitmap? = BitmapFactory.decodeByteArray(b, 0, b.size)
                        if (bmp != null) {
                            binding?.imageView?.setImageBitmap(bmp)
                        } else {
                            logError("Error decoding receipt image")
                        }
                    } else {
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.claim_receipt_external_viewer_title)
                            .setMessage(
                                getString(
                                    R.string.claim_receipt_external_viewer_body,
                                    getString(R.string.app_name)
                                )
                            )
                            .setPositiveButton(
                                R.string.ok,
                                ReceiptUploadListener(this, receipt)
                            )
                            .setNegativeButton(R.string.cancel, DismissDialogListener())
                            .show()
                    }
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { exception ->
                requireBaseActivityFromFragment().showApiError(exception)
                logError("Error loading receipt image: $exception")
            }
        )
        // The load starts only after the observer is attached to viewLifecycleOwner, and because
        // this runs on every view creation, each recreated view loads the receipt again.
        viewModel.loadReceiptImage()
    }
}
