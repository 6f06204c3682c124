/*
 * Binds four SignUpQuestion views two ways to the first four entries of a SignUpViewModel's
 * answers list. Each entry is an ObservableField holding an Answer with a question id and a user
 * answer. executeBindings reads each entry, registers it under its own local slot and pushes its
 * question id and answer into a view. Eight InverseBindingListeners, attached only after a full
 * invalidation, copy edits from the views back into the Answer objects. The views pair with list
 * positions as first with 0, second with 3, third with 1 and fourth with 2, and the bits, slots
 * and listeners all follow that pairing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.core.AnswerBindingAdapters;
import app.signup.SignUpViewModel;
import app.ui.text.SignUpQuestionBindingsKt;
import com.zenrador.fismobile.repository.model.challenge.Answer;
import com.zenrador.fismobile.view.signup.SignUpQuestion;
import com.tds.fismobile.R;

import java.util.ArrayList;

public final class SignUpQuestionsBinding extends SignUpBinding {
  public SignUpQuestionsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Eight view slots; the progress bar, the questions container and the continue button are
    // found by id at slots 5 to 7. The static block below fills sViewIndexes when the class loads,
    // before any constructor runs, even though it is declared later.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewIndexes));
  }
  private SignUpQuestionsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ProgressBar) bindings[5], (Button) bindings[7], (LinearLayout) bindings[6], (SignUpQuestion) bindings[1], (SignUpQuestion) bindings[4], (SignUpQuestion) bindings[2], (SignUpQuestion) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.firstQuestion.setTag(null);
    this.secondQuestion.setTag(null);
    this.thirdQuestion.setTag(null);
    this.fourthQuestion.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The listener fields are initialised before this body runs, so the first executeBindings can
    // attach them.
    invalidateAll();
  }
  public static final SparseIntArray sViewIndexes;

  /**
   * The model is read when the change happens, so edits always go to the model that is current at
   * that moment. The Answer is changed in place, not replaced through the ObservableField. Nothing
   * is written when the model, the list, the entry or its Answer is null, or when the list is too
   * short for the index.
   */
  public final androidx.databinding.InverseBindingListener answerOneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          // Inverse of {@code viewModel.answers.get(0).userAnswer}
          String userAnswer = firstQuestion.getAnswer();
          SignUpViewModel viewModel = SignUpQuestionsBinding.this.mViewModel;
          ArrayList viewModelAnswers = (viewModel != null) ? viewModel.answers : null;
          androidx.databinding.ObservableField viewModelAnswersGet0 = (viewModelAnswers != null) ? (androidx.databinding.ObservableField) getFromList(viewModelAnswers,0) : null;
          Answer viewModelAnswersGet0Get = (viewModelAnswersGet0 != null) ? (Answer) viewModelAnswersGet0.get() : null;
          if (viewModelAnswersGet0Get != null) {
            viewModelAnswersGet0Get.setUserAnswer(userAnswer);
          }
        }
      };
  /**
   * Same pattern for the fourth view, writing into answers[2] to match the forward binding of that
   * view in executeBindings.
   */
  public final androidx.databinding.InverseBindingListener answerFourListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          // Inverse of {@code viewModel.answers.get(2).userAnswer}
          String userAnswer = fourthQuestion.getAnswer();
          SignUpViewModel viewModel = SignUpQuestionsBinding.this.mViewModel;
          ArrayList viewModelAnswers = (viewModel != null) ? viewModel.answers : null;
          androidx.databinding.ObservableField viewModelAnswersGet2 = (viewModelAnswers != null) ? (androidx.databinding.ObservableField) getFromList(viewModelAnswers,2) : null;
          Answer viewModelAnswersGet2Get = (viewModelAnswersGet2 != null) ? (Answer) viewModelAnswersGet2.get() : null;
          if (viewModelAnswersGet2Get != null) {
            viewModelAnswersGet2Get.setUserAnswer(userAnswer);
          }
        }
      };
  /**
   * Copies the question id reported by the fourth view into answers[2], alongside
   * answerFourListener, which handles the answer text of the same entry.
   */
  public final androidx.databinding.InverseBindingListener questionFourListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          // Inverse of {@code viewModel.answers.get(2).questionId}
          String questionId = fourthQuestion.getQuestion();
          SignUpViewModel viewModel = SignUpQuestionsBinding.this.mViewModel;
          ArrayList viewModelAnswers = (viewModel != null) ? viewModel.answers : null;
          androidx.databinding.ObservableField viewModelAnswersGet2 = (viewModelAnswers != null) ? (androidx.databinding.ObservableField) getFromList(viewModelAnswers,2) : null;
          Answer viewModelAnswersGet2Get = (viewModelAnswersGet2 != null) ? (Answer) viewModelAnswersGet2.get() : null;
          if (viewModelAnswersGet2Get != null) {
            viewModelAnswersGet2Get.setQuestionId(questionId);
          }
        }
      };
  /**
   * The third view writes into answers[1], the entry executeBindings reads for it.
   */
  public final androidx.databinding.InverseBindingListener answerThreeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          // Inverse of {@code viewModel.answers.get(1).userAnswer}
          String userAnswer = thirdQuestion.getAnswer();
          SignUpViewModel viewModel = SignUpQuestionsBinding.this.mViewModel;
          ArrayList viewModelAnswers = (viewModel != null) ? viewModel.answers : null;
          androidx.databinding.ObservableField viewModelAnswersGet1 = (viewModelAnswers != null) ? (androidx.databinding.ObservableField) getFromList(viewModelAnswers,1) : null;
          Answer viewModelAnswersGet1Get = (viewModelAnswersGet1 != null) ? (Answer) viewModelAnswersGet1.get() : null;
          if (viewModelAnswersGet1Get != null) {
            viewModelAnswersGet1Get.setUserAnswer(userAnswer);
          }
        }
      };
  /**
   * The second view writes into answers[3], the entry executeBindings reads for it.
   */
  public final androidx.databinding.InverseBindingListener answerTwoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          // Inverse of {@code viewModel.answers.get(3).userAnswer}
          String userAnswer = secondQuestion.getAnswer();
          SignUpViewModel viewModel = SignUpQuestionsBinding.this.mViewModel;
          ArrayList viewModelAnswers = (viewModel != null) ? viewModel.answers : null;
          androidx.databinding.ObservableField viewModelAnswersGet3 = (viewModelAnswers != null) ? (androidx.databinding.ObservableField) getFromList(viewModelAnswers,3) : null;
          Answer viewModelAnswersGet3Get = (viewModelAnswersGet3 != null) ? (Answer) viewModelAnswersGet3.get() : null;
          if (viewModelAnswersGet3Get != null) {
            viewModelAnswersGet3Get.setUserAnswer(userAnswer);
          }
        }
      };
  /**
   * Stores the first view's question id in answers[0], paired with answerOneListener.
   */
  public final androidx.databinding.InverseBindingListener questionOneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          // Inverse of {@code viewModel.answers.get(0).questionId}
          String questionId = firstQuestion.getQuestion();
          SignUpViewModel viewModel = SignUpQuestionsBinding.this.mViewModel;
          ArrayList viewModelAnswers = (viewModel != null) ? viewModel.answers : null;
          androidx.databinding.ObservableField viewModelAnswersGet0 = (viewModelAnswers != null) ? (androidx.databinding.ObservableField) getFromList(viewModelAnswers,0) : null;
          Answer viewModelAnswersGet0Get = (viewModelAnswersGet0 != null) ? (Answer) viewModelAnswersGet0.get() : null;
          if (viewModelAnswersGet0Get != null) {
            viewModelAnswersGet0Get.setQuestionId(questionId);
          }
        }
      };
  /**
   * Stores the second view's question id in answers[3].
   */
  public final androidx.databinding.InverseBindingListener questionTwoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          // Inverse of {@code viewModel.answers.get(3).questionId}
          String questionId = secondQuestion.getQuestion();
          SignUpViewModel viewModel = SignUpQuestionsBinding.this.mViewModel;
          ArrayList viewModelAnswers = (viewModel != null) ? viewModel.answers : null;
          androidx.databinding.ObservableField viewModelAnswersGet3 = (viewModelAnswers != null) ? (androidx.databinding.ObservableField) getFromList(viewModelAnswers,3) : null;
          Answer viewModelAnswersGet3Get = (viewModelAnswersGet3 != null) ? (Answer) viewModelAnswersGet3.get() : null;
          if (viewModelAnswersGet3Get != null) {
            viewModelAnswersGet3Get.setQuestionId(questionId);
          }
        }
      };
  /**
   * Stores the third view's question id in answers[1].
   */
  public final androidx.databinding.InverseBindingListener questionThreeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          // Inverse of {@code viewModel.answers.get(1).questionId}
          String questionId = thirdQuestion.getQuestion();
          SignUpViewModel viewModel = SignUpQuestionsBinding.this.mViewModel;
          ArrayList viewModelAnswers = (viewModel != null) ? viewModel.answers : null;
          androidx.databinding.ObservableField viewModelAnswersGet1 = (viewModelAnswers != null) ? (androidx.databinding.ObservableField) getFromList(viewModelAnswers,1) : null;
          Answer viewModelAnswersGet1Get = (viewModelAnswersGet1 != null) ? (Answer) viewModelAnswersGet1.get() : null;
          if (viewModelAnswersGet1Get != null) {
            viewModelAnswersGet1Get.setQuestionId(questionId);
          }
        }
      };
  /**
   * Bits: 0x1 answers[2], 0x2 answers[0], 0x4 answers[3], 0x8 answers[1], 0x10 view model
   * replaced, 0x20 full invalidation.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.progress_bar, 5);
    sViewIndexes.put(R.id.sign_up_questions_container, 6);
    sViewIndexes.put(R.id.sign_up_continue, 7);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 32L;
    }
    x();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId,
      final Object object, final int fieldId) {
    // Slots 0 to 3 hold answers[2], answers[0], answers[3] and answers[1], in the order used by
    // updateRegistration below; only field id 0 sets a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAnswersGet2((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelAnswersGet0((androidx.databinding.ObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelAnswersGet3((androidx.databinding.ObservableField) object, fieldId);
      case 3 :
        return onChangeViewModelAnswersGet1((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAnswersGet0(androidx.databinding.ObservableField ViewModelAnswersGet0, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAnswersGet1(androidx.databinding.ObservableField ViewModelAnswersGet1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAnswersGet2(androidx.databinding.ObservableField ViewModelAnswersGet2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAnswersGet3(androidx.databinding.ObservableField ViewModelAnswersGet3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    SignUpViewModel viewModel = null;
    androidx.databinding.ObservableField viewModelAnswersGet2 = null;
    ArrayList viewModelAnswers = null;
    String viewModelAnswersGet0GetUserAnswer = null;
    Answer viewModelAnswersGet2Get = null;
    Answer viewModelAnswersGet0Get = null;
    Answer viewModelAnswersGet3Get = null;
    Answer viewModelAnswersGet1Get = null;
    String viewModelAnswersGet3Questi = null;
    androidx.databinding.ObservableField viewModelAnswersGet1 = null;
    String viewModelAnswersGet1GetUserAnswer = null;
    androidx.databinding.ObservableField viewModelAnswersGet3 = null;
    String viewModelAnswersGet0Questi = null;
    String viewModelAnswersGet2GetQuestion = null;
    String viewModelAnswersGet2GetUserAnswer = null;
    String viewModelAnswersGet1Questi = null;
    androidx.databinding.ObservableField viewModelAnswersGet0 = null;
    String viewModelAnswersGet3GetUserAnswer = null;
    synchronized(this) {
      // Copying and clearing under the lock lets a change that arrives during this pass set bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    viewModel = this.mViewModel;
    // 0x3f is every bit, so the list is read on any pass. The list itself is never registered, so
    // adding or replacing entries is picked up only after setViewModel or invalidateAll.
    if ((dirtyFlags & 0x3fL) != 0) {
        // read viewModel.answers
        viewModelAnswers = (viewModel != null) ? viewModel.answers : null;

    }
    // Mask 0x31 is answers[2]'s bit plus 0x10 and 0x20. For example, if only answers[3] fired
    // (0x4), then 0x31 & 0x4 is 0, and this entry is neither read again nor registered again.
    if ((dirtyFlags & 0x31L) != 0) {
        // read viewModel.answers.get(2)
        viewModelAnswersGet2 = (viewModelAnswers != null) ? (androidx.databinding.ObservableField) getFromList(viewModelAnswers,2) : null;
        // When the entry is missing this registers null, which drops the old watch in slot 0.
        updateRegistration(0, viewModelAnswersGet2);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // read viewModel.answers.get(0)
        viewModelAnswersGet0 = (viewModelAnswers != null) ? (androidx.databinding.ObservableField) getFromList(viewModelAnswers,0) : null;
        updateRegistration(1, viewModelAnswersGet0);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // read viewModel.answers.get(3)
        viewModelAnswersGet3 = (viewModelAnswers != null) ? (androidx.databinding.ObservableField) getFromList(viewModelAnswers,3) : null;
        updateRegistration(2, viewModelAnswersGet3);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // read viewModel.answers.get(1)
        viewModelAnswersGet1 = (viewModelAnswers != null) ? (androidx.databinding.ObservableField) getFromList(viewModelAnswers,1) : null;
        updateRegistration(3, viewModelAnswersGet1);
    }
    // If the entry or its Answer is null, both strings stay null and the view is given null for
    // question and answer.
    if ((dirtyFlags & 0x31L) != 0) {
        // read the answer held in viewModel.answers.get(2)
        viewModelAnswersGet2Get = (viewModelAnswersGet2 != null) ? (Answer) viewModelAnswersGet2.get() : null;
        if ((dirtyFlags & 0x31L) != 0) {
          if (viewModelAnswersGet2Get != null) {
            viewModelAnswersGet2GetQuestion = viewModelAnswersGet2Get.getQuestionId();
            viewModelAnswersGet2GetUserAnswer = viewModelAnswersGet2Get.getUserAnswer();
          }
        }


    }
    if ((dirtyFlags & 0x32L) != 0) {
        // read the answer held in viewModel.answers.get(0)
        viewModelAnswersGet0Get = (viewModelAnswersGet0 != null) ? (Answer) viewModelAnswersGet0.get() : null;
        if ((dirtyFlags & 0x32L) != 0) {
          if (viewModelAnswersGet0Get != null) {
            viewModelAnswersGet0GetUserAnswer = viewModelAnswersGet0Get.getUserAnswer();
          }
        }
        if ((dirtyFlags & 0x32L) != 0) {
          if (viewModelAnswersGet0Get != null) {
            viewModelAnswersGet0Questi = viewModelAnswersGet0Get.getQuestionId();
          }
        }


    }
    if ((dirtyFlags & 0x34L) != 0) {
        // read the answer held in viewModel.answers.get(3)
        viewModelAnswersGet3Get = (viewModelAnswersGet3 != null) ? (Answer) viewModelAnswersGet3.get() : null;
        if ((dirtyFlags & 0x34L) != 0) {
          if (viewModelAnswersGet3Get != null) {
            viewModelAnswersGet3GetUserAnswer = viewModelAnswersGet3Get.getUserAnswer();
          }
        }
        if ((dirtyFlags & 0x34L) != 0) {
          if (viewModelAnswersGet3Get != null) {
            viewModelAnswersGet3Questi = viewModelAnswersGet3Get.getQuestionId();
          }
        }


    }
    if ((dirtyFlags & 0x38L) != 0) {
        // read the answer held in viewModel.answers.get(1)
        viewModelAnswersGet1Get = (viewModelAnswersGet1 != null) ? (Answer) viewModelAnswersGet1.get() : null;
        if ((dirtyFlags & 0x38L) != 0) {
          if (viewModelAnswersGet1Get != null) {
            viewModelAnswersGet1GetUserAnswer = viewModelAnswersGet1Get.getUserAnswer();
          }
        }
        if ((dirtyFlags & 0x38L) != 0) {
          if (viewModelAnswersGet1Get != null) {
            viewModelAnswersGet1Questi = viewModelAnswersGet1Get.getQuestionId();
          }
        }


    }
    if ((dirtyFlags & 0x32L) != 0) {
      AnswerBindingAdapters.setAnswer(this.firstQuestion, viewModelAnswersGet0GetUserAnswer);
      SignUpQuestionBindingsKt.bindQuestion(this.firstQuestion, viewModelAnswersGet0Questi);
    }
    // Only invalidateAll sets 0x20, so the listeners are attached on the first pass after
    // construction or after a full invalidation, not when only the model or an entry changes.
    if ((dirtyFlags & 0x20L) != 0) {
      AnswerBindingAdapters.setAnswerListener(this.firstQuestion, answerOneListener);
      SignUpQuestionBindingsKt.bindSpinnerListener(this.firstQuestion, questionOneListener);
      AnswerBindingAdapters.setAnswerListener(this.secondQuestion, answerTwoListener);
      SignUpQuestionBindingsKt.bindSpinnerListener(this.secondQuestion, questionTwoListener);
      AnswerBindingAdapters.setAnswerListener(this.thirdQuestion, answerThreeListener);
      SignUpQuestionBindingsKt.bindSpinnerListener(this.thirdQuestion, questionThreeListener);
      AnswerBindingAdapters.setAnswerListener(this.fourthQuestion, answerFourListener);
      SignUpQuestionBindingsKt.bindSpinnerListener(this.fourthQuestion, questionFourListener);
    }
    // secondQuestion shows answers[3] and thirdQuestion shows answers[1], mirroring their
    // listeners; if one side changes without the other, a view would write to an entry other than
    // the one it shows.
    if ((dirtyFlags & 0x34L) != 0) {
      AnswerBindingAdapters.setAnswer(this.secondQuestion, viewModelAnswersGet3GetUserAnswer);
      SignUpQuestionBindingsKt.bindQuestion(this.secondQuestion, viewModelAnswersGet3Questi);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      AnswerBindingAdapters.setAnswer(this.thirdQuestion, viewModelAnswersGet1GetUserAnswer);
      SignUpQuestionBindingsKt.bindQuestion(this.thirdQuestion, viewModelAnswersGet1Questi);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      AnswerBindingAdapters.setAnswer(this.fourthQuestion, viewModelAnswersGet2GetUserAnswer);
      SignUpQuestionBindingsKt.bindQuestion(this.fourthQuestion, viewModelAnswersGet2GetQuestion);
    }
  }
  @Override
  public final void setViewModel(SignUpViewModel ViewModel) {
    // Bit 0x10 is in every mask, so the next pass reads all four entries again and moves their
    // registrations to the new model's fields.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(86);
    super.x();
  }
}
