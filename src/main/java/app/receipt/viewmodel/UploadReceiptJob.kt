/*
 * Decodes the receipt image from base64 and writes it into the app's files directory under the
 * image's own file name, then calls back with the written file.
 */
package app.receipt.viewmodel

import android.app.Application
import android.util.Base64
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipt.ReceiptViewModel
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Writes the receipt [image] to a file in the shared files folder (files/files) and hands that
 * file to [onFile], which opens it in another app.
 */
class UploadReceiptJob(
    private val viewModel: ReceiptViewModel,
    private val image: ReceiptImage,
    private val onFile: (File) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Creating the directory, decoding and writing all run on the IO dispatcher; onFile is
        // called only after they finish, back in the caller's context.
        val file = withContext(Dispatchers.IO) {
            val dir = File(viewModel.getApplication<Application>().filesDir, "files").apply { mkdirs() }
            // writeBytes replaces any earlier file of the same name; a malformed base64 string
            // makes Base64.decode throw before anything is written.
            File(dir, image.fileName).apply { writeBytes(Base64.decode(image.base64, Base64.DEFAULT)) }
        }
        onFile(file)
    }
}
