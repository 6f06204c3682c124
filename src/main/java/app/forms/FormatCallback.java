package app.forms;

/**
 * Mask callback that marks the field valid only when the mask is complete and the extracted value
 * passes the condition.
 */
public final class FormatCallback extends nf.j_2 implements mf.q_2 {
    public final androidx.databinding.o_2 valid;
    public final ValidatedField field;

    public FormatCallback(androidx.databinding.o_2 valid, ValidatedField field) {
        this.valid = valid;
        this.field = field;
        super(3);
    }

    @Override
    public final Object i(Object complete, Object extracted, Object formatted) {
        boolean booleanValue = (Boolean) complete;
        String extractedValue = (String) extracted;
        String formattedValue = (String) formatted;
        nf.i_2.f(extractedValue, "extractedValue");
        nf.i_2.f(formattedValue, "<anonymous parameter 2>");
        ValidatedField validatedField = this.field;
        // The condition receives the extracted value without mask characters, not the formatted
        // text.
        boolean isValid = booleanValue && validatedField.condition.m(extractedValue).booleanValue();
        this.valid.set(isValid);
        // The extracted value is published even when it is invalid.
        validatedField.validState.set(extractedValue);
        return bf.q_2.a;
    }
}
