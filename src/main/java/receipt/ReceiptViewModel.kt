/*
 * Two flows share the view model. fileKeyDelegate must be set before loadReceiptImage fetches that
 * receipt with the signed-in user's ids into imageRequest. uploadReceipt sends a file for an
 * activity item and reports the result on uploadEvent.
 */
package receipt

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.viewmodel.KoinViewModel
import app.viewmodel.ParameterizedObservable
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import service.ReceiptUploadService

/**
 * The image of the claim receipt chosen last; the screen that lists receipts stores the chosen
 * receipt's file key before opening the receipt screen.
 */
class ReceiptViewModel(
    application: Application,
    val receiptUploadService: ReceiptUploadService
) : KoinViewModel(application) {

    /** Holds one value that callers read and replace directly. */
    class ValueHolder<T>(@JvmField var value: T)

    /**
     * Exposed as a plain Java field so callers can set value directly; it is null until then.
     */
    @JvmField
    val fileKeyDelegate = ValueHolder<Long?>(null)

    val imageRequest: ParameterizedObservable<ReceiptImage> = createProvider()

    fun loadReceiptImage() {
        /**
         * With no key set, the call does nothing and imageRequest keeps its state.
         */
        val fileKey = fileKeyDelegate.value ?: return
        imageRequest.loadInScopeWithUser(viewModelScope) { user, _ ->
            receiptUploadService.receiptProvider.receipts(user.tpaId, user.employerId, user.employeeId, fileKey)
        }
    }

    /** Result of the last receipt file upload. */
    val uploadEvent: ParameterizedObservable<Unit> = createProvider()

    /** Uploads the picked file [uri] as it is (its bytes, not a re-encoded image) as a receipt for [item]. */
    fun uploadReceipt(item: AccountActivityItem, uri: Uri) {
        uploadEvent(viewModelScope) {
            // Without a settlement date, the block returns before uploading; otherwise the date is
            // formatted with YYYY_MM_DD_FORMATTER, and a missing transaction key goes as empty
            // text.
            receiptUploadService.uploadReceiptStream(uri, item.transactionKey ?: "", item.settlementDate?.let {
                MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(it)
            } ?: return@uploadEvent, item.seqNumber)
        }
    }

    companion object
}
