/*
 * Enables the bound submit button only while the bound inputText holds a non-empty string that
 * matches Patterns.EMAIL_ADDRESS. The two callbacks before and during a change do nothing.
 */
package com.zenrador.fismobile.fragment.login

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Patterns
import app.databinding.SearchInputBinding

class EmailTextWatcher constructor(private val binding: SearchInputBinding) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = with(binding) {
        s ?: SpannableStringBuilder()
        // Validation reads the bound field directly, not the callback argument.
        val emailValue = inputText.text
        // The empty check short-circuits, so the regex never runs on blank input.
        val needButtonEnabled =
            emailValue.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()
        submitButton.isEnabled = needButtonEnabled
    }
}
