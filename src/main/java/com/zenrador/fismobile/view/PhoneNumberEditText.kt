/*
 * Wraps an inflated text field and lays its characters out in fixed slots. init builds ten
 * CenteredTextSpans whose widths come from a series of dp positions. It also attaches a
 * SpanWatcher, which after each edit puts one span on each of the first ten characters and copies
 * the text into value. The field's hint comes from this view's android:hint attribute. onLayout
 * sets the field's padding once, after its text layout first exists, and setPhoneNumber passes
 * through the same watcher.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.InputFieldBinding
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.forms.dpToPx
import app.ui2.CenteredTextSpan

/**
 * Phone number field that places each typed character in its own fixed-width slot
 * by means of [CenteredTextSpan]s.
 */
class PhoneNumberEditText(context: Context, attrs: AttributeSet) : FrameLayout(context,attrs) {
    private val spans: ImmutableList<CenteredTextSpan>
    private var paddingApplied = false
    var value: String? = null

    val binding = InputFieldBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Each slot's width is the distance between two consecutive positions: edgeN is where slot N
     * starts, and adding spaceN gives the next position. Slot 1 thus runs from 9.158 dp to 28.401
     * dp, and its start matches the left padding set in onLayout. Slots 3 and 6 also pass a second
     * value to CenteredTextSpan.
     */
    init {
        val list = mutableListOf<CenteredTextSpan>()
        val edge1 = dpToPx(9.158f)
        val space1 = dpToPx(28.401f) - edge1
        val mask1 = CenteredTextSpan(space1)
        list.add(mask1)
        val edge2 = edge1 + space1
        val space2 = dpToPx(47.644f) - edge2
        val mask2 = CenteredTextSpan(space2)
        list.add(mask2)
        val edge3 = edge2 + space2
        val space3 = dpToPx(84.192f) - edge3
        val mask3 = CenteredTextSpan(space3, dpToPx(9.6215f))
        list.add(mask3)
        val edge4 = edge3 + space3
        val space4 = dpToPx(103.435f) - edge4
        val mask4 = CenteredTextSpan(space4)
        list.add(mask4)
        val edge5 = edge4 + space4
        val space5 = dpToPx(122.678f) - edge5
        val mask5 = CenteredTextSpan(space5)
        list.add(mask5)
        val edge6 = edge5 + space5
        val space6 = dpToPx(150.573f) - edge6
        val mask6 = CenteredTextSpan(space6, dpToPx(9.6215f))
        list.add(mask6)
        val edge7 = edge6 + space6
        val space7 = dpToPx(169.816f) - edge7
        val mask7 = CenteredTextSpan(space7)
        list.add(mask7)
        val edge8 = edge7 + space7
        val space8 = dpToPx(189.059f) - edge8
        val mask8 = CenteredTextSpan(space8)
        list.add(mask8)
        val edge9 = edge8 + space8
        val space9 = dpToPx(208.302f) - edge9
        val mask9 = CenteredTextSpan(space9)
        list.add(mask9)
        val space10 = dpToPx(227.545f) - (edge9 + space9)
        val mask10 = CenteredTextSpan(space10)
        list.add(mask10)
        spans = list.toImmutableList()
        binding.phoneNumberEditText.addTextChangedListener(
            SpanWatcher(list,this)
        )
        // The hint given to this view is the inner field's.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).also {
            // The inner field takes the hint read from android.R.attr.hint.
            binding.phoneNumberEditText.hint = it.getText(0)
            it.recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The padding is applied only once. If the field's layout is still null, the flag stays
        // false and the next layout pass tries again.
        if(!paddingApplied) binding.phoneNumberEditText.layout?.let { layout ->
            val bounds = Rect()
            //bounds of a single digit
            layout.paint.getTextBounds("0", 0, 1, bounds)
            val leftPadding = dpToPx(9.158f)
            val baselineBottom = dpToPx(2.3f)
            // The bottom padding is derived from the first line's baseline, the height of a single
            // "0" glyph, a small dp offset and the space below the baseline.
            binding.phoneNumberEditText.setPadding(
                leftPadding,0,0,
                layout.getLineBaseline(0) - bounds.height() + baselineBottom
                    - (layout.height - layout.getLineBaseline(0))
            )
            paddingApplied = true
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        binding.phoneNumberEditText.setText(phoneNumber)
    }

    private class SpanWatcher(val list: List<CenteredTextSpan>, val editText: PhoneNumberEditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            val builder = s ?: SpannableStringBuilder()
            // Only as many characters as there are spans (ten) get a span, so with eleven
            // characters typed the last one is left unspanned. A null Editable yields an empty
            // builder, and value becomes an empty string.
            for (i in 0 until builder.length.coerceAtMost(list.size)) {
                //one span per character; the end is not inclusive
                val mask = list[i]
                builder.setSpan(mask, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            editText.value = builder.toString()
        }
    }
}

/** The phone number field of the inflated layout. */
private val InputFieldBinding.phoneNumberEditText get() = inputField
