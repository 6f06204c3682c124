/*
 * Hosts a web-based claims portal in a WebView and passes it files picked on the device.
 * onViewCreated configures the WebView, exposes the fragment to page scripts and hands the WebView
 * and a bundled HTML template path to Logger.loadAsset. When a non-https page finishes loading, it
 * calls initClaimsPortalIframe with a portal URL built from the navigation argument. Picked files
 * arrive through uploadFile or uploadPicture, are read and Base64-encoded on the IO dispatcher
 * under a shared 10,000,000-byte budget, and are returned to the page through the script function
 * uploadFile on the main thread. A main-looper Handler schedules startup work and a delayed header
 * change, and onDestroyView clears its pending callbacks.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.fragment.webview.params.FileInfo
import com.zenrador.fismobile.fragment.webview.params.FileToUpload
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.tds.fismobile.R
import app.core.RatingConverter
import app.core.UiHelpers
import app.databinding.WebViewBinding
import files.getFileName
import files.getFileSize
import app.forms.requireBaseActivityFromFragment
import app.forms.requireMainActivityFromFragment
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.startup.Logger
import app.webview.BaseWebViewFragment
import app.webview.ClaimsPortalFragmentArgs

class ClaimsPortalFragment : BaseWebViewFragment() {
    private val args : ClaimsPortalFragmentArgs by navArgs()
    override val iframeName = "postAuthDataIntoClaimsPortalIframe"

    private var binding: WebViewBinding? = null
    /**
     * Returns null between onDestroyView and the next onCreateView, because binding is cleared
     * there, so callers must handle a missing WebView.
     */
    override val webView : WebView? get() = binding?.webView
    /**
     * Limit on the summed size of all files in one uploadFiles call, in decimal bytes; the error
     * message divides it by 1,000,000 to show 10 megabytes.
     */
    private val maxTotalBytes = 10_000_000

    private var handler: Handler? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The handler is created once per fragment instance and reused when the view is recreated;
        // it posts to the main looper, so queued work runs on the UI thread.
        if (handler == null) {
            handler = Handler(requireContext().mainLooper)
        }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.simple_web_view_fragment,
            null,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        // Drops the pending initiate call and the five-second header change, so neither reaches
        // the activity after the view is gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            webView.settings.apply {
                // The template's scripts, including initClaimsPortalIframe and uploadFile called
                // from this class, need JavaScript enabled; LOAD_NO_CACHE makes each load fetch
                // content instead of reusing cached responses.
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
            }
            WebView.setWebContentsDebuggingEnabled(false)
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView?,
                    url: String?
                ) {
                    super.onPageFinished(view, url)
                    // Only loads with a null or non-https URL run the init script, so any https
                    // page that finishes loading here skips it.
                    if (url == null || !url.startsWith("https")) {
                        val uriString =
                            "https://claims-portal.example/".toUri().buildUpon()
                                .apply {
                                    args.accountActivityItem?.let { item ->
                                        when {
                                            item.isFxClaim -> {
                                                appendQueryParameter(
                                                    "fxClaimId",
                                                    item.claimId
                                                )
                                            }

                                            item.isTcClaim -> {
                                                appendQueryParameter(
                                                    "tcClaimId",
                                                    item.claimId
                                                )
                                            }

                                            item.isMemberExpense -> {
                                                appendQueryParameter(
                                                    "expenseKey",
                                                    item.expenseKey.toString()
                                                )
                                                // originCde comes from the expense detail whose
                                                // expenseKey matches the item's. The chain yields
                                                // null when the type is not MEMBER_EXPENSE, the key
                                                // is negative, the item has no details, or no detail
                                                // matches.
                                                appendQueryParameter(
                                                    "originCde",
                                                    item
                                                        .takeIf { it.type == AccountActivityItemType.MEMBER_EXPENSE }
                                                        ?.takeIf { item.expenseKey >= 0 }
                                                        ?.takeIf { item.hasExpenseDetails }
                                                        ?.expenseDetails?.find { detail ->
                                                            detail.expenseKey == item.expenseKey
                                                        }?.originCde?.toString()
                                                )
                                            }
                                        }
                                    }

                                }.build().toString()

                        // Both arguments are wrapped in double quotes, so the call passes them as
                        // JavaScript string literals; the Uri builder has already percent-encoded
                        // the page URL's query values.
                        val argBaseUrl = "\"https://claims-portal.example\""
                        val argPageUrl = "\"$uriString\""
                        val initJs = "initClaimsPortalIframe(${argBaseUrl}  , ${argPageUrl} );"
                        view?.evaluateJavascript(
                            """$initJs""",
                            null
                        )
                    }
                }
            }
            webView.webChromeClient = ConsoleLoggingChromeClient()
            // Page scripts reach this fragment's @JavascriptInterface methods under the name
            // AndroidShsa.
            webView.addJavascriptInterface(this@ClaimsPortalFragment, "AndroidShsa")

            this@ClaimsPortalFragment.requireMainActivityFromFragment().updateHeaderVisibility(
                true,
                bottomMenu = false
            )

            // Posting defers initiate until after onViewCreated returns and the current
            // main-thread message has finished.
            handler!!.post { initiate() }
            // After 5 seconds the toolbar and bottom navigation are hidden and back navigation is
            // set again; pending callbacks are removed when the view is destroyed.
            handler!!.postDelayed(
                {
                    this@ClaimsPortalFragment.requireMainActivityFromFragment().apply {
                        updateHeaderVisibility(true, false)
                        setToolbarVisibility(false)
                        bottomNavigationVisibility = View.GONE
                    }
                },
                5000L
            )

            Logger.loadAsset(
                webView,
                "webTemplates/claims_portal.html"
            )
        }
    }

    /**
     * Both overloads write each console message's source, line number and text to Logger; the
     * newer overload returns the superclass's result.
     */
    class ConsoleLoggingChromeClient : WebChromeClient() {
        override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
            super.onConsoleMessage(message, lineNumber, sourceID)
            Logger.logMessage(
                this,
                "$sourceID : $lineNumber \n$message"
            )
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            Logger.logMessage(
                this,
                "${consoleMessage?.sourceId()} : ${consoleMessage?.lineNumber()} \n${consoleMessage?.message()}"
            )
            return super.onConsoleMessage(consoleMessage)
        }
    }

    /**
     * Accepts either multi-select clipData or a single data URI; with neither, it shows the
     * generic error and stops.
     */
    override fun uploadFile(data: Intent?) {

        val itemsCount: Int = data?.clipData?.itemCount ?: 0
        if (itemsCount == 0 && data?.data == null) {
            this.requireBaseActivityFromFragment().showErrorMessageRes(R.string.unknown_error_message)
            return
        }

        uploadFiles(
            clipData = data?.clipData,
            data = data?.data,
        )
    }

    override fun uploadPicture(data: Uri?) {
        if (data == null) {
            this.requireBaseActivityFromFragment().showErrorMessageRes(R.string.unknown_error_message)
            return
        }

        uploadFiles(clipData = null, data = data)
    }

    /**
     * Collects the URIs, reads and encodes them off the main thread, then posts the results to the
     * page; the loading dialog is dismissed only after that final step.
     */
    private fun uploadFiles(clipData: ClipData?, data: Uri?) {
        val mimeTypeMap = MimeTypeMap.getSingleton()


        if (clipData == null && data == null) {
            // nothing to do here - can't obtain any file data
            return
        }

        val itemCount = clipData?.itemCount ?: 0

        // Passes when at least one URI source has content, so a non-null clipData with zero items
        // and no data URI does nothing.
        if (itemCount != 0 || data != null) {
            val uris: MutableList<Uri> = mutableListOf()
            // The single data URI goes first, then the clip items in order. Nothing removes
            // duplicates, so a URI present in both is read and budgeted twice.
            data?.also {
                uris.add(data)
            }
            for (i in 0..<itemCount) {
                // Clip items without a URI, such as text-only items, are skipped.
                val uri = clipData?.getItemAt(i)?.uri ?: continue
                uris.add(uri)
            }

            val uriList = uris.toList()
            // lifecycleScope follows the fragment, not its view, so this work can finish after the
            // view is destroyed; the main-thread step reaches the WebView through binding?, which
            // is null by then.
            lifecycleScope.launch(Dispatchers.IO) {
                val contentResolver = requireContext().contentResolver
                // Running total shared by every processUri call in this batch; files are checked
                // in list order, so earlier files take precedence.
                var totalSizeSoFar = 0L
                val rejectedFiles : MutableList<Uri> = mutableListOf()

                fun processUri(uri: Uri): FileToUpload? {

                    // Once the budget is fully used, later files return null without being added
                    // to rejectedFiles, so the error message does not count them.
                    if(totalSizeSoFar >= maxTotalBytes) {
                        return null
                    }

                    val mimeType: String? = contentResolver.getType(uri)
                    // Content URIs take their extension from the resolver's MIME type; other URIs
                    // take it from the path, so a path ending in a.pdf gives pdf.
                    var fileExtension: String? = if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT, ignoreCase = false)) {
                        mimeTypeMap.getExtensionFromMimeType(mimeType)
                    } else {
                        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path ?: "")).toString())
                    }

                    fileExtension = fileExtension?.lowercase()

                    val isAllowedImageType = allowedImageExtensions.contains((fileExtension ?: "").lowercase())

                    // Images are scaled and re-encoded by UiHelpers rather than sent as raw bytes,
                    // and the value from RatingConverter.base64DecodedSize is what counts against
                    // the budget. A failure to decode or encode throws ApiException, which the
                    // mapNotNull below logs and turns into a skipped file.
                    val result = if (isAllowedImageType) {
                        val bitmap = UiHelpers.decodeScaledBitmap(requireContext(), uri)
                            ?: throw ApiException("Unable to load bitmap")
                        val encodedImage = UiHelpers.encodeBitmapToBase64(bitmap)
                            ?: throw ApiException("Unable to read bitmap")
                        val base64Size = RatingConverter.base64DecodedSize(encodedImage)
                        // Example with the 10,000,000 limit: after a 6,000,000-byte file the total
                        // is 6,000,000. A 5,000,000-byte file would reach 11,000,000 and is
                        // rejected, while a following 3,000,000-byte file still fits at 9,000,000.
                        if (base64Size + totalSizeSoFar > maxTotalBytes) {
                            rejectedFiles.add(uri)
                            return null
                        }
                        totalSizeSoFar += base64Size
                        val fileName = getFileName(contentResolver, uri)
                        // A name with no dot gets the extension appended, so report with pdf
                        // becomes report.pdf; photo.jpg or archive.tar.gz is kept as is.
                        FileToUpload(fileName.let { fileName ->
                            if (fileName.split(".").size < 2) {
                                fileName + "." + fileExtension
                            } else {
                                fileName
                            }
                        }, mimeType ?: "", encodedImage)
                    } else {
                        // The size is checked and added before the bytes are read, so a file that
                        // then fails to open or reads empty still uses its share of the budget.
                        val fileSize = getFileSize(contentResolver, uri)
                        if (totalSizeSoFar + fileSize > maxTotalBytes) {
                            rejectedFiles.add(uri)
                            return null
                        }
                        totalSizeSoFar += fileSize
                        val bytesOut = contentResolver.openInputStream(uri)?.use { input ->
                            val buffSize = maxOf(8192, input.available())
                            ByteArrayOutputStream(buffSize).apply {
                                val buff = ByteArray(8192)
                                while (true) {
                                    val size = input.read(buff)
                                    if (size < 0) {
                                        break
                                    }
                                    write(buff, 0, size)
                                }
                            }.toByteArray()
                        } ?: return null
                        // A file with no bytes yields nothing to upload.
                        if (bytesOut.isEmpty()) {
                            return null
                        }
                        // The resolver's display name is preferred. If that column has no value,
                        // the name is the current time in milliseconds; if the query returns no
                        // cursor, the same timestamp name is used with size 0.
                        val fileInfo: FileInfo = contentResolver.query(uri, null, null, null, null)
                            ?.use { cursor ->
                                val displayNameColIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                val sizeColIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                                cursor.moveToFirst()
                                var fileNameTemp: String =
                                    System.currentTimeMillis().toString()
                                cursor.getString(displayNameColIndex)?.also { fileName ->
                                    fileNameTemp = fileName
                                }
                                FileInfo(fileNameTemp, cursor.getLong(sizeColIndex))
                            } ?: FileInfo(System.currentTimeMillis().toString(), 0)

                        FileToUpload(fileInfo.fileName.let { fileName ->
                            if (fileName.split(".").size < 2) {
                                fileName + "." + fileExtension
                            } else {
                                fileName
                            }
                        }, mimeType ?: "", Base64.encodeToString(bytesOut, Base64.DEFAULT))
                    }

                    return result
                }

                // An exception from one file is logged and that file is dropped, so one unreadable
                // file does not stop the rest.
                val params = uriList.mapNotNull { file ->
                    try {
                        processUri(file)
                    } catch (ex: Exception) {
                        Logger.logMessage(this, "Error while reading file")
                        null
                    }
                }

                // Escapes text placed inside a double-quoted JavaScript string literal
                fun escapeJs(value: String): String =
                    value.replace("\\", "\\\\").replace("\"", "\\\"")

                // Builds one JavaScript object literal per file and joins them with commas to form
                // the body of the array passed to uploadFile. name and contentType are escaped,
                // while the base64 text only has its newlines removed, since the Base64 alphabet
                // contains no quotes or backslashes.
                val args = params.joinToString(",\n") {
                    """
                                    {    
                                    name:"${escapeJs(it.name)}",
                                    contentType:"${escapeJs(it.contentType)}",
                                    base64:"${it.base64.replace("\n", "")}",
                                }
                                """
                }

                withContext(Dispatchers.Main) {
                    // Rejected files are reported before the upload call. The limit shown is
                    // 10,000,000 / 1,000,000 = 10 megabytes, and the rejected count chooses the
                    // plural form.
                    if (rejectedFiles.isNotEmpty()) {
                        val count = rejectedFiles.size
                        val message = resources.getQuantityString(R.plurals.expense_portal_unable_to_upload_file, count, count) +
                            "\n" +
                            resources.getString(R.string.the_total_file_size_should_not_exceed_n_megabytes, maxTotalBytes / 1_000_000)
                        this@ClaimsPortalFragment.requireBaseActivityFromFragment().showErrorMessage(message)
                    }

                    // uploadFile runs even when no file survived, receiving an empty array; after
                    // the view is destroyed, binding is null and the call is skipped.
                    binding?.webView?.evaluateJavascript(
                        "uploadFile([${args}])",
                        null
                    )
                    this@ClaimsPortalFragment.requireBaseActivityFromFragment().dismissLoadingDialog()
                }
            }
        }
    }

    companion object
}
