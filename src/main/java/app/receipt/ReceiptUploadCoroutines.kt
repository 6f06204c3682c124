/*
 * Function objects that capture a receipt view model and what to upload at construction, then run
 * the upload when invoked with the current user. AddReceiptTransactionCoroutine goes through
 * addReceiptTransaction. The other two go through the view model's upload overloads, one taking a
 * transaction and one taking an activity item. The continuation argument is not stored.
 */
package app.receipt

import android.net.Uri
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation

// Upload bodies that the receipt choice handlers launch on a view model's request.

/** Uploads the picked file [uri] as it is (its bytes) as a receipt for [transaction]. */
class AddReceiptTransactionCoroutine(
    private val viewModel: ReceiptDialogViewModel,
    private val uri: Uri,
    private val transaction: Transaction,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (UserInfo) -> Unit {
    override suspend fun invoke(user: UserInfo) = viewModel.addReceiptTransaction(uri, transaction)
}

/** Uploads the image [uri] as a receipt for [transaction]. */
class UploadTransactionCoroutine(
    private val viewModel: ReceiptDialogViewModel,
    private val uri: Uri,
    private val transaction: Transaction,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (UserInfo) -> Unit {
    override suspend fun invoke(user: UserInfo) = viewModel.upload(uri, transaction)
}

/** Uploads the image [uri] as a receipt for the activity [item]. */
class UploadCoroutine(
    private val item: AccountActivityItem,
    private val viewModel: ReceiptDialogViewModel,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (UserInfo) -> Unit {
    /**
     * The item comes first here and in the constructor, unlike the transaction upload, which takes
     * the uri first.
     */
    override suspend fun invoke(user: UserInfo) = viewModel.upload(item, uri)
}
