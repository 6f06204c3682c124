package files

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/** The display name of the picked content, or the last path segment when the provider gives none. */
fun getFileName(contentResolver: ContentResolver, uri: Uri): String =
    contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
    } ?: uri.lastPathSegment.orEmpty()

/** The size in bytes the provider reports for the picked content, or 0 when it is unknown. */
fun getFileSize(contentResolver: ContentResolver, uri: Uri): Long =
    contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
    } ?: 0L
