/*
 * Turns a content Uri into a ReceiptImage and posts it along with the user's pan, tpa, employer
 * and employee ids from ParametersProvider. Posting goes either through
 * ReceiptsProvider.postReceipt or through its gateway's submitted call. uploadReceipt and
 * sendReceiptImage decode the picture into a scaled bitmap and re-encode it. uploadReceiptStream
 * copies the raw bytes instead, so PDF content keeps its form. Each upload reads user info first,
 * then builds the image, then sends.
 */
package service

import android.net.Uri
import android.util.Base64
import app.core.UiHelpers.decodeScaledBitmap
import app.core.UiHelpers.encodeBitmapToBase64
import app.provider.ReceiptsProvider
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.zenrador.fismobile.repository.model.receipt.toApiReceiptParams
import java.io.ByteArrayOutputStream
import kotlin.math.absoluteValue

class ReceiptUploadService(
    val parametersProvider: ParametersProvider,
    private val provider: ReceiptsProvider
) {

    val receiptProvider: ReceiptsProvider get() = provider

    /**
     * Public entry to the private extension below, for callers outside this class.
     */
    fun toReceiptImage(uri: Uri): ReceiptImage = uri.toReceiptImage()

    @JvmName("uriToReceiptImage")
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private fun Uri.toReceiptImage(): ReceiptImage {
        // Either step returning null raises ApiException; the size passed on is the length of the
        // base64 text, not of the image bytes.
        val bitmap = SmartHsaApplication.instance.decodeScaledBitmap(this) ?: throw ApiException("Unable to load bitmap")
        val base64 = bitmap.encodeBitmapToBase64() ?: throw ApiException("Unable to read bitmap")
        val size = base64.length.toLong()
        // The name is image_ plus the absolute hash code of "base64" joined with the current
        // milliseconds, then .jpg, so two calls in the same millisecond produce the same name.
        val fileName = "${"image_"}${"base64${System.currentTimeMillis()}".hashCode().absoluteValue}${".jpg"}"
        // This path always sends mimeType 0x1000, the same code uploadReceiptStream uses for
        // content that is not a PDF.
        return ReceiptImage(mimeType = 0x1000, fileName, base64, size)

    }

    /**
     *
     * Get user data
     * Convert streamed Uri to ReceiptImage params object
     * invoke repository request
     */
    suspend fun uploadReceiptStream(
        uri: Uri,
        externalId: String,
        note: String,
        amount: Long
    ) {
        val parameters = parametersProvider.getUserInfo()
        // Reads the whole stream into memory; if openInputStream returns null, byteArray stays
        // null.
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        val byteArray = SmartHsaApplication.instance.contentResolver.openInputStream(uri)?.use { inputStream ->
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // read returns -1 at end of stream, and each pass writes only the bytesRead bytes
            // actually filled in the buffer.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.toByteArray()
        }
        // Base64.DEFAULT wraps its output with line breaks, and the size sent below counts those
        // characters too.
        val base64 = Base64.encodeToString(byteArray, Base64.DEFAULT) ?: throw ApiException("Unable to load bitmap")
        // A picked PDF goes as a PDF (AttachmentFileType code 8); anything else as an image.
        val pdf = SmartHsaApplication.instance.contentResolver.getType(uri)?.endsWith("pdf") == true
        // The file name follows the same pattern as toReceiptImage but ends in .pdf for PDFs;
        // amount goes as its decimal text, so 1250 is sent as "1250".
        provider.postReceipt(
            parameters.pan, parameters.tpaId, parameters.employerId, parameters.employeeId,
            ReceiptImage(mimeType = if (pdf) 8 else 0x1000, fileName = "${"image_"}${"base64${System.currentTimeMillis()}".hashCode().absoluteValue}${if (pdf) ".pdf" else ".jpg"}",
                base64, base64.length.toLong()), externalId, note, amount.toString())

    }

    /**
     *
     * Get user data
     * Convert Uri to ReceiptImage params object
     * invoke repository request
     */
    suspend fun uploadReceipt(
        uri: Uri,
        externalId: String,
        note: String,
        amount: Long
    ) {
        // Every Uri here goes through bitmap decoding, so content that decodeScaledBitmap cannot
        // load raises ApiException before anything is posted.
        val parameters = parametersProvider.getUserInfo()
        provider.postReceipt(
            parameters.pan, parameters.tpaId, parameters.employerId, parameters.employeeId,
            uri.toReceiptImage(), externalId, note, amount.toString())

    }

    /**
     *
     * Get user data
     * Convert Uri to ReceiptImage params object
     * submit request on receipt service
     */
    suspend fun sendReceiptImage(comment: String, uri: Uri) {
        val parameters = parametersProvider.getUserInfo()
        val receiptParams = uri.toReceiptImage()
        // Sends through the gateway rather than postReceipt, converting the image to API params
        // and passing only the comment instead of an external id, note and amount.
        provider.gateway.submitted(receiptParams.toApiReceiptParams(), parameters.pan,
            parameters.tpaId, parameters.employerId, parameters.employeeId,
            comment)

    }

}
