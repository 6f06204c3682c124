/*
 * Passes the picture chooser's raw result on to UploadPictureCoroutine, which runs in the
 * fragment's lifecycle scope.
 */
package app.webview

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.base.ActivityResultParams
import kotlinx.coroutines.CoroutineScope

/**
 * The result of the picture chooser of a web page: once the fragment is started, the chosen
 * picture goes the way of a file pick.
 */
class PictureResultCallback(private val fragment: BaseWebViewFragment) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // The result must be an ActivityResultParams of Intent; any other type fails this cast.
        @Suppress("UNCHECKED_CAST")
        val params = result as ActivityResultParams<Intent>
        // launchWhenStarted holds the upload until the fragment reaches STARTED and suspends it
        // while the fragment is stopped.
        @Suppress("UNCHECKED_CAST")
        fragment.lifecycleScope.launchWhenStarted(UploadPictureCoroutine(params, fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
