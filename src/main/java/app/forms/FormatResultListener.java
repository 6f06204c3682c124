/*
 * Connects the input-mask library's text-change callback to a Kotlin three-argument function. Each
 * edit passes on whether the mask is complete, the raw extracted value and the formatted text.
 */
package app.forms;

/**
 * Forwards the results of the input mask to the field's callback.
 */
public final class FormatResultListener implements com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener {
    public final kotlin.jvm.functions.Function3<Boolean, String, String, kotlin.Unit> callback;

    public FormatResultListener(kotlin.jvm.functions.Function3<Boolean, String, String, kotlin.Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onTextChanged(boolean complete, String extractedValue, String formattedValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
        kotlin.jvm.functions.Function3<Boolean, String, String, kotlin.Unit> callback = this.callback;
        // A null callback is allowed; the edit is then dropped.
        if (callback != null) {
            callback.invoke(complete, extractedValue, formattedValue);
        }
    }
}
