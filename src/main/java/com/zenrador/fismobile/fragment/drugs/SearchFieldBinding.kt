/*
 * Binds a text field to an ObservableField. The field's value is copied into the EditText once,
 * and after that every edit is written back to the field.
 */
package com.zenrador.fismobile.fragment.drugs

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.ObservableField

/** Shows [field] in [editText] and keeps [field] updated with what is typed. */
internal fun bindEditText(field: ObservableField<String>, editText: EditText?) {
    editText ?: return
    // A null field value and empty text count as equal, so nothing is rewritten. The watcher is
    // added after this line, so this setText does not echo back into the field.
    if (editText.text.toString() != field.get().orEmpty()) editText.setText(field.get())
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            field.set(s?.toString())
        }
    })
}
