/*
 * Data binding adapters for SignUpQuestion. setQuestion writes the text only when it is non-null
 * and differs from what the view holds, and setQuestionListener hooks the spinner so each
 * selection calls the inverse binding listener. The bind methods are plain aliases.
 */
package app.ui.text;

import androidx.databinding.InverseBindingListener;

import kotlin.Unit;

import com.zenrador.fismobile.view.signup.SignUpQuestion;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpQuestionBindingsKt {
    public static final void setQuestionListener(SignUpQuestion signUpQuestion, InverseBindingListener listener) {
        Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
        // With no listener, nothing is attached.
        if (listener != null) {
            final class SpinnerSelectionListener extends Lambda implements Function1 {
                public SpinnerSelectionListener() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    ((Number)obj).intValue();
                    // The selected index is ignored; the listener only signals that the bound
                    // value should be read again.
                    listener.onChange();

                    return Unit.INSTANCE;
                }
            }
            signUpQuestion.getSignUpQuestionSpinner().addSelectionListener(new SpinnerSelectionListener());
        }
    }

    public static final void setQuestion(SignUpQuestion signUpQuestion, String str) {
        Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
        // Skips writes that would not change anything: setting "Pet name" twice changes the view
        // once, and null never clears it.
        if (str != null && !Intrinsics.areEqual(str, signUpQuestion.getQuestion())) {
            signUpQuestion.setQuestion(str);
        }
    }

    public static final void bindQuestion(SignUpQuestion signUpQuestion, String str) {
        setQuestion(signUpQuestion, str);
    }

    public static final void bindSpinnerListener(SignUpQuestion signUpQuestion, InverseBindingListener listener) {
        setQuestionListener(signUpQuestion, listener);
    }
}
