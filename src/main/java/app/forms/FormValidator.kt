package app.forms

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.profile.coroutines.ProfileEditForm
import com.zenrador.fismobile.view.AutoSizeFontEditText
import com.zenrador.fismobile.view.CurrencyEditTextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class FormValidator<T>(list: List<InputFormatter>, initialValue: T?) {
    @JvmField val validatorStates: MutableMap<InputFormatter, ObservableBoolean> =
        list.associateWithTo(LinkedHashMap()) { ObservableBoolean(it.isValid(initialValue?.toString() ?: "")) }
    @JvmField val value: ObservableField<T?> = ObservableField(initialValue)

    @JvmField val touched: ObservableBoolean = ObservableBoolean(false) // changedLeastOnce

    init {
        // Each rule's flag starts from the initial value and follows the value as isValid reads it
        // (a masked field's extracted digits), as a rule bound to an edit text keeps it from the text.
        value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                validatorStates.forEach { (rule, valid) -> valid.set(rule.isValid(errorMessage ?: "")) }
            }
        })
    }

    /** A validator with no value yet. */
    constructor(singleRules: List<InputFormatter>) : this(singleRules, null)

    fun markTouched(){
        touched.set(true)
    }

    /** Shows the field's error, as a touched field does. */
    fun showError() = markTouched()

    /**
     * Built from the map values, so formatters added later are not observed.
     */
    @JvmField val dirtyState = FailedMessagesField(this, validatorStates.values.toTypedArray())
    @JvmField
    val validity =CanSubmitField(this, arrayOf(touched, dirtyState))
    /** Whether the field's error is shown: touched and failing a rule. */
    @JvmField val error: ErrorFlag = validity
    /** The same flag under the name bindings read. */
    @JvmField val showError: ErrorFlag = validity
    val valueObservable = value
    /** The field's text, as value; bindings read it under this name. */
    @JvmField val text: ObservableField<T?> = value
    val errorMessage : String? get() {
        // Only the first ValidatedField is used; without one, or before its mask has reported a
        // value, the current value's text stands in for the message.
        val validatedField = validatorStates.keys.find { i-> i is ValidatedField } as ValidatedField?
        return if (validatedField?.validState?.get() != null) validatedField.validState.get()
            else value.get()?.toString()
    }
    fun valueOr(defaultValue: T): T {
        return value.get() ?: defaultValue
    }
    fun getValue(): T? = value.get()
    fun valueOrNull(): T? = value.get()
    fun value(defaultValue: T): T = valueOr(defaultValue)
    fun getOrDefault(defaultValue: T): T = valueOr(defaultValue)
    fun text(): String = value.get()?.toString() ?: ""

    fun requireValue(): T= value.get() ?: error("Value must be present here!")

    fun createRule(message: String?) = UniqueValueField(this, message ?: "", arrayOf(dirtyState))
    fun validity(message: String?) = createRule(message)
    /** Whether the rule named [name] passes, as createRule. */
    fun getRule(name: String?) = createRule(name)
    /** Marks the field touched, so its errors show. */
    fun validate() = markTouched()
    fun isValid(): Boolean {
        // An empty formatter list always counts as valid, and a null message is passed on as an
        // empty string.
        return validatorStates.all {it.key.isValid(errorMessage?:"")   }
    }

    companion object{
        fun bindTextField(validator: FormValidator<*>, layout: AutoSizeFontEditText?, form: ProfileEditForm) {
            layout?.apply {
                // The binding is posted to the main handler so views are touched only on the main
                // thread.
                mainHandler.post {
                    validator.valueObservable.bindTwoWay(this, errorEnabled =  form.progress == false)
                    validator.touched.bindTwoWay(form.errorsEnabled){ validator.touched.get()}
                    // Text typed from now on marks the field changed, so its errors show.
                    addTextChangedListener(FieldSyncWatcher(validator, this, form))
                }
            }
        }

        fun bindEditText(validator: FormValidator<*>, layout: EditText?) {
            layout?.apply {
                mainHandler.post {
                    validator.valueObservable.bindTwoWay(this, errorEnabled =  false)
                    addTextChangedListener(DirtyMarkingWatcher(validator))
                }
            }
        }
    }

}

/**
 * Shows this field's value in [editText] and writes what the user types back into the field;
 * changes made to the field elsewhere update the text. Without [errorEnabled] an error shown on
 * the edit text is cleared as soon as the text changes.
 */
fun ObservableField<*>.bindTwoWay(editText: EditText, errorEnabled: Boolean) {
    @Suppress("UNCHECKED_CAST")
    val field = this as ObservableField<Any?>
    editText.setText(field.get()?.toString())
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (!errorEnabled) editText.error = null
            // A currency field holds the amount typed, without its symbol (null while none parses).
            val text = if (editText is CurrencyEditTextView) s?.toString()?.removePrefix("$")?.toDoubleOrNull() else s?.toString()
            if (text?.toString() != field.get()?.toString()) field.set(text)
        }
    })
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val text = field.get()?.toString()
            // A currency field already showing the amount is left as typed.
            val shown = editText is CurrencyEditTextView && editText.value == ((field.get() as? Number)?.toDouble() ?: 0.0)
            if (text != editText.text?.toString() && !shown) editText.setText(text)
        }
    }
    field.addOnPropertyChangedCallback(callback)
    // The field outlives a form's view: it follows this edit text only while the edit text is in a window.
    editText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = field.addOnPropertyChangedCallback(callback)
        override fun onViewDetachedFromWindow(v: View) = field.removeOnPropertyChangedCallback(callback)
    })
}

/** Sets [target] to [value] now and again whenever this boolean changes. */
fun ObservableBoolean.bindTwoWay(target: ObservableBoolean, value: () -> Boolean) {
    target.set(value())
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            target.set(value())
        }
    })
}
