/*
 * Data binding adapters for a sign-up question's answer. setAnswer carries the model's value into
 * the question, and setAnswerListener reports each edit back, so binding can read the new answer
 * and store it in the model.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.signup.SignUpQuestion;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two-way binding of the typed answer of a sign-up question.
 */
public final class AnswerBindingAdapters {

    private AnswerBindingAdapters() {
    }

    /** Sets the answer only on a real change, so an edit echoed back does not loop; null is ignored. */
    public static void setAnswer(SignUpQuestion question, String answer) {
        // Equal text is skipped, so the value binding reads back after an edit is not written into
        // the question again.
        if (answer != null && !Intrinsics.areEqual(answer, question.getAnswer())) {
            question.setAnswer(answer);
        }
    }

    /** Calls the listener after every change of the answer text; a null listener attaches nothing. */
    public static void setAnswerListener(SignUpQuestion question, InverseBindingListener listener) {
        if (listener == null) {
            return;
        }
        // Each call adds a watcher to the question's input. afterTextChanged runs once the text
        // holds its new value, so the listener sees the finished edit; the other two callbacks are
        // left empty.
        question.getSignUpQuestionInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        });
    }
}
