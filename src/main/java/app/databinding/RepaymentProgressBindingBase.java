/*
 * Abstract holder for a screen's button, five labels and progress bar, all handed in by a concrete
 * binding's constructor. contactUsEmail refers to the same view as labelOne, orText to the same
 * view as labelThree, and getTitle returns labelFive. inflate creates the binding for
 * R.layout.fragment_register_unable_to_register with no parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RepaymentProgressBindingBase extends ViewDataBinding {
  public final TextView contactUsEmail;
  public final TextView orText;
  public static final int sLayoutIndex = 0;
  public final TextView labelFive;
  public final TextView labelFour;
  public final TextView labelOne;
  public final ProgressBar progressBar;
  public final TextView labelThree;
  public final TextView labelTwo;
  public final Button actionButton;

  public RepaymentProgressBindingBase(Object bindingComponent, View root, Button actionButton,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      ProgressBar progressBar, TextView labelFive) {
    super(0, root, bindingComponent);
    this.contactUsEmail = labelOne;
    this.orText = labelThree;
    this.actionButton = actionButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.progressBar = progressBar;
    this.labelFive = labelFive;
  }

    public static RepaymentProgressBindingBase inflate(LayoutInflater inflater) {
        // The cast succeeds only if that layout's binding class extends this one.
        return (RepaymentProgressBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_unable_to_register, null, false, null);
    }

    public TextView getTitle() {
        return labelFive;
    }
}
