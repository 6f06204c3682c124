/*
 * Builds a bottom sheet with a title and a body entirely in code, from two strings kept in the
 * fragment arguments. The secondary constructor writes them to the arguments, so a sheet the
 * system recreates through the no-argument constructor keeps its text. showBottomSheetDialog opens
 * any such sheet in a fragment's child fragment manager, tagged with the sheet's class name.
 */
package com.zenrador.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tds.fismobile.R

/**
 * A bottom sheet showing a title above a block of explanatory text.
 */
class InfoFragment() : BottomSheetDialogFragment() {

    constructor(text: String, title: String) : this() {
        arguments = bundleOf(ARG_TEXT to text, ARG_TITLE to title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // One dimension serves as the outer padding on every side and as the gap above the body
        // text.
        val padding = resources.getDimensionPixelSize(R.dimen.margin)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                setTextAppearance(android.R.style.TextAppearance_Medium)
                // Missing arguments leave the text empty instead of failing.
                text = arguments?.getString(ARG_TITLE)
            })
            addView(TextView(context).apply {
                setPadding(0, padding, 0, 0)
                text = arguments?.getString(ARG_TEXT)
            })
        }
    }

    companion object {
        private const val ARG_TEXT = "text"
        private const val ARG_TITLE = "title"
    }
}

/** Shows [dialog] over this fragment. */
internal fun Fragment.showBottomSheetDialog(dialog: BottomSheetDialogFragment) =
    dialog.show(childFragmentManager, dialog.javaClass.name)
