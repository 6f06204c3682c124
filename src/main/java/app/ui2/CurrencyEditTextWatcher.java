/*
 * Keeps a currency field's minus sign at the very start of its text while the user edits.
 * beforeTextChanged records whether the pending edit replaces one character at index 1 with one
 * character, and afterTextChanged uses that flag and where the minus signs sit to move or remove
 * them. The view is held through a weak reference, so once the view has been collected the watcher
 * does nothing.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import app.format.CurrencyFormats;
import com.zenrador.fismobile.view.CurrencyEditTextView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyEditTextWatcher implements TextWatcher {
    /**
     * True when the last edit replaced exactly one character at index 1 with one new character; it
     * is reset at every beforeTextChanged.
     */
    public boolean deletingFirstChar;
    public final WeakReference<CurrencyEditTextView> editTextRef;

    public CurrencyEditTextWatcher(CurrencyEditTextView currencyEditTextView) {
        Intrinsics.checkNotNullParameter(currencyEditTextView, "currencyEditTextView");
        this.editTextRef = new WeakReference<>(currencyEditTextView);
    }

    // Keeps the minus sign in front of the amount
    @Override
    public final void afterTextChanged(Editable editable) {
        Character firstChar;
        Character thirdChar;
        Intrinsics.checkNotNullParameter(editable, "s");
        CurrencyEditTextView currencyEditTextView = this.editTextRef.get();
        if (currencyEditTextView != null) {
            // Detaching prevents the delete and insert calls below from calling back into this
            // method; the listener is attached again at the end.
            currencyEditTextView.removeTextChangedListener(this);
            Character secondChar = kotlin.text.StringsKt.getOrNull(editable, 1);
            // Comparisons use the minus sign defined by CurrencyFormats, not a literal hyphen.
            char c = CurrencyFormats.minusSign;
            // The second character being the minus sign means something was typed before it: "3-5"
            // becomes "35" and then "-35".
            if (secondChar == null || secondChar.charValue() != c) {
                firstChar = kotlin.text.StringsKt.getOrNull(editable, 0);
                if (firstChar != null && firstChar.charValue() == c) {
                    // When the flagged edit happened and the text starts with a minus sign, that
                    // leading sign is removed and the flag is cleared.
                    if (this.deletingFirstChar) {
                        editable.delete(0, 1);
                        this.deletingFirstChar = false;
                    } else {
                        thirdChar = kotlin.text.StringsKt.getOrNull(editable, 2);
                        if (thirdChar != null && thirdChar.charValue() == c) {
                            // A second minus sign at index 2 is dropped when one already leads, so
                            // "-5-" becomes "-5".
                            editable.delete(2, 3);
                        }
                    }
                }
            } else {
                editable.delete(1, 2);
                editable.insert(0, String.valueOf(c));
            }
            currencyEditTextView.addTextChangedListener(this);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // For example, start 1, before 1 and count 1 sets the flag; any other edit clears it.
        this.deletingFirstChar = i == 1 && i2 == 1 && i3 == 1;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
