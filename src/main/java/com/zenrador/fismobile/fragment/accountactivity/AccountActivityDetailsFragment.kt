/*
 * Shows one account activity item taken from the navigation arguments, builds its action menu and
 * detail sections, and lets the user attach a receipt. A receipt arrives as a Uri from one of
 * three result launchers and goes to openReceipt. That method checks the file size and MIME type,
 * then shows an image preview, shows a PDF preview, or uploads at once. In the preview, the action
 * button uploads receiptUri through one of two activity-scoped view models. updatePreviewState
 * switches between the details and the preview, and the back callback reads previewShowing to
 * close the preview before leaving the screen.
 */
package com.zenrador.fismobile.fragment.accountactivity

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import accountactivity2.AccountActivityAction
import accountactivity2.AccountActivityDetailsFragmentArgs
import accountactivity2.ActionClickHandler
import accountactivity2.ReceiptSelectedHandler
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.display.AccountActivityDetailsKt.detailSections
import app.base.FilePickerContract
import app.base.SelectIntentContract
import app.base.TakePictureContract
import app.core.UiHelpers
import app.databinding.AccountActivityBinding2
import app.dialog.AlertDialogFragment
import errors.ApiErrorMessageFormatter
import com.zenrador.fismobile.fragment.accountactivity.FeatureFlagProvider
import app.format.DateFormats
import app.format.FeatureFlag
import app.forms.hide
import app.forms.loadPdfFromUri
import app.forms.mainHandler
import app.forms.registerResultLauncher
import app.forms.requireBaseActivityFromFragment
import app.forms.rotateBitmap90
import app.forms.saveCapturedImage
import app.forms.setVisibleOrGone
import app.forms.show
import app.startup.Logger
import app.mapping.mapRows
import app.notificationcenter.NotificationCenterViewModel
import app.receipt.ReceiptDialogViewModel
import app.receipt2.AccountDetailsSectionView
import receipt.ReceiptViewModel
import app.ui.adapters.MixedListAdapter
import app.util.isFileTooLarge
import app.util.navController
import app.viewmodel.account.FilteredAccountsViewModel
import app.widget.FilterMenuItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.repository.model.accountactivity.ListDetails
import com.zenrador.fismobile.repository.model.accountactivity.SingleDetails
import com.zenrador.fismobile.view.claim.ClaimDetailsRow
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class AccountActivityDetailsFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed; every use goes through a safe call, so calls made when there is no view
     * do nothing.
     */
    @JvmField
    var binding: AccountActivityBinding2? = null
    /**
     * Built in onCreateView but registered only in onViewCreated, where viewLifecycleOwner exists;
     * each new view gets a new callback.
     */
    var backCallback: OnBackPressedCallback? = null
    var receiptBitmap: Bitmap? = null
    /**
     * The Uri that the preview's action button uploads; openReceipt or showReceiptBitmap sets it,
     * and closing the preview clears it.
     */
    @JvmField
    var receiptUri: Uri? = null
    /**
     * True from updatePreviewState(true, ...) until updatePreviewState(false, ...); the back
     * callback uses it to choose between closing the preview and navigating up.
     */
    var previewShowing: Boolean = false

    /**
     * Holds the navigation arguments; its accountActivityItem drives every section, menu entry and
     * receipt upload on this screen.
     */
    val accountViewModel: AccountActivityDetailsFragmentArgs by navArgs()

    private val featureFlagProvider: FeatureFlagProvider by lazy {
        getKoin().get<FeatureFlagProvider>()
    }

    /**
     * Scoped to the hosting activity, so the instance outlives this fragment's view; it uploads
     * receipts opened with isCamera true.
     */
    val sessionViewModel: ReceiptViewModel by lazy {
        getViewModel<ReceiptViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    /**
     * Also activity-scoped; it uploads receipts opened with isCamera false, and non-image files
     * that are uploaded without a preview.
     */
    val receiptViewModel: ReceiptDialogViewModel by lazy {
        getViewModel<ReceiptDialogViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    /**
     * Its launchRefresh runs after any successful receipt upload.
     */
    private val uploadViewModel: NotificationCenterViewModel by lazy {
        getSharedViewModel<NotificationCenterViewModel>()
    }

    /**
     * Supplies resetEvent and the isLoginChecked / isSelectionChanged flags that decide whether
     * the reimburse action is offered.
     */
    val detailsViewModel: FilteredAccountsViewModel by lazy {
        getViewModel<FilteredAccountsViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    /**
     * A null result shows a generic error; otherwise the Uri is opened with isCamera false and
     * isRotate true, so the image is turned 90 degrees before it is shown.
     */
    @JvmField
    val receiptPickerLauncher = registerResultLauncher(
        this,
        TakePictureContract()
    ) { uri ->
        if (uri == null) {
            this.requireBaseActivityFromFragment().showErrorMessage(
                getString(R.string.receipt_dialog_error)
            )
        } else {
            openReceipt(this@AccountActivityDetailsFragment, accountViewModel.accountActivityItem, uri, false, true)
        }
    }

    /**
     * Takes the Uri from the returned Intent's data; it is opened with no rotation and with
     * isCamera false, so it is always decoded as an image.
     */
    @JvmField
    val galleryLauncher = registerResultLauncher(
        this,
        SelectIntentContract(1)
    ) { data ->
        val uri = data?.data
        if (uri == null) {
            this.requireBaseActivityFromFragment().showErrorMessage(
                getString(R.string.receipt_dialog_error)
            )
        } else {
            openReceipt(this@AccountActivityDetailsFragment, accountViewModel.accountActivityItem, uri, false, false)
        }
    }

    /**
     * Opens the result with isCamera true, which lets non-image files through (PDF preview or
     * direct upload) and sends the upload through sessionViewModel.
     */
    @JvmField
    val cameraLauncher = registerResultLauncher(this, FilePickerContract(0)) { intent ->
        val uri = intent?.data
        if (uri == null) {
            this.requireBaseActivityFromFragment().showErrorMessage(
                getString(R.string.receipt_dialog_error)
            )
        } else {
            openReceipt(this@AccountActivityDetailsFragment, accountViewModel.accountActivityItem, uri, true, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result = AccountActivityBinding2.inflate(inflater, container, false)
        // Gives the data-bound layout the item before returning the root view.
        result.setItem(accountViewModel.accountActivityItem)
        binding = result
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back during a preview closes it and drops the pending receipt instead of leaving
                // the screen.
                if (previewShowing) {
                    updatePreviewState(false, false)
                } else {
                    navController(this@AccountActivityDetailsFragment).navigateUp()
                }
            }
        }
        return result.root
    }

    override fun onDestroyView() {
        binding = null
        backCallback = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding?.menuView?.clearMenuItems()
    }

    /**
     * The upload later uses the saved copy of the bitmap, not the picked Uri, so a rotated image
     * is uploaded rotated.
     */
    fun showReceiptBitmap(bitmap: Bitmap) {
        binding?.iconCenter?.setImageBitmap(bitmap)
        receiptUri = saveCapturedImage(context, bitmap)
    }

    /**
     * With showPreview true, the details are hidden and the preview bar is shown; isPdf chooses
     * between the PDF view and the image plus the right icon that opens the viewer. With false,
     * the receipt state is reset and the header goes back to the item's date, or to an empty
     * string when there is no date.
     */
    fun updatePreviewState(showPreview: Boolean, isPdf: Boolean) {
        if (showPreview) {
            previewShowing = true
            binding?.detailLayout?.let { it.hide() }
            binding?.bottomLayout?.let { it.show() }
            binding?.iconLeft?.let { it.show() }
            binding?.dateView?.text = getString(R.string.str_preview_receipt)
            if (isPdf) {
                binding?.iconRight?.let { it.hide() }
                binding?.iconCenter?.let { it.hide() }
                binding?.pdfView?.let { it.show() }
            } else {
                binding?.iconRight?.let { it.show() }
                binding?.iconCenter?.let { it.show() }
                binding?.pdfView?.let { it.hide() }
            }
        } else {
            // Because this clears receiptUri, a later press of actionButton after cancelling finds
            // null and uploads nothing.
            receiptBitmap = null
            receiptUri = null
            previewShowing = false
            binding?.detailLayout?.let { it.show() }
            binding?.bottomLayout?.let { it.hide() }
            binding?.iconRight?.let { it.hide() }
            binding?.iconLeft?.let { it.hide() }
            if (accountViewModel.accountActivityItem.sortedDisplayDate != null) {
                binding?.dateView?.let {
                    it.text = DateFormats.formatMediumDate(accountViewModel.accountActivityItem.sortedDisplayDate)
                }
            } else {
                binding?.dateView?.text = ""
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed and no stale copies build up.
        backCallback?.let {
            this.requireBaseActivityFromFragment().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        // Starts every new view in the details state with no receipt pending.
        updatePreviewState(false, false)
        receiptBitmap = null
        receiptUri = null
        // On a successful upload (a picked file's goes through sessionViewModel) the notification
        // list is refreshed and the screen pops back. Failures are only logged here, with no
        // message to the user.
        for (uploadEvent in listOf(receiptViewModel.uploadEvent, sessionViewModel.uploadEvent)) uploadEvent.observe(viewLifecycleOwner, {
            uploadViewModel.launchRefresh()
            this.requireBaseActivityFromFragment().onBackPressed()
        }, this.requireBaseActivityFromFragment()::showSpinner, this.requireBaseActivityFromFragment()::hideSpinner) { response ->
            Logger.logMessage(
                this@AccountActivityDetailsFragment,
                ApiErrorMessageFormatter.format(
                    this.requireBaseActivityFromFragment(), response, null, "Error uploading receipt: ", response
                )
            )
        }
        // On success, the dialog appears only while the companion flag is set. Its OK button runs
        // AccountActivityNavigateAction, and API errors are shown through showApiError.
        detailsViewModel.resetEvent.observe(viewLifecycleOwner, {
            if (showIneligibleDialog) {
                this@AccountActivityDetailsFragment.requireBaseActivityFromFragment().showDialog(
                    AlertDialogFragment.newInstance(
                        getString(R.string.marked_as_ineligible), null, arrayOf(getString(
                            R.string.ok)), actionClickListener = AccountActivityNavigateAction(this@AccountActivityDetailsFragment)), true)
            }
        }, this.requireBaseActivityFromFragment()::showSpinner, this.requireBaseActivityFromFragment()::hideSpinner) { response ->
           this.requireBaseActivityFromFragment().showApiError(response, null)
        }

        // The menu comes from the item's type, status and flags. For example, a CARD_TRANSACTION
        // in NEEDS_RECEIPT with attachReceiptAvailable and the ReceiptUpload flag on gets two
        // entries: mark as ineligible and add receipt.
        val actions = mutableListOf<FilterMenuItem<out Enum<*>>>()
        if (accountViewModel.accountActivityItem.type == AccountActivityItemType.CARD_TRANSACTION
            &&
            (accountViewModel.accountActivityItem.status == AccountActivityStatus.SUBMITTED_UNDER_REVIEW
            || accountViewModel.accountActivityItem.status == AccountActivityStatus.NEEDS_RECEIPT)){
            actions.add(FilterMenuItem(R.string.str_mark_as_ineligible, R.drawable.ic_mark_as_ineligible, AccountActivityAction.MARK_AS_INELIGIBLE))
        }
        if (accountViewModel.accountActivityItem.attachReceiptAvailable
            && featureFlagProvider.isEnabled(FeatureFlag.ReceiptUpload)) {
            actions.add(FilterMenuItem(R.string.account_activity_add_receipt, R.drawable.ic_attach_receipt, AccountActivityAction.ADD_RECEIPT))
        }
        if (accountViewModel.accountActivityItem.isMarkAsPaidAvailable) {
            // The entry works as a toggle: status ELIGIBLE_FOR_REIMBURSEMENT offers mark as paid,
            // and any other status offers unmark.
            actions.add(if (accountViewModel.accountActivityItem.status == AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT) {
                FilterMenuItem(R.string.account_activity_mark_as_paid, R.drawable.ic_mark_as_paid, AccountActivityAction.MARK_AS_PAID)
            } else {
                FilterMenuItem(R.string.Unmark_as_paid_title, R.drawable.ic_mark_as_paid, AccountActivityAction.UNMARK_AS_PAID)
            })
        }
        if (accountViewModel.accountActivityItem.canBeReimbursedWithClaim
            && (detailsViewModel.isLoginChecked || detailsViewModel.isSelectionChanged)
            ) {
            actions.add(FilterMenuItem(R.string.reimburse, R.drawable.ic_bill_pay, AccountActivityAction.ADD_EXPENSE))
        }
        // With no actions the menu is gone and gets no listener; otherwise selections go to
        // ActionClickHandler.
        binding?.menuView?.let {
            val any = actions.isNotEmpty()
            it.setVisibleOrGone(any)
            if (it.isVisible) {
                it.setMenuItems(false, actions)
                it.onItemSelectedListener = ActionClickHandler(this)
            }
        }

        // Sections with no rows are skipped. The when below has no else branch, so it must cover
        // every subtype of the section type.
        val details = detailSections(accountViewModel.accountActivityItem, requireContext())
        details.forEach { section ->
            val isEmpty = when (section) {
                is SingleDetails -> {
                    section.rows.isEmpty()
                }
                is ListDetails -> {
                    section.rows.isEmpty()
                }
            }
            if (!isEmpty) {
                val sectionView = AccountDetailsSectionView(requireContext())
                // Full width, with the standard margin above each section so stacked sections are
                // spaced apart.
                sectionView.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply { topMargin = sectionView.resources.getDimensionPixelSize(R.dimen.margin) }

                sectionView.setTitle(section.title)
                when (section) {
                    is SingleDetails -> {
                        // Each mapped entry's key is a string resource id for the label, and its
                        // value is the text shown.
                        val views = section.rows.mapRows().map { entry ->
                            val rowView = ClaimDetailsRow(requireContext())
                            rowView.label = getString(entry.key)
                            rowView.value = entry.value
                            return@map rowView
                        }
                        sectionView.addViews(views)
                    }
                    is ListDetails -> {
                        // Each list element becomes its own vertical group; every group but the
                        // last gets a bottom border, and the last is plain white. With 3 rows,
                        // indexes 0 and 1 are bordered and 2 is not.
                        val views = section.rows.mapIndexed { index, x ->
                            val rowLayout = LinearLayout(context)
                            rowLayout.also { it.orientation = LinearLayout.VERTICAL }.let {
                                if (index == section.rows.lastIndex) {
                                    it.setBackgroundColor(
                                        ContextCompat.getColor(requireContext(), R.color.white)
                                    )
                                } else {
                                    it.background =
                                        ContextCompat.getDrawable(requireContext(), R.drawable.bottom_border_light_bg)
                                }
                            }
                            x.mapRows().forEach { entry ->
                                val rowView = ClaimDetailsRow(requireContext())
                                rowView.label = getString(entry.key)
                                rowView.value = entry.value
                                rowLayout.addView(rowView)
                            }
                            return@mapIndexed rowLayout
                        }
                        sectionView.addViews(views)
                    }
                }

                binding?.contentLayout?.addView(sectionView)
            }
        }

        val item = accountViewModel.accountActivityItem
        // The receipts area is shown only when the item has receipts; the adapter gets a mutable
        // copy of the list, and taps go to ReceiptSelectedHandler.
        binding?.actionLayout?.also { it.isVisible = item.receipts.isNotEmpty() }
        binding?.itemList?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = MixedListAdapter(item.receipts.toMutableList(),
                ReceiptSelectedHandler(this))
        }

        binding?.footerLayout?.let {
            // The footer is shown only when the item has expense details.
            it.setVisibleOrGone(accountViewModel.accountActivityItem.hasExpenseDetails)
        }
        binding?.titleView?.let {
            // The summary button opens the claim summary of the item.
            it.setOnClickListener(app.account.ClickListener(this, 3, item))
        }
     }

    companion object {
        /**
         * Lives in the companion, so its value is shared by all instances of this fragment and
         * stays set across them.
         */
        @JvmField
        var showIneligibleDialog: Boolean = false
        /**
         * A file over the size limit only shows an error: no preview, no upload and no listeners.
         * Otherwise there are three outcomes. With isCamera true and a MIME type that is missing
         * or not an image, a PDF is previewed, or any other file is uploaded at once. Every other
         * case is decoded and shown as a bitmap. The preview listeners are bound again on each
         * call, so they capture this uri and isCamera.
         */
        fun openReceipt(fragmentView: AccountActivityDetailsFragment, accountActivityItem: AccountActivityItem, uri: Uri, isCamera: Boolean, isRotate: Boolean) {
            if (isFileTooLarge(fragmentView.requireContext(), uri)) {
                fragmentView.requireBaseActivityFromFragment().showErrorMessage(
                    fragmentView.getString(R.string.file_size_limit_exceeded_error_message)
                )
            } else {
                // Null when the fragment has no context or the resolver does not know the type,
                // which sends an isCamera file into the non-image branch.
                val mimeType = fragmentView.context?.contentResolver?.getType(uri)
                // Picked files that are not images are previewed as PDF or passed on without a preview
                if (isCamera && (mimeType == null || !mimeType.contains(
                        "image", false)))
                {
                    // For example, "application/pdf" ends with "pdf" and gets the PDF preview.
                    if (mimeType != null && mimeType.endsWith("pdf")) {
                        fragmentView.updatePreviewState(true, true)
                        // The !! throws if the view is already destroyed.
                        loadPdfFromUri(fragmentView.binding?.pdfView!!, uri)
                        fragmentView.receiptUri = uri
                    } else {
                        // The preview is closed first because that clears receiptUri; setting the
                        // Uri afterwards keeps it. The upload is posted so it runs after this
                        // method returns, and it reads receiptUri at that moment, so nothing is
                        // uploaded if the Uri was cleared in between.
                        fragmentView.updatePreviewState(false, false)
                        fragmentView.receiptUri = uri
                        mainHandler.post {
                            fragmentView.receiptUri?.let {
                                fragmentView.receiptViewModel.uploadReceipt(accountActivityItem, it)
                            }
                        }
                    }
                } else {
                    // Reached for image types from the isCamera launcher and for every file from
                    // the other two launchers; the whole bitmap is decoded on the calling thread.
                    fragmentView.updatePreviewState(true, false)
                    val bitmap: Bitmap =
                        MediaStore.Images.Media.getBitmap(fragmentView.requireBaseActivityFromFragment().contentResolver, uri)
                    // Only receiptPickerLauncher passes isRotate true.
                    if (isRotate) {
                        fragmentView.showReceiptBitmap(bitmap.rotateBitmap90())
                    } else {
                        fragmentView.showReceiptBitmap(bitmap)
                    }
                }

                // The viewer gets the original uri, not the saved copy that will be uploaded.
                fragmentView.binding?.iconRight?.setOnClickListener {
                    navController(fragmentView).navigate(R.id.imageViewerFragment, ImageViewerFragmentArgs(uri).toBundle())
                }
                // The upload goes through sessionViewModel when isCamera is true and through
                // receiptViewModel otherwise, and only when a receipt is still pending.
                fragmentView.binding?.actionButton?.setOnClickListener {
                    fragmentView.receiptUri?.let { receipt ->
                        if (isCamera)
                            fragmentView.sessionViewModel.uploadReceipt(accountActivityItem, receipt)
                        else
                            fragmentView.receiptViewModel.uploadReceipt(accountActivityItem, receipt)
                    }
                }
                // Cancelling the preview discards the pending receipt.
                fragmentView.binding?.iconLeft?.setOnClickListener { fragmentView.updatePreviewState(false, false) }
            }
        }
    }
}
