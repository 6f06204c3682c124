package app.collections

import android.content.Context
import android.net.Uri
import app.util.isFileTooLarge

/** Checks the receipt screens run before a picked file is shown or uploaded. */
object ViewModelScopes {
    /** True when the content at [uri] is larger than a receipt upload may be. */
    fun isFileSizeExceeded(context: Context, uri: Uri): Boolean = isFileTooLarge(context, uri)
}
