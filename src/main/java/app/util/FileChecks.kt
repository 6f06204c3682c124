package app.util

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import files.getFileSize

/** Largest receipt file the app uploads, in bytes. */
const val MAX_RECEIPT_FILE_SIZE = 10L * 1024 * 1024

/** True when the content at [uri] is larger than a receipt upload may be. */
fun isFileTooLarge(context: Context, uri: Uri): Boolean =
    getFileSize(context.contentResolver, uri) > MAX_RECEIPT_FILE_SIZE

/** The navigation controller of the host that shows [fragment]. */
fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
