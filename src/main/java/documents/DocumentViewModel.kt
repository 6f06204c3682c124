/*
 * Loads the user's list of forms and documents, and downloads single documents, through the
 * provider, each into its own observable.
 */
package documents

import androidx.lifecycle.viewModelScope
import app.provider.FormsDocumentsProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable
import com.zenrador.fismobile.repository.model.resources.FormsDocuments

/**
 * The forms and documents the user may download, and the file of the one opened last.
 */
class DocumentViewModel(private val formsDocumentsProvider: FormsDocumentsProvider) : BaseViewModel() {

    val documents: ParameterizedObservable<List<FormsDocuments>> = createProvider()

    /**
     * Each openDocument call starts a new download, and its result lands here.
     */
    val fileOpenRequest: ParameterizedObservable<FormsDocuments> = createProvider()

    /**
     * Not called on creation, so the screen must call it to fill documents.
     */
    fun load() {
        documents.loadInScopeWithUser(viewModelScope) { user, _ -> formsDocumentsProvider.getFormsDocuments(user) }
    }

    fun openDocument(documentId: String) {
        fileOpenRequest.loadInScopeWithUser(viewModelScope) { user, _ -> formsDocumentsProvider.downloadForms(user, documentId) }
    }
}
