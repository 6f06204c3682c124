/*
 * Shows downloadable forms grouped by category in a list, and opens a chosen form's file. On view
 * creation it sets up the list adapter, then observes two streams from a shared DocumentViewModel.
 * The documents stream is filtered and grouped into categories, and the list swaps with an empty
 * message when it has no items. The file request stream decodes the file content and hands it to
 * be saved and opened. The call to load() comes last, once both observers are in place.
 */
package com.zenrador.fismobile.fragment.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.forms.adapter.FormsCategoryAdapter
import com.zenrador.fismobile.repository.model.resources.FormsCatagory
import com.zenrador.fismobile.repository.model.resources.FormsDocuments
import com.tds.fismobile.R
import app.databinding.FormsCategoryBinding2 as LinearListBinding
import errors.ApiErrorMessageFormatter
import app.forms.hide
import app.forms.requireBaseActivityFromFragment
import app.forms.saveDocumentAndOpen
import app.forms.show
import app.viewmodel.account.LoadingViewModel
import app.startup.Logger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import documents.DocumentViewModel
import java.util.Base64
import java.util.Calendar

class FormsDocumentsFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * get the same instance and its streams.
     */
    private val documentsViewModel: DocumentViewModel by sharedViewModel()
    /**
     * Set in onCreateView; later code reaches it only through safe calls.
     */
    private var binding: LinearListBinding? = null

    private val loadingViewModel: LoadingViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LinearListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no categories; the documents success callback fills them in.
        binding?.recyclerView?.adapter = FormsCategoryAdapter(
            requireContext(),
            documentsViewModel
        )

        documentsViewModel.documents
            .observe(
                viewLifecycleOwner,
                onSuccess = { response: List<FormsDocuments>? ->
                    val documentsWithDocumentID = response!!.filter { it.documentId!!.isNotEmpty() }
                    val documentsWithoutExpireDate = documentsWithDocumentID.filter { it.expireDate == null }
                    val documentsWithExpireDateGreaterThan = documentsWithDocumentID.filter {
                        // Each expiry date is compared with the current time when the list
                        // arrives. For example, a form that expired yesterday is dropped, one
                        // expiring tomorrow is kept, and one with no date joins the list after all
                        // dated ones.
                        it.expireDate != null && it.expireDate!!.after(Calendar.getInstance().time)
                    }

                    // Documents that are still valid come first, then those without an expiry date
                    val combinedDocuments = documentsWithExpireDateGreaterThan + documentsWithoutExpireDate
                    val groupedDocuments = combinedDocuments.groupBy { it.categoryName }
                    val categories = groupedDocuments.map { (key, value) ->
                        FormsCatagory(key, value)
                    }

                    (binding?.recyclerView?.adapter as? FormsCategoryAdapter)?.apply {
                        // groupBy keeps keys in order of first appearance, so categories holding a
                        // still-valid dated form come before categories holding only undated ones.
                        this.categories = categories
                        notifyDataSetChanged()
                    }

                    // Show empty state if data is empty
                    if ((binding?.recyclerView?.adapter as? FormsCategoryAdapter)?.itemCount == 0) {
                        // The empty check asks the adapter for its item count after the refresh,
                        // rather than checking the filtered list.
                        binding?.emptyText?.show()
                        binding?.recyclerView?.hide()
                    } else {
                        binding?.emptyText?.hide()
                        binding?.recyclerView?.show()
                    }
                },
                onLoading = loadingViewModel::startLoading,
                onFinished = loadingViewModel::finishLoading,
                onError = { throwable ->
                    Logger.logMessage(
                        this,
                        ApiErrorMessageFormatter.format(
                            requireBaseActivityFromFragment(),
                            throwable,
                            null,
                            "Error loading transactions: ",
                            throwable
                        )
                    )
                }
            )

        // A success carries one document. If its file format is absent, nothing opens; otherwise
        // the format text is parsed as an integer extension code.
        documentsViewModel.fileOpenRequest.observe(
            viewLifecycleOwner,
            onSuccess = { fileResponse: FormsDocuments? ->
                fileResponse?.fileDetails?.fileFormat?.let { fileFormat ->
                    val ext = fileFormat.toInt()
                    // Every opened file gets the same title from a string resource, whatever the
                    // document's name.
                    val docTitle = getString(R.string.forms_documents)
                    // The basic java.util.Base64 decoder throws IllegalArgumentException on text
                    // outside the Base64 alphabet.
                    saveDocumentAndOpen(
                        docTitle,
                        Base64.getDecoder().decode(fileResponse.fileDetails?.base64),
                        context,
                        ext
                    )
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = { throwable ->
                requireBaseActivityFromFragment().showApiError(throwable, null)
            }
        )

        // This runs on every view creation, so returning to the screen requests the list again.
        documentsViewModel.load()
    }
}

/** The document fields under the names this screen reads them by. */
private val FormsDocuments.documentId get() = this.DocumentId
/**
 * This and the next getters give the capitalized model properties the lowercase names used in the
 * callbacks above.
 */
private val FormsDocuments.expireDate get() = this.ExpireDate
private val FormsDocuments.categoryName get() = this.CategoryName
private val FormsDocuments.fileDetails get() = this.FileDetails
private val com.zenrador.fismobile.repository.model.resources.FileDetails.fileFormat get() = this.FileFormat
private val com.zenrador.fismobile.repository.model.resources.FileDetails.base64 get() = this.Base64
