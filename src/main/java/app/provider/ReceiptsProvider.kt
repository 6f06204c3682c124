/*
 * Uploads and downloads receipt images. postReceipt converts a ReceiptImage with
 * toApiReceiptParams and sends it through ReceiptServiceGateway, while receipts fetches one
 * receipt from ApiReceiptService and maps it back to a ReceiptImage.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiReceiptService
import com.zenrador.fismobile.api.sma_service.ReceiptServiceGateway
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.zenrador.fismobile.repository.model.receipt.toApiReceiptParams

class ReceiptsProvider(
  private val serviceGateway: ReceiptServiceGateway,

  private val service: ApiReceiptService) {

  /**
   * Exposes the same gateway instance that postReceipt sends through.
   */
  val gateway: ReceiptServiceGateway get() = serviceGateway

  suspend fun postReceipt(
    accountId: String?,
    planId: String?,
    receiptId: String?,
    claimId: String?,
    receipt: ReceiptImage?,
    vendor: String?,
    category: String?,
    dateOfService: String?) {

    serviceGateway.pos(
        accountId = accountId,
        planId = planId,
        receiptId = receiptId,
        claimId = claimId,
        receipt = toApiReceiptParams(receipt),
        vendor = vendor,
        category = category,
        dateOfService = dateOfService)
  }

  suspend fun receipts(
    accountId: String?,
    planId: String?,
    claimId: String?,
    receiptId: Long) : ReceiptImage {

    // The !! operators throw NullPointerException before any request is made if accountId, planId
    // or claimId is null.
    val receiptResponse = service.receipts(accountId!!, planId!!, claimId!!, receiptId)

    // Missing reply fields become 0 or empty strings, so an absent file yields an empty base64
    // string rather than an error.
    return ReceiptImage(mimeType = receiptResponse.fileFormat ?: 0,
                        fileName =  receiptResponse.fileName ?: "",
                        base64 = receiptResponse.base64 ?: "",
                        contentLength = receiptResponse.contentLength ?: 0)
  }
}
