/*
 * Shows a pager screen with a two-part title. The first part, the hint phrase, is drawn in the
 * theme's primary color, and the second string stays plain. Its pages come from a
 * SavingsPagerAdapter built on this fragment's child fragment manager. The binding lives only from
 * onCreateView to onDestroyView, so later view access goes through safe calls.
 */
package com.zenrador.fismobile.fragment.savings

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tds.fismobile.R
import app.databinding.PagerBinding
import drugs.SavingsPagerAdapter
import app.forms.getThemeColor

class SavingsSelectionFragment: Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: PagerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PagerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set colored title
        val helpfulHint = getString(R.string.helpful_hint)
        val title = "$helpfulHint ${getString(R.string.next_time_you_need)}"
        val spannable = SpannableString(title)
        // The span covers index 0 up to the hint's length, which is exactly the first part because
        // title starts with helpfulHint; a 12-character hint colors characters 0–11 and leaves the
        // space and second string plain.
        spannable.setSpan(ForegroundColorSpan(
            getThemeColor(R.color.primary)),
            0, helpfulHint.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding?.titleText?.setText(spannable, TextView.BufferType.SPANNABLE)

        // Set pager
        binding?.viewPager?.adapter = SavingsPagerAdapter(childFragmentManager)
    }
}
