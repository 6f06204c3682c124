/*
 * Base for the challenge form binding. It holds a titled container, a label, two text inputs, an
 * included binding, a submit button and a ChallengeViewModel that the subclass sets. inflate
 * builds it from the fragment_challenge layout with no binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;

import app.login.ChallengeViewModel;

public abstract class FormEntryBinding extends ViewDataBinding {
   public final TripleValueBinding amountField;
   public final EditText secondaryInput;
   public static final int sIncludeIndex = 0;
   public ChallengeViewModel model;
   public final TitledLinearLayout container;
   public final TextView label;
   public final EditText input;
   public final TripleValueBinding inputBinding;
   public final Button submitButton;
   public final EditText input2;

   public FormEntryBinding(Object bindingComponent, View root, TitledLinearLayout container, TextView label, EditText input,
         TripleValueBinding inputBinding, Button submitButton, EditText input2) {
      // 5 is the number of observable slots a subclass may register.
      super(5, root, bindingComponent);
      // amountField and inputBinding hold the same included binding, and secondaryInput and input2
      // hold the same EditText, so either name reaches the same object.
      this.amountField = inputBinding;
      this.secondaryInput = input2;
      this.container = container;
      this.label = label;
      this.input = input;
      this.inputBinding = inputBinding;
      this.submitButton = submitButton;
      this.input2 = input2;
   }

   public abstract void setModel(ChallengeViewModel model);

    public static FormEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the library maps fragment_challenge to a FormEntryBinding
        // subclass. attachToRoot decides whether the inflated view is added to root.
        return (FormEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge, root, attachToRoot, null);
    }
}
