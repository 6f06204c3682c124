/*
 * Declares a sign-up form binding: a progress bar, a submit button, the form layout and four
 * SignUpQuestion views, plus a SignUpViewModel variable. A subclass implements setViewModel, and
 * getViewModel returns mViewModel as last stored, which is null before that. Instances come from
 * inflate, which uses R.layout.fragment_sign_up_questions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.signup.SignUpViewModel;

import com.zenrador.fismobile.view.signup.SignUpQuestion;

public abstract class SignUpBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;
    public SignUpViewModel mViewModel;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final LinearLayout formLayout;
    public final SignUpQuestion firstQuestion;
    public final SignUpQuestion secondQuestion;
    public final SignUpQuestion thirdQuestion;
    public final SignUpQuestion fourthQuestion;

    static {
        DEFAULT_VALUE = 0;
    }

    public SignUpBinding(Object _bindingComponent, View _root, ProgressBar progressBar, Button submitButton, LinearLayout formLayout, SignUpQuestion firstQuestion, SignUpQuestion secondQuestion, SignUpQuestion thirdQuestion, SignUpQuestion fourthQuestion) { 
        // Reserves four observable slots for a subclass to register view-model fields into; the
        // count must cover the highest slot id used.
        super(4, _root, _bindingComponent);
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.firstQuestion = firstQuestion;
        this.secondQuestion = secondQuestion;
        this.thirdQuestion = thirdQuestion;
        this.fourthQuestion = fourthQuestion;
    }
    public abstract void setViewModel(SignUpViewModel ViewModel);

    public SignUpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The cast fails if that layout's binding is of another type.
     */
    public static SignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_questions, root, attachToRoot, null);
    }
}
