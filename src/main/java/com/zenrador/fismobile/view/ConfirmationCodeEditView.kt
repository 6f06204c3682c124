package com.zenrador.fismobile.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui2.ConfirmationCodeInputFilter
import app.ui2.ConfirmationCodeTouchListener
import com.tds.fismobile.R
import java.util.regex.Pattern

/**
 * A replacement for an [EditText] which displays [TextView] boxes to represent the 6-character
 * confirmation code.
 *
 * The invisible [EditText] holds the core functionality of the Android [EditText], as well
 * as the input text.
 */
class ConfirmationCodeEditView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val digitViews = ArrayList<TextView>()
    // The input field that will hold the entire confirmation code.
    @JvmField val inputField =
        EditText(context).apply {
            // One pixel high and transparent, so the field takes input and focus while only the
            // boxes are seen.
            layoutParams = LayoutParams(-1, 1)
            setBackgroundResource(R.color.transparent)
            setTextColor(ContextCompat.getColor(context, R.color.transparent))
            isCursorVisible = false
            inputType = 0x00000091
            // Input passes the custom filter, then is cut to 6 characters, one for each box.
            filters = arrayOf<InputFilter>(ConfirmationCodeInputFilter(), InputFilter.LengthFilter(6))
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    val safeText = text ?: SpannableStringBuilder()
                    // All boxes are cleared before refilling so deleted characters do not stay
                    // shown.
                    digitViews.forEach {
                        it.text = ""
                    }
                    safeText.forEachIndexed { index, character ->
                        val digitView = digitViews.getOrNull(index)
                        digitView?.text = character.toString()
                    }
                    // Invoked on every change, including changes made through the value setter.
                    changeLister?.invoke(safeText.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
        }
    var value: String
        get() = inputField.text.toString()
        set(value) {
            inputField.setText(value)
        }
    // A lambda handler for one-way data changes.
    var changeLister: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL

        // Setup the digit text boxes which represent to the user.
        val textBoxLayout = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
        }

        // Six boxes, matching the length filter; the touch listener gets the whole view.
        0.until(6).forEach { index ->
            val digitView = LayoutInflater.from(
                context
            ).inflate(R.layout.view_confirmation_code_edit_view,
                textBoxLayout,
                false) as TextView
            digitViews.add(digitView)
            textBoxLayout.addView(digitView)
            digitView.setOnTouchListener(ConfirmationCodeTouchListener(this))
        }

        addView(textBoxLayout)
        addView(inputField)

        // Ensure we open the keyboard when selecting the view.
        setOnClickListener {
            inputField.requestFocus()
            val inputManager: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(inputField, 0)
        }
    }

    companion object {
        val ALPHANUMERIC_PATTERN = Pattern.compile("[a-zA-Z0-9]+")
    }
}
