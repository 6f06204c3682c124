// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not served): android:text and its change events.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {
    // The watcher setTextWatcher gave each view, taken off again by the next call for that view.
    private static final Map<TextView, TextWatcher> GIVEN = new WeakHashMap<>();

    /**
     * Shows text unless the view shows it already (a null text as an empty one), so that a binding
     * writing back what was just typed keeps the cursor where it is. A styled text must match with
     * its styles, a plain one by its characters.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        boolean same = text == null ? shown.length() == 0
                : text instanceof Spanned ? text.equals(shown) : TextUtils.equals(text, shown);
        if (!same) {
            view.setText(text);
        }
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Hands the view's text changes to the given callbacks; textAttrChanged hears of every change. */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        // The previous watcher is kept in this static weak map keyed by the view, where the
        // library keeps it in a tag on the view itself; only watchers set here are ever taken off.
        TextWatcher old = GIVEN.remove(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (before != null || on != null || after != null || textAttrChanged != null) {
            TextWatcher watcher = new Relay(before, on, after, textAttrChanged);
            GIVEN.put(view, watcher);
            view.addTextChangedListener(watcher);
        }
    }

    private static final class Relay implements TextWatcher {
        private final BeforeTextChanged before;
        private final OnTextChanged on;
        private final AfterTextChanged after;
        private final InverseBindingListener textAttrChanged;

        Relay(BeforeTextChanged before, OnTextChanged on, AfterTextChanged after, InverseBindingListener textAttrChanged) {
            this.before = before;
            this.on = on;
            this.after = after;
            this.textAttrChanged = textAttrChanged;
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int added) {
            if (before != null) {
                before.beforeTextChanged(text, start, count, added);
            }
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int removed, int count) {
            if (on != null) {
                on.onTextChanged(text, start, removed, count);
            }
            if (textAttrChanged != null) {
                textAttrChanged.onChange();
            }
        }

        @Override
        public void afterTextChanged(Editable text) {
            if (after != null) {
                after.afterTextChanged(text);
            }
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence text, int start, int count, int added);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence text, int start, int removed, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable text);
    }
}
