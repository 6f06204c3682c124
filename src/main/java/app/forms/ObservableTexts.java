/*
 * Helpers that read a data-binding String field without ever returning null. trimmedValue strips
 * surrounding whitespace, turning "  ab " into "ab", and maps null to an empty string.
 * getTrimmedValue is an alias, and valueOrEmpty skips trimming.
 */
package app.forms;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;

public final class ObservableTexts {

    public static final Gson gson = new Gson();

    public static final String trimmedValue(ObservableField<String> field) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "<this>");
        String str = field.get();
        if (str != null) {
            str = kotlin.text.StringsKt.trim(str).toString();
        }
        return str == null ? "" : str;
    }

    public static final String getTrimmedValue(ObservableField<String> field) {
        return trimmedValue(field);
    }

    /**
     * Returns the field's text as it is, or an empty string when the field holds null.
     */
    public static final String valueOrEmpty(ObservableField<String> field) {
        String str = field.get();
        return str == null ? "" : str;
    }
}
