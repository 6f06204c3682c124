/*
 * Mask-result callback for a ValidatedField: it marks the bound flag valid only when the mask
 * reports completion and the field's condition accepts the extracted text, then stores that text
 * in the field's validState.
 */
package app.forms;

public final class FormatCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final androidx.databinding.ObservableBoolean valid;
    public final ValidatedField field;

    public FormatCallback(androidx.databinding.ObservableBoolean valid, ValidatedField field) {
        super(3);
        this.valid = valid;
        this.field = field;
    }

    @Override
    public final Object invoke(Object complete, Object extracted, Object formatted) {
        boolean booleanValue = (Boolean) complete;
        String extractedValue = (String) extracted;
        String formattedValue = (String) formatted;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        // The formatted text must be non-null but is otherwise ignored; only the extracted value
        // is checked and stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formattedValue, "<anonymous parameter 2>");
        ValidatedField validatedField = this.field;
        boolean isValid = booleanValue && validatedField.condition.invoke(extractedValue).booleanValue();
        this.valid.set(isValid);
        validatedField.validState.set(extractedValue);
        return kotlin.Unit.INSTANCE;
    }
}
