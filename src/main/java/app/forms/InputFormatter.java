package app.forms;

import android.widget.EditText;

/**
 * Formats the text of an input field and validates its value.
 */
public interface InputFormatter {

        String getText();

        void bind(EditText textView, androidx.databinding.ObservableBoolean observable);

        boolean isValid(String value);

}
