package util

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The color [colorRes] resolved against this fragment's context. */
fun Fragment.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)
