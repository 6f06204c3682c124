/*
 * Named input field with optional masks and two checks. isValid requires the whole value to match
 * the regex and the condition to accept it, while bind attaches an input mask whose results reach
 * FormatCallback. That callback sets the bound valid flag from mask completeness plus the
 * condition, without the regex, and stores the extracted text in validState.
 */
package app.forms;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import ui.opportunity.InputFocusListener;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ValidatedField extends NamedField {
    public final kotlin.jvm.functions.Function1<String, Boolean> condition;
    /**
     * Mask patterns: the first is the primary format and the rest are alternatives; an empty list
     * means bind attaches nothing.
     */
    public final List<String> formats;
    public final kotlin.text.Regex validator;

    /**
     * Holds the latest text extracted by the mask, updated on each mask result.
     */
    public final androidx.databinding.ObservableField<String> validState = new androidx.databinding.ObservableField<>();

    @Override
    public final void bind(EditText editText, androidx.databinding.ObservableBoolean valid) {
        String str;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valid, "valid");
        FormatCallback formatCallback = new FormatCallback(valid, this);
        Handler handler = UiExtensionsKt.mainHandler;
        List<String> list = this.formats;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "formats");
        // With no formats the field is left untouched and the valid flag is never updated through
        // this field.
        if (!list.isEmpty()) {
            // Read before the mask listener replaces it, so it can be chained back in afterwards.
            View.OnFocusChangeListener onFocusChangeListener = editText.getOnFocusChangeListener();
            com.redmadrobot.inputmask.MaskedTextChangedListener.Companion.getClass();
            str = kotlin.collections.CollectionsKt.first(list);
            // Whole-string affinity chooses among the formats by how well each fits the entire
            // entered text.
            com.redmadrobot.inputmask.model.AffinityCalculationStrategy strategy = com.redmadrobot.inputmask.model.AffinityCalculationStrategy.WHOLE_STRING;
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "primaryFormat");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(strategy, "affinityCalculationStrategy");
            com.redmadrobot.inputmask.MaskedTextChangedListener maskListener = new com.redmadrobot.inputmask.MaskedTextChangedListener(str, kotlin.collections.CollectionsKt.drop((Iterable) list, 1), strategy, editText, new FormatResultListener(formatCallback));
            editText.addTextChangedListener(maskListener);
            editText.setOnFocusChangeListener(maskListener);
            View.OnFocusChangeListener onFocusChangeListener2 = editText.getOnFocusChangeListener();
            // Keep a focus listener that was set before the mask listener replaced it
            if (onFocusChangeListener != null && !kotlin.jvm.internal.Intrinsics.areEqual(onFocusChangeListener, onFocusChangeListener2)) {
                // The mask listener is listed ahead of the earlier listener.
                editText.setOnFocusChangeListener(new InputFocusListener(2, CollectionsKt.listOf(new View.OnFocusChangeListener[]{onFocusChangeListener2, onFocusChangeListener})));
            }
        }
    }

    public ValidatedField(String str, List<String> list, kotlin.text.Regex pattern, kotlin.jvm.functions.Function1<? super String, Boolean> condition) {
        super(str);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(condition, "condition");
        this.formats = list;
        this.validator = pattern;
        this.condition = (kotlin.jvm.functions.Function1<String, Boolean>) condition;
    }

    @Override
    public final boolean isValid(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
        // The regex must match the whole value, and the condition is asked only if it does; with a
        // five-digit pattern, "1234" fails before the condition runs.
        return this.validator.matches(str) && this.condition.invoke(str).booleanValue();
    }
}
