/*
 * Holds a currency amount as text: each edit must leave an optional minus sign, the symbol, up to
 * ten digits and up to two decimals. applyFilters empties the field and installs the pattern
 * filter and a character whitelist. Gaining focus adds the symbol to an empty field, and the
 * cursor is kept after that prefix. setText parses its input and hands the number to setValue,
 * while value parses the text back.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.format.CurrencyFormats.centsFormat
import app.format.CurrencyFormats.currencySymbol
import app.format.CurrencyFormats.decimalSeparator
import app.format.CurrencyFormats.minusSign
import app.format.CurrencyFormats.signedFormat
import java.util.regex.Pattern
import app.api.support.AttrIds
import app.ui2.CurrencyEditTextWatcher

class CurrencyEditTextView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs, 0) {

    val allowNegative: Boolean
    var lastText: String? = null

    class CurrencyInputFilter(allowNegative: Boolean) : InputFilter {
        /**
         * With negatives allowed, a minus sign may stand before or after the symbol, so both "-$5"
         * and "$-5" match.
         */
        val pattern: Pattern = if (allowNegative)
            Pattern.compile(("^" + minusSign + "?\\$" + minusSign + "?\\d{0,10}((\\.\\d{0,2})?)|(\\.)?$"))
        else
            Pattern.compile("^\\$\\d{0,10}((\\.\\d{0,2})?)|(\\.)?$")

        /**
         * Splices the edit into the old text and accepts it by returning null only if the result
         * is non-empty and matches the pattern. Otherwise it returns the replaced slice of the old
         * text, which leaves the field unchanged. Typing 4 into "$12.3" gives "$12.34" and is
         * kept, but a further 5 would give "$12.345" and is dropped.
         */
        override fun filter(newText: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            // Rebuild new string
            val oldText = dest.toString()
            val inText = newText.toString()
            val result = StringBuilder(oldText)
            val text = inText.substring(start, end)
            if (dend < dstart) {
                throw IndexOutOfBoundsException("End index ($dend) is less than start index ($dstart).")
            }
            result.replace(dstart, dend, text)

            val matcher = pattern.matcher(result)
            if (result.length != 0 && matcher.matches()) {
                return null
            }
            return oldText.substring(dstart, dend)
        }
    }


    /**
     * Strips the symbol and parses the rest, so "$12.34" gives 12.34. Null or unparsable text,
     * such as a bare "$", gives DEFAULT_VALUE as 0.0.
     */
    val value: Double
        get() {
            val text: Editable? = getText()
            var `val`: Double? = null
            if (text != null) {
                `val` = text.toString().replace(currencySymbol, "").toDoubleOrNull()
            }
            return `val` ?: DEFAULT_VALUE.toDouble()


        }

    init {
        setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER)
        val customAttrs = context.obtainStyledAttributes(attrs, AttrIds.currencyEditTextView)
        // Styled index 1 turns on the hint by default, and index 0 sets allowNegative, which
        // defaults to false.
        val hasHint = customAttrs.getBoolean(1, true)
        if (hasHint) {
            setHint(centsFormat.format(java.lang.Double.valueOf(DEFAULT_VALUE.toDouble())))
        }
        this.allowNegative = customAttrs.getBoolean(0, false)
        customAttrs.recycle()


        applyFilters()
        // Show the currency symbol once the field gains focus
        onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                ensureSymbolPrefix()
            }
        }
        addTextChangedListener(CurrencyEditTextWatcher(this))
    }

    fun applyFilters() {
        // Calls the superclass so the empty text skips the overridden setText, which would call
        // setValue and loop back into this method.
        super.setText("", TextView.BufferType.EDITABLE)
        val digits = StringBuilder("0123456789" + decimalSeparator + currencySymbol)
        if (this.allowNegative) {
            digits.append("" + minusSign)
        }
        val editable = getText()
        if (editable != null) {
            val filters = arrayOfNulls<InputFilter>(2)
            filters[0] = CurrencyInputFilter(allowNegative)
            // Runs after the pattern filter and limits input to digits, the decimal separator, the
            // symbol and, if allowed, the minus sign.
            filters[1] = DigitsKeyListener.getInstance(digits.toString())
            editable.setFilters(filters)
        }
    }

    fun ensureSymbolPrefix() {
        val editable = getText()
        if (editable != null && editable.length == 0) {
            editable.insert(0, currencySymbol)
            post { setSelection(editable.length) }
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // While focused, a cursor at 0 or 1 moves past the prefix: to 1, or to 2 when the text
        // contains a minus sign.
        if (isFocused() && selStart <= 1) {
            val seq = getText()
            if (seq != null) {
                val newSel = if (seq.contains(minusSign)) 2 else 1
                if (seq.length >= newSel) {
                    setSelection(newSel, selEnd)
                }
            }

        }
    }

    /**
     * Ignores type: "$5" becomes setValue(5.0), and unparsable text becomes 0.0, which clears the
     * field.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        var d: Double? = null
        var doubleText = 0.0
        if (text != null) {
            d = text.toString().replace(currencySymbol, "").toDoubleOrNull()
        }
        if (d != null) {
            doubleText = d
        }
        setValue(java.lang.Double.valueOf(doubleText))
    }

    fun setValue(value: Double?) {
        // Zero and null clear the field instead of showing a formatted zero; a focused field gets
        // its symbol back at once.
        if (value == null || value == 0.0) {
            applyFilters()
            if (hasFocus()) {
                ensureSymbolPrefix()
            }
        } else {
            val editable = getText() ?: return
            // This replacement also goes through the installed filters, so the formatted text
            // stays only if it fits the pattern.
            editable.replace(0, editable.length, signedFormat.format(value))
        }
    }

    /** The hint to show again once editing ends. */
    @JvmField
    var hintText: String? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
