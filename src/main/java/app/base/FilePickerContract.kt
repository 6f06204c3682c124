/*
 * Builds a system file-picking Intent and wraps what comes back into an ActivityResultParams.
 * createIntent picks the Intent by mode, and parseResult hands off to buildResult, so the mode
 * given at construction must match the input type the caller passes.
 */
package app.base

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import android.content.Context
import androidx.activity.result.contract.ActivityResultContract

/**
 * Mode 0 lets the user pick any file through a chooser; any other mode opens
 * documents restricted to the given MIME types.
 */
class FilePickerContract(val mode: Int) : ActivityResultContract<Any?, ActivityResultParams<*>>() {

    override fun createIntent(context: Context, input: Any?): Intent =
        when (mode) {
            0 -> {
                // Mode 0 needs a Boolean input, and any other input type throws
                // ClassCastException, even though the value is never read.
                input as Boolean
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "*/*"
                    putExtra("return-data", true)
                }.let {
                    Intent.createChooser(it, "Choose a file")
                }
            }
            else -> (input as ChooseFileParams).let {
                // Any mode other than 0 needs a ChooseFileParams input, or the cast throws.
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // The broad type is narrowed by the MIME type list in EXTRA_MIME_TYPES.
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, it.mimeTypes.toTypedArray())
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, it.allowMultiple)
                }
            }
        }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultParams<*> =
        when (mode) {
            0 -> buildResult(intent, resultCode)
            else -> buildResult(intent, resultCode)
        }

    fun buildResult(intent: Intent?, resultCode: Int): ActivityResultParams<*> {
        // Any other code, such as RESULT_CANCELED, yields a null intent and a false flag.
        val isOk = resultCode == Activity.RESULT_OK
        return when (mode) {
            0 -> ActivityResultParams(if (isOk) intent else null, isOk)
            else -> ActivityResultParams(if (isOk) intent else null, isOk)
        }
    }
}
