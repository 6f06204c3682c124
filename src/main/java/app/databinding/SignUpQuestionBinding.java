package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;

/**
 * Holds a sign-up question row: the selected question, a free-text answer input and an answer
 * spinner. It observes nothing, so 0 is passed to the superclass.
 */
public abstract class SignUpQuestionBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final SignUpQuestionSelectedItem questionItem;

  public final EditText answerInput;

  public final AlwaysSelectableSpinner answerSpinner;

  public SignUpQuestionBinding(Object _bindingComponent, View _root,
      SignUpQuestionSelectedItem questionItem, EditText answerInput,
      AlwaysSelectableSpinner answerSpinner) {
    super(_bindingComponent, _root, 0);
    this.questionItem = questionItem;
    this.answerInput = answerInput;
    this.answerSpinner = answerSpinner;
  }
}
