/*
 * Launches the camera capture intent for a caller-chosen uri. It remembers that uri between
 * createIntent and parseResult, because the result intent is never read.
 */
package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import app.base.ActivityResultParams

/**
 * Takes a picture with the camera into the given uri; the result carries that uri when the picture
 * was taken and null otherwise.
 */
class PickMediaContract : ActivityResultContract<Uri, ActivityResultParams<Uri?>>() {

    /**
     * Kept in the contract instance, so the same instance must serve both createIntent and
     * parseResult.
     */
    private var output: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        output = input
        // The write grant lets the camera app write into the uri.
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultParams<Uri?> {
        val isOk = resultCode == Activity.RESULT_OK
        // A cancelled or failed capture gives a null uri with false.
        return ActivityResultParams(if (isOk) output else null, isOk)
    }
}
