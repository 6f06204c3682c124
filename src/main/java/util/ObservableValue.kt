/*
 * Keeps an ObservableField<String> and an EditText equal. A TextWatcher copies typed text into the
 * field, and a property callback copies new field values into the text. Both sides compare before
 * writing, so a write does not bounce back through the other listener. The callback is registered
 * on the field only while the view is attached.
 */
package util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.ObservableField

/** Two-way binding between a form value and its text field. */
object ObservableValue {

    /**
     * Shows [field]'s value in [editText] (when it has one) and keeps both in step from then on:
     * typing updates the value, and a new value replaces the text. A null [editText] binds nothing.
     */
    @JvmStatic
    fun bindTo(field: ObservableField<String>, editText: EditText?) {
        if (editText == null) return
        // A null field value leaves the current text untouched.
        field.get()?.let { if (it != editText.text.toString()) editText.setText(it) }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                if (text != field.get()) field.set(text)
            }
        })
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = field.get()
                if (value != editText.text.toString()) editText.setText(value)
            }
        }
        // A view that is already attached gets no onViewAttachedToWindow for that attach, so the
        // callback is registered here at once.
        if (editText.isAttachedToWindow) field.addOnPropertyChangedCallback(callback)
        editText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                field.addOnPropertyChangedCallback(callback)
                // Catches up with field changes made while the view was detached; the callback
                // ignores the property id.
                callback.onPropertyChanged(field, 0)
            }
            override fun onViewDetachedFromWindow(v: View) {
                field.removeOnPropertyChangedCallback(callback)
            }
        })
    }
}
