/*
 * Shows one transaction's details from activity-scoped view models and lets the user attach a
 * receipt. Three result launchers pass a picked image, document or capture to showReceipt, which
 * either previews it or uploads it at once. updatePreviewState switches the layout between the
 * details view and the preview, and clears the pending receipt uri when it leaves the preview.
 * onViewCreated fills the amount and menu, observes upload results and additional info, calls
 * loadData, then observes refresh state. The receipt uri, preview flag and binding are mutable
 * fields shared by the back callback, the click listeners and the observers.
 */
package com.zenrador.fismobile.fragment.transactions

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.reimbursement.reimbursementMethodFromInt
import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus
import com.zenrador.fismobile.repository.model.transaction.TransactionType
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import accountactivity2.AccountActivityAction
import app.ui.adapters.MixedListAdapter
import app.base.FilePickerContract
import base.PickMediaContract
import app.base.SelectIntentContract
import app.databinding.TransactionDetailsBinding
import app.dialog.AlertDialogFragment
import app.account.display.ReimbursementMethodLabels
import app.account.display.TransactionDisplay
import errors.ApiErrorMessageFormatter
import app.format.DateFormats
import app.format.DateUtils
import app.format.CurrencyFormatKt.formatAmount
import app.collections.ViewModelScopes
import app.startup.Logger
import app.receipt.ReceiptDialogViewModel
import receipt.ReceiptViewModel
import transaction.TransactionDetailViewModel
import transactions.ui.ReceiptItemSelectedAction
import transactions.ui.ReceiptUploadDateComparator
import transactions.ui.TransactionActionHandler
import app.forms.hide
import app.forms.loadPdfFromUri
import app.forms.mainHandler
import app.forms.registerResultLauncher
import app.forms.requireBaseActivityFromFragment
import app.forms.rotateBitmap90
import app.forms.saveCapturedImage
import app.forms.setVisibleOrGone
import app.forms.show
import app.widget.FilterMenuItem
import java.util.Date

/**
 * The binding is set to null in onDestroyView, so every binding?. access below is skipped once the
 * view is gone.
 */
class TransactionDetailsFragment : Fragment() {

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Stores the receipt uri and shows a preview of the image or pdf.
         */
        private fun TransactionDetailsFragment.showReceipt(
            transaction: Transaction,
            receiptUri: Uri,
            fromCamera: Boolean,
            rotateCapturedImage: Boolean
        ) {
            // An oversized file stops here with an error message, so no preview is shown and none
            // of the listeners below are set again; buttons keep any handlers an earlier call
            // attached.
            if (ViewModelScopes.isFileSizeExceeded(requireContext(), receiptUri)) {
                this.requireBaseActivityFromFragment()
                    .showErrorMessage(getString(R.string.file_size_limit_exceeded_error_message))
                return
            }
            val mimeType = context?.contentResolver?.getType(receiptUri)
            if (fromCamera && (mimeType == null || !mimeType.startsWith("image"))) {
                if (mimeType?.endsWith("pdf") == true) {
                    updatePreviewState(true, true)
                    loadPdfFromUri(binding?.receiptPdfView!!, receiptUri)
                    // The uri is kept as is for PDFs because no bitmap copy is saved; the action
                    // button later uploads this field.
                    this.receiptUri = receiptUri
                } else {
                    // updatePreviewState(false, ...) sets receiptUri to null, so it must run
                    // before the assignment on the next line or the posted upload would read null.
                    this.updatePreviewState(false, false)
                    this.receiptUri = receiptUri
                    // The posted block reads this.receiptUri when it runs on the main handler, not
                    // when it is posted, so any reset of the field in between changes what is
                    // uploaded.
                    mainHandler.post {
                        uploadViewModel.uploadReceipt(transaction, this.receiptUri, true)
                    }

                }

            } else {
                this.updatePreviewState(true, false)
                // showPreview later saves a copy of this bitmap and makes that copy the
                // receiptUri, so an upload from this branch sends the saved file rather than the
                // picked uri.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    requireBaseActivityFromFragment().contentResolver,
                    receiptUri
                )
                // Only the camera passes true here, so only captured images are turned 90 degrees
                // before they are shown and saved.
                if (rotateCapturedImage) {
                    // pickMediaLauncher is the launcher in this fragment that passes true for
                    // rotateCapturedImage; the other two pass false.
                    this.showPreview(bitmap.rotateBitmap90())
                } else {
                    this.showPreview(bitmap)
                }
            }

            // Sharing uses the receiptUri parameter, not the field that showPreview may have
            // replaced, and always declares the type as image/png; updatePreviewState hides the
            // share icon for PDF previews.
            binding?.shareIcon?.setOnClickListener {
                Intent(Intent.ACTION_SEND).also { intent ->
                    intent.type = "image/png"
                    intent.putExtra(Intent.EXTRA_STREAM, receiptUri)
                    startActivity(Intent.createChooser(intent, "Send via"))
                }
            }

            // The click reads this.receiptUri at click time, so it uploads the saved bitmap copy
            // or the PDF uri, and passes the original fromCamera flag on to the upload.
            binding?.actionButton?.setOnClickListener {
                uploadViewModel.uploadReceipt(transaction, this.receiptUri, fromCamera)
            }

            // Closing the preview also drops the pending receipt uri and the preview bitmap.
            binding?.iconView?.setOnClickListener {
                updatePreviewState(false, false)
            }

        }
    }

    /**
     * sharedViewModel resolves these from the hosting activity, so other fragments in that
     * activity see the same instances; detailsViewModel.transaction is read as soon as the view is
     * created.
     */
    val detailsViewModel: TransactionDetailViewModel by sharedViewModel()
    val accountViewModel: ReceiptViewModel by sharedViewModel()
    val uploadViewModel: ReceiptDialogViewModel by sharedViewModel()

    /**
     * True while the receipt preview is visible; the back callback uses it to close the preview
     * instead of navigating up.
     */
    var previewShown: Boolean = false
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Pending receipt to upload: showReceipt or showPreview sets it, and closing the preview sets
     * it back to null.
     */
    var receiptUri: Uri? = null

    @JvmField
    var previewBitmap: Bitmap? = null

    private var _binding: TransactionDetailsBinding? = null
    val binding get() = _binding

    /**
     * Launchers for picking a receipt; each hands its result to showReceipt.
     */
    @JvmField
    val pickMediaLauncher: ActivityResultLauncher<Uri> =
        registerResultLauncher(this, PickMediaContract()) { uri ->
            if (uri == null) {
                // A null result shows the shared receipt error instead of a preview.
                requireBaseActivityFromFragment().showErrorMessage(getString(R.string.receipt_dialog_error))
            } else {
                // Media picks are marked as not from the camera but rotated, so they always go
                // through bitmap decoding and are turned 90 degrees.
                showReceipt(detailsViewModel.transaction, uri, false, true)
            }
        }

    /**
     * Like the other launchers, this is created while the fragment is constructed. A null data uri
     * is reported as an error; otherwise the uri is previewed as a non-camera, unrotated file.
     */
    @JvmField
    val pickDocumentLauncher: ActivityResultLauncher<Boolean> =
        registerResultLauncher(this, SelectIntentContract(1)) { result ->
            val data = result?.data
            if (data == null) {
                requireBaseActivityFromFragment().showErrorMessage(getString(R.string.receipt_dialog_error))
            } else {
                showReceipt(detailsViewModel.transaction, data, false, false)
            }
        }

    /**
     * Only this launcher passes fromCamera = true, which lets non-image results such as PDFs skip
     * bitmap decoding in showReceipt.
     */
    @JvmField
    val takePictureLauncher: ActivityResultLauncher<Boolean> =
        registerResultLauncher(this, FilePickerContract(0)) { result ->
            val data = result?.data
            if (data == null) {
                requireBaseActivityFromFragment().showErrorMessage(getString(R.string.receipt_dialog_error))
            } else {
                showReceipt(detailsViewModel.transaction, data, true, false)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Code that reads this fragment's arguments gets an empty bundle rather than null; an
        // existing bundle is left untouched.
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Created here but registered in onViewCreated with the view lifecycle owner, so the
        // dispatcher drops it when the view is destroyed; onDestroyView also clears the reference.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (previewShown) {
                    updatePreviewState(false, false)
                } else {
                    findNavController().navigateUp()
                }
            }
        }
        _binding = TransactionDetailsBinding.inflate(inflater, container, false)
        // The layout is bound to the shared transaction, with detailsViewModel as its action
        // handler, before the view is returned.
        binding?.transaction = detailsViewModel.transaction
        binding?.actions = detailsViewModel
        return binding?.root
    }

    override fun onDestroyView() {
        _binding = null
        backPressedCallback = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding?.menuView?.clearMenuItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backPressedCallback?.let { callback ->
            requireBaseActivityFromFragment().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
        }
        // Each new view starts in details mode with no pending receipt, even when the fragment
        // instance and its fields survive from an earlier view.
        updatePreviewState(false, false)
        previewBitmap = null
        receiptUri = null

        val transaction = detailsViewModel.transaction
        // For claims accounts, the reimbursed total is shown only when the FX claim status is
        // not NONE; status NONE shows the raw amount.
        val amount = if ("CLAIMS" == detailsViewModel.accountType) {
            if (FXClaimStatusEnum.NONE != transaction.fxClaimStatusEnum) {
                transaction.fXClaimReimbursedTotalAmt
            } else {
                transaction.amount
            }
        } else {
            TransactionDisplay.displayAmount(transaction)
        }

        // formatAmount is called once for the title and again for the total row, which takes its
        // string form.
        binding?.titleText?.text = formatAmount(amount)
        binding?.totalRow?.value = formatAmount(amount).toString()
        binding?.dateRow?.value = detailsViewModel.account?.displayHeader

        val menuItems = mutableListOf<FilterMenuItem<AccountActivityAction>>()
        // MARK_AS_INELIGIBLE is offered only for card transactions in PENDING, NEW or
        // INSUFFICIENT_DOCUMENTATION status. ADD_RECEIPT is offered whenever TransactionDisplay
        // allows an upload. For example, a pending card transaction that accepts receipts gets
        // both items, in that order.
        if (transaction.transactionType == TransactionType.CARD) {
            if (transaction.status == TransactionStatus.PENDING
                || transaction.status == TransactionStatus.NEW
                || transaction.status == TransactionStatus.INSUFFICIENT_DOCUMENTATION
            ) {
                menuItems.add(
                    FilterMenuItem(
                        AccountActivityAction.MARK_AS_INELIGIBLE.titleRes,
                        AccountActivityAction.MARK_AS_INELIGIBLE.iconRes,
                        AccountActivityAction.MARK_AS_INELIGIBLE
                    )
                )
            }
        }
        if (TransactionDisplay.isReceiptUploadable(transaction)) {
            menuItems.add(
                FilterMenuItem(
                    AccountActivityAction.ADD_RECEIPT.titleRes,
                    AccountActivityAction.ADD_RECEIPT.iconRes,
                    AccountActivityAction.ADD_RECEIPT
                )
            )

        }
        binding?.menuView?.let { menuView ->
            menuView.setVisibleOrGone(menuItems.isNotEmpty())
            // The visibility check relies on setVisibleOrGone having just made the view visible
            // for a non-empty list, so an empty list sets neither items nor a listener.
            if (menuView.visibility == View.VISIBLE) {
                menuView.setMenuItems(false, menuItems)
                menuView.onItemSelectedListener = TransactionActionHandler(this)
            }
        }


        // After the owner come four lambdas: a result handler, the activity's showSpinner and
        // hideSpinner, and an error handler. The result handler closes the preview, which clears
        // the pending uri, and calls loadData again.
        uploadViewModel.uploadEvent.observe(
            viewLifecycleOwner,
            { _ ->
                this.updatePreviewState(false, false)
                detailsViewModel.loadData()
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                // Upload errors are only formatted and logged here; this handler shows no message
                // to the user.
                Logger.logMessage(
                    this,
                    ApiErrorMessageFormatter.format(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error uploading receipt: ",
                        it
                    )
                )
            })

        detailsViewModel.additionalInfo.observe(
            viewLifecycleOwner,
            { info ->
                val account = detailsViewModel.transaction

                // Here `account` is the transaction, read again from the view model each time a
                // value arrives.
                val isCardTransaction =
                    account.transactionType == TransactionType.CARD
                if (info == null) {
                    // Without additional info, card transactions are shown as tagged.
                    if (isCardTransaction) {
                        binding?.tagsRow?.value = getString(R.string.Yes)
                    }
                } else {
                    // Reimbursement rows are filled only when the decoded method is not NONE. For
                    // CHECK, the fee and reference rows also get the payment id and the check
                    // trace number.
                    val reimbursementMethod = info.reimbMethod.reimbursementMethodFromInt()
                    if (reimbursementMethod != ReimbursementMethod.NONE) {

                        binding?.accountRow?.value = getString(
                            ReimbursementMethodLabels.toLabelRes(
                                reimbursementMethod
                            )
                        )

                        val date =
                            info.reimbDate?.let { DateUtils.toLocalDate(it) }
                        // A null reimbDate leaves the payee row value null.
                        binding?.payeeRow?.value = date?.format(DateFormats.shortMonthFormatter)

                        if (reimbursementMethod == ReimbursementMethod.CHECK) {
                            binding?.feeRow?.value = info.paymentId
                            binding?.referenceRow?.value = info.checkTraceNum
                        }

                        if (isCardTransaction) {
                            // isPayProvider is nullable; only an explicit true shows Yes, and
                            // false or null shows No.
                            val value = if (info.isPayProvider == true) {
                                getString(R.string.Yes)
                            } else {
                                getString(R.string.No)
                            }
                            binding?.tagsRow?.value = value
                        }
                    }

                    binding?.amountRow?.value = info.merchantName
                    binding?.notesRow?.value = info.scc

                    // Sorting runs on the raw receipts before mapping, so the Date(0) fallback for
                    // a missing upload date does not affect the order.
                    val receipts = info.receiptsInfo?.sortedWith(ReceiptUploadDateComparator())
                    // With no receipts the list keeps whatever adapter it had; otherwise a new
                    // adapter and a horizontal layout manager replace the old ones.
                    if (!receipts.isNullOrEmpty()) {

                        val items = receipts.map {
                            ReceiptItem(
                                date = it.uploadDate ?: Date(0),
                                fileKey = it.fileKey
                            )
                        }.toMutableList()

                        val mixedListAdapter =
                            MixedListAdapter(items, ReceiptItemSelectedAction(this@TransactionDetailsFragment))

                        binding?.attachmentsList?.setAdapter(mixedListAdapter)

                        binding?.attachmentsList?.setLayoutManager(
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        )
                    }
                }
                // The status row is set for every emission, with or without additional info.
                binding?.statusRow?.value = account.hsaTransactionType

                // The footer is shown only for FX transactions eligible for reimbursement; this
                // observer never sets it back to hidden.
                if (account.isFX() && account.fxClaimStatusEnum == FXClaimStatusEnum.ELIGIBLE_FOR_REIMBURSEMENT) {
                    binding?.footerText?.visibility = View.VISIBLE
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                Logger.logMessage(
                    this,
                    ApiErrorMessageFormatter.format(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error loading additional info: ",
                        it
                    )
                )
            }
        )

        // loadData runs after the upload and additional info observers are registered, so their
        // results reach the handlers above; refreshState is observed after this call.
        detailsViewModel.loadData()

        detailsViewModel.refreshState.observe(
            viewLifecycleOwner,
            {
                // The dialog depends on a flag held in AccountActivityDetailsFragment, not on the
                // emitted value, so each emission while the flag is set shows the dialog again.
                if (AccountActivityDetailsFragment.showIneligibleDialog) {
                    requireBaseActivityFromFragment().showDialog(
                        AlertDialogFragment.Factory.newInstance(
                            title = getString(R.string.marked_as_ineligible),
                            message = null,
                            actionNames = arrayOf(getString(R.string.ok)),
                            dialogAction = IneligibleDialogAction(this)
                        ),
                        true
                    )
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { requireBaseActivityFromFragment().showApiError(it, null) }
        )
    }

    /**
     * Two flags give three layouts: hidden, an image preview with a share icon, or a PDF preview
     * without one. Hiding also sets previewBitmap and receiptUri to null, which is why callers
     * that keep a uri assign it after calling this.
     */
    fun updatePreviewState(shown: Boolean, isPdf: Boolean) {
        if (shown) {
            previewShown = true
            binding?.actionsContainer?.let { it.show() }
            binding?.attachmentsContainer?.let { it.hide() }
            binding?.iconView?.let { it.show() }
            binding?.subtitleText?.text = getString(R.string.str_preview_receipt)
            if (isPdf) {
                binding?.shareIcon?.let { it.hide() }
                binding?.receiptView?.let { it.hide() }
                binding?.receiptPdfView?.let { it.show() }
            } else {
                binding?.shareIcon?.let { it.show() }
                binding?.receiptView?.let { it.show() }
                binding?.receiptPdfView?.let { it.hide() }
            }
        } else {
            previewBitmap = null
            receiptUri = null
            previewShown = false
            binding?.actionsContainer?.let { it.hide() }
            binding?.attachmentsContainer?.let { it.show() }
            binding?.shareIcon?.let { it.hide() }
            binding?.iconView?.let { it.hide() }
            // Outside the preview the subtitle shows the transaction date in UTC, or an empty
            // string when the date is null.
            binding?.subtitleText?.text =
                detailsViewModel.transaction.date?.let { DateFormats.formatUtcDate(it) } ?: ""
        }
    }

    /**
     * Sets the receipt bitmap in the receipt image view and stores it as the receipt uri.
     */
    fun showPreview(bitmap: Bitmap?) {
        // saveCapturedImage gets the bitmap as shown, possibly rotated, and its result replaces
        // receiptUri, so the uploaded file is this saved copy; a null bitmap is passed to both
        // calls.
        binding?.receiptView?.setImageBitmap(bitmap)
        receiptUri = saveCapturedImage(context, bitmap)
    }
}
