package app.forms

import android.widget.EditText
import app.profile.coroutines.ProfileEditForm
import com.zenrador.fismobile.view.AutoSizeFontEditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class FormValidator<T>(list: List<InputFormatter>, initialValue: T?) {
    @JvmField val validatorStates: MutableMap<InputFormatter, ObservableBoolean> =
        list.associateWithTo(LinkedHashMap()) { ObservableBoolean(true) }
    private val value = ObservableField(initialValue)

    @JvmField val touched: ObservableBoolean = ObservableBoolean(false) // changedLeastOnce

    fun markTouched(){
        touched.set(true)
    }

    /**
     * Built from the map values, so formatters added later are not observed.
     */
    @JvmField val dirtyState = FailedMessagesField(this, validatorStates.values.toTypedArray())
    val validity =CanSubmitField(this, arrayOf(touched, dirtyState))
    val valueObservable = value
    val errorMessage : String? get() {
        // Only the first ValidatedField is used; without one, the current value's text stands in
        // for the message.
        val validatedField = validatorStates.keys.find { i-> i is ValidatedField } as ValidatedField?
        return if (validatedField != null) validatedField.validState.get()
            else value.get()?.toString()
    }
    fun valueOr(defaultValue: T): T {
        return value.get() ?: defaultValue
    }
    fun getValue(): T? = value.get()

    fun requireValue(): T= value.get() ?: error("Value must be present here!")

    fun createRule(message: String?) = UniqueValueField(this, message ?: "", arrayOf(dirtyState))
    fun validity(message: String?) = createRule(message)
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
                }
            }
        }

        fun bindEditText(validator: FormValidator<*>, layout: EditText?) {
            layout?.apply {
                mainHandler.post {
                    validator.valueObservable.bindTwoWay(this, errorEnabled =  false)
                }
            }
        }
    }

}
