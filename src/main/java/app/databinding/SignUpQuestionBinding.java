/*
 * Abstract base for a sign-up question row. It holds the selected-question view, a free-text
 * answer field and a spinner for choosing an answer. Its static inflate inflates
 * view_sign_up_question and casts the result to this type, which throws ClassCastException if that
 * layout binds to another class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;

public abstract class SignUpQuestionBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final SignUpQuestionSelectedItem questionItem;

  public final EditText answerInput;

  public final AlwaysSelectableSpinner answerSpinner;

  public SignUpQuestionBinding(Object _bindingComponent, View _root,
      SignUpQuestionSelectedItem questionItem, EditText answerInput,
      AlwaysSelectableSpinner answerSpinner) {
    super(0, _root, _bindingComponent);
    this.questionItem = questionItem;
    this.answerInput = answerInput;
    this.answerSpinner = answerSpinner;
  }

    public static SignUpQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SignUpQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_sign_up_question, root, attachToRoot, null);
    }
}
