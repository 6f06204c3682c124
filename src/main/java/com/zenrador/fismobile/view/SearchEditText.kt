/*
 * Wraps an inflated search field and icon, and reports the query text to a single callback
 * whenever the text changes or the icon is tapped.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.EditTextBinding

class SearchEditText(context: Context, attrs: AttributeSet) : FrameLayout(context,attrs, 0, 0) {

    val binding = EditTextBinding.inflate(LayoutInflater.from(context),this,true)

    companion  object{
        const val defaultValue = 0
    }

    /**
     * The listener gets the current text after every edit and again when the icon is clicked. Each
     * call adds another text watcher next to any earlier ones, while the click and editor action
     * listeners replace theirs. On an editor action, focus is cleared from the field, and
     * returning false lets default handling continue.
     */
    fun setOnSearchListener(listener:(String)->Unit){
        binding.searchEditTextField.addTextChangedListener(QueryTextWatcher(listener))

        binding.iconView.setOnClickListener {
            listener.invoke(binding.searchEditTextField.text.toString())
        }

        binding.searchEditTextField.setOnEditorActionListener { _, _, _ ->
            clearFocus()
            false
        }
    }



    private class QueryTextWatcher(private val listener: (String) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is reported as an empty string.
            listener.invoke(s?.let { s.toString() } ?: SpannableStringBuilder().toString())
        }
    }
}

/** The search text field of the inflated layout. */
private val EditTextBinding.searchEditTextField get() = inputText
