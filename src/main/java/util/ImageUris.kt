/*
 * Creates the files subfolder if needed, makes a uniquely named empty .jpg there and returns its
 * FileProvider content Uri.
 */
package util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A new shared file (under files/files, as the file provider allows) for the camera to save a photo in. */
fun createImageUri(context: Context): Uri {
    val dir = File(context.filesDir, "files").apply { mkdirs() }
    val file = File.createTempFile("image_", ".jpg", dir)
    return FileProvider.getUriForFile(context, "com.tds.fismobile.provider", file)
}
