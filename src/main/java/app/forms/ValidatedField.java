package app.forms;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import ui.opportunity.InputFocusListener;

import com.google.firebase.crashlytics.internal.common.k_2;

import java.util.List;

/**
 * Named input that is valid only when it matches its pattern and also passes its extra condition.
 */
public final class ValidatedField extends NamedField {
    public final mf.l_2<String, Boolean> condition;
    public final List<String> formats;
    public final ci.d_2 validator;

    public final androidx.databinding.q_2<String> validState = new androidx.databinding.q_2<>();

    @Override
    public final void bindInput(EditText editText, androidx.databinding.o_2 valid) {
        String str;
        nf.i_2.f(valid, "valid");
        FormatCallback formatCallback = new FormatCallback(valid, this);
        Handler handler = UiExtensionsKt.mainHandler;
        List<String> list = this.formats;
        nf.i_2.f(list, "formats");
        if (!list.isEmpty()) {
            View.OnFocusChangeListener onFocusChangeListener = editText.getOnFocusChangeListener();
            te.a_2.m.getClass();
            // The first format becomes the primary mask and the rest become alternatives, chosen
            // by whole-string affinity.
            str = cf.v_2.Y(list);
            ue.b_2 strategy = ue.b_2.WHOLE_STRING;
            nf.i_2.g(str, "primaryFormat");
            nf.i_2.g(strategy, "affinityCalculationStrategy");
            te.a_2 maskListener = new te.a_2(str, cf.v_2.U((Iterable) list), strategy, editText, new FormatResultListener(formatCallback));
            editText.addTextChangedListener(maskListener);
            // The mask listener replaces any earlier focus listener, so the previous one is
            // captured beforehand.
            editText.setOnFocusChangeListener(maskListener);
            View.OnFocusChangeListener onFocusChangeListener2 = editText.getOnFocusChangeListener();
            // Keep a focus listener that was set before the mask listener replaced it
            if (onFocusChangeListener != null && !nf.i_2.a(onFocusChangeListener, onFocusChangeListener2)) {
                // Both listeners run together, the mask listener first and the earlier listener
                // second.
                editText.setOnFocusChangeListener(new InputFocusListener(2, k_2.x(new View.OnFocusChangeListener[]{onFocusChangeListener2, onFocusChangeListener})));
            }
        }
    }

    public ValidatedField(String str, List<String> list, ci.d_2 pattern, mf.l_2<? super String, Boolean> condition) {
        nf.i_2.f(condition, "condition");
        super(str);
        this.formats = list;
        this.validator = pattern;
        this.condition = (mf.l_2<String, Boolean>) condition;
    }

    @Override
    public final boolean isValid(String str) {
        nf.i_2.f(str, "value");
        // The condition is evaluated only when the pattern matches.
        return this.validator.a(str) && this.condition.m(str).booleanValue();
    }
}
