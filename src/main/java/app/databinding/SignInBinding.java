/*
 * Connects a two-question challenge form to a ChallengeViewModel in both directions. e() registers
 * the model's observables answersEmpty, answer1, answer2 and currentQuestion under local ids 0, 1,
 * 2 and 4, and u() turns a change in any of them into a dirty bit. setModel sets a bit that
 * refreshes everything taken from the model. e() snapshots and clears the bits, reads only the
 * values whose bits are set and pushes them into the inputs, question labels and submit button,
 * then runs the included footer binding. Two inverse listeners carry typed text back into answer1
 * and answer2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.login.ChallengeViewModel;
import com.zenrador.fismobile.repository.model.challenge.Question;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

public final class SignInBinding extends FormEntryBinding {
    /**
     * Tells mapBindings that the view at slot 1 includes layout_sign_in_footer, whose binding is
     * placed at slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only errorView is found by id, at slot 8. The other slots come from the tags mapped in the
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;
    // Writes the first input's text back into the view model's first answer
    public final androidx.databinding.InverseBindingListener usernameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. With no model, or a null answer1, the edit is
            // not stored anywhere.
            String text = TextViewBindingAdapter.getTextString(SignInBinding.this.input);
            ChallengeViewModel challengeViewModel = SignInBinding.this.model;
            if (challengeViewModel != null) {
                androidx.databinding.ObservableField<String> answer1 = challengeViewModel.answer1;
                if (answer1 != null) {
                    answer1.set(text);
                }
            }
        }
    };
    // Writes the second input's text back into the view model's second answer
    public final androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the first listener but for the second input. A null model or a null answer2
            // drops the text.
            String text = TextViewBindingAdapter.getTextString(SignInBinding.this.secondaryInput);
            ChallengeViewModel challengeViewModel = SignInBinding.this.model;
            if (challengeViewModel != null) {
                androidx.databinding.ObservableField<String> answer2 = challengeViewModel.answer2;
                if (answer2 != null) {
                    answer2.set(text);
                }
            }
        }
    };
    /**
     * The bits are 1 answersEmpty, 2 answer1, 4 answer2, 8 amountField, 16 currentQuestion, 32
     * model and 64 first pass. e() tests them with the masks 97, 98, 100 and 112, and each mask
     * combines one source bit with 32 and 64.
     */
    public long dirtyFlags;
    public final VerticalLabeledContainerView nameContainer;
    public final VerticalLabeledContainerView passwordContainer;

    static {
        // 9 must equal the slot count passed to mapBindings below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_sign_in_footer"}, new int[]{7}, new int[]{com.tds.fismobile.R.layout.layout_sign_in_footer});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.tds.fismobile.R.id.errorView, 8);
    }

    public SignInBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private SignInBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The slot order must match sIncludes and sViewsWithIds: 0 is the root, 3 and 5 the two
        // inputs, 6 submit, 7 the footer binding and 8 the error view.
        super(component, view, (TitledLinearLayout) bindings[0], (TextView) bindings[8], (EditText) bindings[3], (TripleValueBinding) bindings[7], (Button) bindings[6], (EditText) bindings[5]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.input.setTag(null);
        TripleValueBinding tripleValueBinding = this.amountField;
        if (tripleValueBinding != null) {
            // Registers the footer as contained in this binding, so its rebinds are driven through
            // this one.
            setContainedBinding(tripleValueBinding);
        }
        this.submitButton.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        VerticalLabeledContainerView verticalLabeledContainerView = (VerticalLabeledContainerView) bindings[2];
        // The two labelled containers are assigned only here. e() gives them the two question
        // texts as labels.
        this.nameContainer = verticalLabeledContainerView;
        verticalLabeledContainerView.setTag(null);
        VerticalLabeledContainerView verticalLabeledContainerView2 = (VerticalLabeledContainerView) bindings[4];
        this.passwordContainer = verticalLabeledContainerView2;
        verticalLabeledContainerView2.setTag(null);
        this.secondaryInput.setTag(null);
        view.setTag(com.tds.fismobile.R.id.dataBinding, this);
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean u(int localFieldId, int fieldId, Object obj) {
        // Local ids 0, 1, 2 and 4 match the updateRegistration slots used in e(). Id 3 is handled
        // as the footer binding, and any other id is ignored.
        if (localFieldId == 0) {
            return onChangeAnswersEmpty((androidx.databinding.ObservableBoolean) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeAnswer1((androidx.databinding.ObservableField) obj, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeAnswer2((androidx.databinding.ObservableField) obj, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeAmountField((TripleValueBinding) obj, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeCurrentQuestion((androidx.databinding.ObservableArrayList) obj, fieldId);
    }

    private boolean onChangeAnswer1(androidx.databinding.ObservableField<String> answer1, int fieldId) {
        // Only field id 0, a change of the whole observable, marks a bit. Any other id returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 later selects mask 98, which rewrites the first input.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeAnswersEmpty(androidx.databinding.ObservableBoolean answersEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 feeds mask 97, which re-reads answersEmpty and updates the submit button.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeAnswer2(androidx.databinding.ObservableField<String> answer2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 feeds mask 100, which rewrites the second input.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeAmountField(TripleValueBinding tripleValueBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 lies outside every mask in e(). The footer is still executed at the end of
            // every pass.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeCurrentQuestion(androidx.databinding.ObservableArrayList<Question> currentQuestion, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 feeds mask 112, which reloads both question labels.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override // app.databinding.FormEntryBinding
    public void setModel(ChallengeViewModel challengeViewModel) {
        this.model = challengeViewModel;
        synchronized (this) {
            // Bit 32 is in masks 97, 98, 100 and 112, so a new model refreshes every view driven
            // by the model and re-registers all four observables against it.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(86);
        x();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void e() {
        long flags;
        synchronized (this) {
            // Snapshotting and clearing inside the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChallengeViewModel challengeViewModel = this.model;
        boolean answersEmptyValue = false;
        String answer1Text;
        String answer2Text;
        String firstQuestionText;
        String secondQuestionText;
        // Example: with only answer1 changed the flags are 2. Then 2 & 119 is nonzero and 2 & 98 =
        // 2, so only the answer1 block reads a value. The other blocks fall to their else
        // defaults, which are never applied because the same masks guard the view updates below.
        if ((flags & 119) != 0) {
            if ((flags & 97) != 0) {
                androidx.databinding.ObservableBoolean answersEmpty = challengeViewModel != null ? challengeViewModel.answersEmpty : null;
                // Registering under slot 0 replaces any listener left on a previous model's
                // observable. A null argument only unregisters.
                updateRegistration(0, answersEmpty);
                // A null model or observable yields false, which disables the submit button.
                answersEmptyValue = answersEmpty != null ? answersEmpty.get() : false;
            } else {
                answersEmptyValue = false;
            }
            if ((flags & 98) != 0) {
                androidx.databinding.ObservableField<String> answer1 = challengeViewModel != null ? challengeViewModel.answer1 : null;
                updateRegistration(1, answer1);
                answer1Text = answer1 != null ? answer1.get() : null;
            } else {
                answer1Text = null;
            }
            if ((flags & 100) != 0) {
                androidx.databinding.ObservableField<String> answer2 = challengeViewModel != null ? challengeViewModel.answer2 : null;
                updateRegistration(2, answer2);
                answer2Text = answer2 != null ? answer2.get() : null;
            } else {
                answer2Text = null;
            }
            if ((flags & 112) != 0) {
                androidx.databinding.ObservableArrayList<Question> currentQuestion = challengeViewModel != null ? challengeViewModel.currentQuestion : null;
                updateRegistration(4, currentQuestion);
                Question secondQuestion;
                Question firstQuestion;
                if (currentQuestion != null) {
                    // getFromList returns null for an index outside the list, so a list with fewer
                    // than two questions leaves that label null instead of throwing.
                    secondQuestion = (Question) ViewDataBinding.getFromList(currentQuestion, 1);
                    firstQuestion = (Question) ViewDataBinding.getFromList(currentQuestion, 0);
                } else {
                    firstQuestion = null;
                    secondQuestion = null;
                }
                secondQuestionText = secondQuestion != null ? secondQuestion.getContent() : null;
                firstQuestionText = firstQuestion != null ? firstQuestion.getContent() : null;
            } else {
                firstQuestionText = null;
                secondQuestionText = null;
            }
        } else {
            firstQuestionText = null;
            secondQuestionText = null;
            answer1Text = null;
            answer2Text = null;
        }
        if ((flags & 98) != 0) {
            // setText leaves the view alone when the text is unchanged. Echoing answer1 back after
            // the inverse listener wrote it therefore does not reset the input.
            TextViewBindingAdapter.setText(this.input, answer1Text);
        }
        if ((flags & 64) != 0) {
            // Watchers are attached only on the first pass, bit 64, so each input gets its inverse
            // listener once.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.usernameListener);
            TextViewBindingAdapter.setTextWatcher(this.secondaryInput, null, null, null, this.passwordListener);
        }
        if ((flags & 97) != 0) {
            // The button is enabled exactly when answersEmpty holds true.
            this.submitButton.setEnabled(answersEmptyValue);
        }
        if ((flags & 112) != 0) {
            // Both labels refresh together, since one currentQuestion list supplies the two texts.
            this.nameContainer.setLabel(firstQuestionText);
            this.passwordContainer.setLabel(secondQuestionText);
        }
        if ((flags & 100) != 0) {
            TextViewBindingAdapter.setText(this.secondaryInput, answer2Text);
        }
        // Runs on every pass, whatever bits were set, so footer changes (bit 8) are applied here.
        executeBindingsOn(this.amountField);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included footer also counts as pending for this binding.
        if (this.amountField.l()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void n() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        // Resetting the footer as well keeps its first pass in step with this one.
        this.amountField.n();
        x();
    }
}
