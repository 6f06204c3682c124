// Stands in for input-mask-android MaskedTextChangedListener (JitPack only, not served): formats an EditText by "[0]" digit masks with literal characters, picking the format by whole-string affinity.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {
    public static final Companion Companion = new Companion();

    /** Marks a slot of a mask that takes one digit; every other slot is a literal character. */
    private static final char DIGIT = '\u0000';

    private final List<String> masks = new ArrayList<>();
    private final EditText field;
    private final ValueListener valueListener;
    private String afterText = "";
    private int caretPosition;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats,
                                     AffinityCalculationStrategy affinityCalculationStrategy,
                                     EditText field, ValueListener valueListener) {
        masks.add(slots(primaryFormat));
        for (String format : affineFormats) {
            masks.add(slots(format));
        }
        this.field = field;
        this.valueListener = valueListener;
    }

    private static String slots(String format) {
        StringBuilder slots = new StringBuilder();
        boolean inBrackets = false;
        for (char c : format.toCharArray()) {
            if (c == '[' || c == ']') {
                inBrackets = c == '[';
            } else if (!inBrackets) {
                slots.append(c);
            } else if (c == '0') {
                slots.append(DIGIT);
            } else {
                throw new IllegalArgumentException("Unsupported mask character '" + c + "' in " + format);
            }
        }
        return slots.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        boolean deletion = before > 0 && count == 0;
        apply(text.toString(), deletion ? start : start + count, !deletion);
    }

    @Override
    public void afterTextChanged(Editable edit) {
        field.removeTextChangedListener(this);
        edit.replace(0, edit.length(), afterText);
        field.setSelection(caretPosition);
        field.addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            String text = field.getText().toString();
            apply(text, text.length(), true);
            field.setText(afterText);
            field.setSelection(caretPosition);
        }
    }

    /** Formats the text by the mask that fits it best (the primary one on a tie) and reports the result. */
    private void apply(String text, int caretAt, boolean insertion) {
        Result best = null;
        for (String mask : masks) {
            Result result = new Result(mask, text, caretAt, insertion);
            if (best == null || result.affinity > best.affinity) {
                best = result;
            }
        }
        afterText = best.formatted.toString();
        caretPosition = best.caret;
        if (valueListener != null) {
            valueListener.onTextChanged(best.complete, best.extracted.toString(), afterText);
        }
    }

    /**
     * One mask applied to a text: digits fill the digit slots, a typed literal matching the mask is kept, a
     * missing literal is put in, anything else is dropped. Affinity counts the kept characters less the
     * dropped and put-in ones.
     */
    private static final class Result {
        final StringBuilder formatted = new StringBuilder();
        final StringBuilder extracted = new StringBuilder();
        int affinity;
        int caret = -1;
        final boolean complete;

        Result(String slots, String text, int caretAt, boolean insertion) {
            int slot = 0;
            int i = 0;
            while (i < text.length()) {
                char c = text.charAt(i);
                boolean atCaret = caret < 0 && i >= caretAt;
                if (slot < slots.length() && slots.charAt(slot) != DIGIT && slots.charAt(slot) != c) {
                    // An insertion's caret moves past the literals put in before the next typed character.
                    if (atCaret && !insertion) {
                        caret = formatted.length();
                    }
                    formatted.append(slots.charAt(slot++));
                    affinity--;
                    continue;
                }
                if (atCaret) {
                    caret = formatted.length();
                }
                if (slot < slots.length() && (slots.charAt(slot) == c || Character.isDigit(c))) {
                    if (slots.charAt(slot) == DIGIT) {
                        extracted.append(c);
                    }
                    formatted.append(c);
                    slot++;
                    affinity++;
                } else {
                    affinity--;
                }
                i++;
            }
            // Typing at the end also writes the literals that follow, up to the next digit slot.
            while (insertion && caretAt >= text.length() && slot < slots.length() && slots.charAt(slot) != DIGIT) {
                formatted.append(slots.charAt(slot++));
            }
            if (caret < 0) {
                caret = formatted.length();
            }
            complete = slots.indexOf(DIGIT, slot) < 0;
        }
    }

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
