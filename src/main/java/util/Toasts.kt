/*
 * Short toast helper; requireContext throws IllegalStateException when the fragment is detached.
 */
package util

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showToast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
