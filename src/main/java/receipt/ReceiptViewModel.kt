package receipt

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.viewmodel.KoinViewModel
import app.viewmodel.ParameterizedObservable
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

    @JvmField
    val fileKeyDelegate = ValueHolder<Long?>(null)

    val imageRequest: ParameterizedObservable<ReceiptImage> = createProvider()

    fun loadReceiptImage() {
        val fileKey = fileKeyDelegate.value ?: return
        imageRequest.loadInScopeWithUser(viewModelScope) { user, _ ->
            receiptUploadService.receiptProvider.receipts(user.tpaId, user.employerId, user.employeeId, fileKey)
        }
    }

    companion object
}
