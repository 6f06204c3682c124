/*
 * Uploads receipt images for account activity items and transactions through ReceiptUploadService,
 * wrapping each upload in uploadEvent on viewModelScope so observers see its outcome;
 * uploadRequest and requestJob are the same observable under other names. createLaunchers keeps
 * the screen's onSuccess callback and builds the chooser dialog from its launchers, and
 * createImageUri gives the camera a file to write into. upload picks the service call from the
 * item's type.
 */
package app.receipt

import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import app.startup.Logger
import app.receipt2.ReceiptImageChooserDialog
import app.viewmodel.KoinViewModel
import app.viewmodel.ParameterizedObservable
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.repository.model.receipt.toApiReceiptParams
import com.zenrador.fismobile.repository.model.transaction.Transaction
import service.ReceiptUploadService

class ReceiptDialogViewModel(
	application: SmartHsaApplication,
	private val uploadService: ReceiptUploadService
) : KoinViewModel(application) {

	val uploadEvent: ParameterizedObservable<Unit> = provider()

	/** [uploadEvent], as the receipt choice handlers name it. */
	@JvmField
	val uploadRequest: ParameterizedObservable<Unit> = uploadEvent

	/** [uploadEvent], as the activity receipt handlers name it. */
	@JvmField
	val requestJob: ParameterizedObservable<Unit> = uploadEvent

	/**
	 * Set only by createLaunchers, each call replacing the last; reading it before any call throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var onSuccess: () -> Unit

	fun addReceipt(accountActivityItem: AccountActivityItem, uri: Uri) {
		val scope = this.viewModelScope
		uploadEvent(scope) {
			// A missing transaction key is sent as an empty string, while a missing settlement
			// date returns from the block before any upload starts.
			uploadService.uploadReceiptStream(uri, accountActivityItem.transactionKey ?: "", accountActivityItem.settlementDate?.let {
				MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(it)
			} ?: return@uploadEvent, accountActivityItem.seqNumber)
		}
	}

	fun createLaunchers(
		takePictureLauncher: ActivityResultLauncher<Uri>,
		choosePictureLauncher: ActivityResultLauncher<Boolean>,
		addReceiptLauncher: ActivityResultLauncher<Boolean>,
		onSuccess: () -> Unit
	): ReceiptImageChooserDialog {
		this.onSuccess = onSuccess
		return ReceiptImageChooserDialog().apply {
			this.takePictureLauncher = takePictureLauncher
			galleryPermissionLauncher = choosePictureLauncher
			cameraPermissionLauncher = addReceiptLauncher
		}
	}

	/** The receipt source dialog for a screen's three launchers, as the transaction details names it. */
	fun receiptDialog(
		takePictureLauncher: ActivityResultLauncher<Uri>,
		choosePictureLauncher: ActivityResultLauncher<Boolean>,
		addReceiptLauncher: ActivityResultLauncher<Boolean>,
		onSuccess: () -> Unit
	): ReceiptImageChooserDialog = createLaunchers(takePictureLauncher, choosePictureLauncher, addReceiptLauncher, onSuccess)

	override fun onCleared() {
		//no-op
	}

	suspend fun upload(item: AccountActivityItem, imageUri: Uri) {
		val uploadService = uploadService

		val expenseKey = item.expenseKey
		// Each branch sends the image to a different service call keyed by the item's type.
		when (item.type) {
			AccountActivityItemType.FX_CLAIM,
			AccountActivityItemType.TC_CLAIM -> {
				uploadService.sendReceiptImage(item.claimId, imageUri)
			}
			AccountActivityItemType.MEMBER_CLAIM -> {
				// Member claims use claimKey as a string, where FX and TC claims pass claimId
				// unchanged.
				uploadService.sendReceiptImage(item.claimKey.toString(), imageUri)
			}
			AccountActivityItemType.CARD_TRANSACTION,
			AccountActivityItemType.MANUAL_CLAIM -> {
				// Without a settlement date nothing is uploaded and the call returns normally.
				item.settlementDate?.let { date ->
					uploadService.uploadReceipt(
						imageUri,
						item.transactionKey ?: "",
						MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(date),
						item.seqNumber
					)
				}
			}
			AccountActivityItemType.MEMBER_EXPENSE -> {
				val userInfo = uploadService.parametersProvider.getUserInfo()
				val receiptImage = uploadService.toReceiptImage(imageUri)
				uploadService.receiptProvider.gateway.expense(
					userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, receiptImage.toApiReceiptParams(),
					expenseKey, if (item.type == AccountActivityItemType.MEMBER_EXPENSE && expenseKey >= 0 && item.hasExpenseDetails) {
						// The origin code is that of the first expense detail whose key equals the
						// item's expenseKey, and only when expenseKey is non-negative and details
						// exist; for example expenseKey -1, or no match, sends 0.
						item.expenseDetails?.firstOrNull { it.expenseKey == item.expenseKey }?.originCde ?: 0
					} else 0
				)
			}
			// Unknown items are only logged, and types not listed here do nothing.
			AccountActivityItemType.UNKNOWN -> {
				Logger.logMessage(this, "Attempt to upload a receipt for an UNKNOWN type")
			}
			else -> {
				//no-op
			}
		}
	}


	/**
	 * Sends the file's content as a stream with the transaction's id, settlement date and sequence
	 * number.
	 */
	suspend fun addReceiptTransaction(imageUri: Uri, accountActivityItem: Transaction) {
		uploadService.uploadReceiptStream(imageUri, accountActivityItem.transactionId, accountActivityItem.settlementDate, accountActivityItem.seqNumber)
	}

	/** A new shared file (under files/files, as the file provider allows) for the camera to save a receipt photo in. */
	fun createImageUri(): Uri {
		// mkdirs makes sure the directory exists before createTempFile, which picks a unique
		// receipt_ name.
		val dir = File(application.filesDir, "files").apply { mkdirs() }
		val file = File.createTempFile("receipt_", ".jpg", dir)
		// The authority must match a FileProvider the app declares, or getUriForFile throws.
		return FileProvider.getUriForFile(application, "com.tds.fismobile.provider", file)
	}

	/** Uploads the receipt image [uri] for [item]; uploadEvent reports the result. */
	fun uploadReceipt(item: AccountActivityItem, uri: Uri) {
		uploadEvent(viewModelScope) { upload(item, uri) }
	}

	/**
	 * Uploads the receipt [uri] for [transaction]: a camera photo as an image, anything else as
	 * the file's content; uploadEvent reports the result.
	 */
	fun uploadReceipt(transaction: Transaction, uri: Uri?, fromCamera: Boolean) {
		// A null uri ends here without starting an upload event.
		val receipt = uri ?: return
		uploadEvent(viewModelScope) {
			// Camera photos go through uploadReceipt as an image; other choices go through
			// uploadReceiptStream.
			if (fromCamera) upload(receipt, transaction) else addReceiptTransaction(receipt, transaction)
		}
	}

	suspend fun upload(imageUri: Uri, accountActivityItem: Transaction) {
		uploadService.uploadReceipt(imageUri, accountActivityItem.transactionId, accountActivityItem.settlementDate, accountActivityItem.seqNumber)
	}
}
