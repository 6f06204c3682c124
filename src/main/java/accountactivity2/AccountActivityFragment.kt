/*
 * Abstract base for the two activity lists. A subclass supplies the view model and isHistorical.
 * onViewCreated builds the adapter, sets up the menu for the current list, subscribes to the view
 * model and then starts loading. Row data flows from loadRequest into the adapter, while uiState
 * feeds the filter dialog. showPreview and dismissDialog swap the list container for the preview
 * footer, and uri and previewBitmap hold the picked receipt until the preview is dismissed.
 */
package accountactivity2

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.accountactivity.BaseAccountActivityViewModel
import app.callbacks.ResultDispatcher
import app.databinding.PdfDocumentBinding
import app.forms.navigateIfNotCurrent
import app.receipt.ReceiptDialogViewModel
import app.widget.FilterMenuItem
import com.tds.fismobile.R
import filterdialog.FilterDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The account activity list, current or historical (see isHistorical): the activity rows with
 * their filters and selection, and the preview of a receipt picked for an item.
 */
abstract class AccountActivityFragment : Fragment() {
    abstract val viewModel: BaseAccountActivityViewModel
    /**
     * Decides whether the menu is set up, and its negation is passed to the adapter and to
     * loadActivity, so this one value sets the mode throughout.
     */
    abstract val isHistorical: Boolean

    @JvmField
    var binding: PdfDocumentBinding? = null

    /** The receipt picked for the item it is being attached to. */
    @JvmField
    var uri: Uri? = null

    /** The last rotated preview of the picked receipt image. */
    @JvmField
    var previewBitmap: Bitmap? = null

    /** The filter dialog while it is open. */
    @JvmField
    var filterDialog: FilterDialogFragment? = null

    val receiptViewModel: ReceiptDialogViewModel by sharedViewModel()

    var activityAdapter: AccountActivityAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<PdfDocumentBinding>(inflater, R.layout.fragment_account_activity, container, false)
            .also { binding = it }.root

    /**
     * The binding and adapter are dropped with the view; after that, every binding?-guarded call
     * in this class does nothing.
     */
    override fun onDestroyView() {
        binding = null
        activityAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AccountActivityAdapter(requireContext(), !isHistorical)
        activityAdapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter
        adapter.selectedItems.addObserver(ListEmptyObserver(this))
        adapter.onItemClick = { item ->
            navigateIfNotCurrent(R.id.account_activity_details_graph, AccountActivityDetailsFragmentArgs(item).toBundle())
        }
        // The current list offers the filter and the earlier accounts' activity; the historical list offers nothing.
        if (!isHistorical) {
            // Each menu item carries its AccountActivityAction as its detail, which the listener
            // compares to tell the two entries apart.
            binding?.menuView?.setMenuItems(false, listOf(AccountActivityAction.FILTER_ACTIVITY, AccountActivityAction.HISTORICAL_ACTIVITY)
                .map { FilterMenuItem(it.titleRes, it.iconRes, it) })
            binding?.menuView?.onItemSelectedListener = {
                // Each entry acts once per tap and stays unselected, so the next tap acts again.
                binding?.menuView?.clearMenuItems()
                if (it.detail == AccountActivityAction.FILTER_ACTIVITY) {
                    // The dialog opens on the view model's filter groups; the groups applied become its groups.
                    filterDialog = FilterDialogFragment(viewModel.uiState.value?.items.orEmpty()) { groups -> viewModel.onItemsMerged(groups) }
                        .also { dialog -> dialog.showDialog(childFragmentManager) }
                } else {
                    // Only two entries exist, so any selection other than the filter is the
                    // historical entry.
                    navigateIfNotCurrent(R.id.historical_account_activity_fragment)
                }
            }
        }
        viewModel.uiState.observe(viewLifecycleOwner, ResultDispatcher(3, this))
        // Rows are replaced as a whole, with null treated as empty. The loading view is looked up
        // on the view itself and hidden once the request finishes.
        viewModel.loadRequest.observe(viewLifecycleOwner, onSuccess = { items ->
            adapter.updateRows { adapter.items = items.orEmpty() }
        }, onFinished = { view.findViewById<View>(R.id.account_activity_loading).visibility = View.GONE })
        // Loading starts only after the observers are registered; true requests the current list
        // and false the historical one.
        viewModel.loadActivity(!isHistorical)
    }

    /** Shows [bitmap] as the preview of the picked receipt in place of the list. */
    fun showPreview(bitmap: Bitmap) {
        // Only the image view is turned on here; the PDF view keeps whatever visibility it had.
        previewBitmap = bitmap
        binding?.thirdIconView?.setImageBitmap(bitmap)
        binding?.thirdIconView?.visibility = View.VISIBLE
        binding?.containerLayout?.visibility = View.GONE
        binding?.footerLayout?.visibility = View.VISIBLE
    }

    /**
     * Shows or leaves the receipt preview in place of the list; false/false is the idle state: the
     * picked receipt is dropped and the list is shown again. While showing, isPdf picks the PDF view
     * over the image view.
     */
    fun dismissDialog(showPreview: Boolean, isPdf: Boolean) {
        // The picked receipt is forgotten only when leaving the preview; showing the preview again
        // keeps uri and previewBitmap.
        if (!showPreview) {
            uri = null
            previewBitmap = null
        }
        binding?.containerLayout?.visibility = if (showPreview) View.GONE else View.VISIBLE
        binding?.footerLayout?.visibility = if (showPreview) View.VISIBLE else View.GONE
        // For example, (true, true) hides the list and the image view and shows the footer and the
        // PDF view; (true, false) shows the image view instead of the PDF view.
        binding?.pdfView?.visibility = if (showPreview && isPdf) View.VISIBLE else View.GONE
        binding?.thirdIconView?.visibility = if (showPreview && !isPdf) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_POSITION = 0
    }
}
