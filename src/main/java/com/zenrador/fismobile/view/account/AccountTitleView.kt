/*
 * Lays out a data-bound caption capped at two lines with an ellipsis at the end. It passes this
 * view to a pre-draw listener and to a checked-change listener, and the two manage the expand
 * checkbox between them.
 */
package com.zenrador.fismobile.view.account

import accountlist.ExpandCheckboxPreDrawListener
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CheckBoxCaptionBinding
import app.ui.actions.CheckedChangeListener
import com.tds.fismobile.R

/**
 * Account heading whose caption is cut to [collapsedMaxLines] lines; a checkbox, shown only when
 * the caption is cut or expanded, shows it in full.
 */
class AccountTitleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Declared before the init block, so it is inflated, with attachToRoot true, before init
     * touches the caption.
     */
    @JvmField
    val binding: CheckBoxCaptionBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_preferences_adapter, this, true)

    @JvmField
    val collapsedMaxLines = 2

    @JvmField
    val checkedChangeListener: CompoundButton.OnCheckedChangeListener = CheckedChangeListener(2, this)

    /**
     * Reads and writes the caption's text directly; no copy is held here.
     */
    var text: CharSequence?
        get() = binding.caption.text
        set(value) {
            binding.caption.text = value
        }

    init {
        binding.caption.maxLines = collapsedMaxLines
        binding.caption.ellipsize = TextUtils.TruncateAt.END
        // A pre-draw listener runs after layout, when the caption's line count is known, and
        // before each draw of the view tree.
        viewTreeObserver.addOnPreDrawListener(ExpandCheckboxPreDrawListener(this))
    }
}
