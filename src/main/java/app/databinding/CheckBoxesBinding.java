/*
 * Abstract binding for the two-factor verification layout. It holds final references to the
 * confirm and cancel buttons, three check boxes and the progress bars, plus a VerificationCodeForm
 * view model field with an abstract setViewModel that subclasses implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.signup.VerificationCodeForm;

public abstract class CheckBoxesBinding extends ViewDataBinding{
	public final ProgressBar progressBar;
	public static final int DEFAULT_FLAG = 0;
	public final Button confirmButton;
	public final CheckBox firstCheckBox;
	public final CheckBox secondCheckBox;
	public final CheckBox thirdCheckBox;
	public final ProgressBar loadingBar;
	public VerificationCodeForm viewModel;
	public final Button cancelButton;

	public CheckBoxesBinding(Object obj, View view, Button button, CheckBox checkbox, CheckBox checkbox1, CheckBox checkbox2, ProgressBar progressbar, Button button1)
	{
		super(4, view, obj);
		this.progressBar = progressbar;
		confirmButton = button;
		firstCheckBox = checkbox;
		secondCheckBox = checkbox1;
		thirdCheckBox = checkbox2;
		loadingBar = progressbar;
		cancelButton = button1;
	}

	public abstract void setViewModel(VerificationCodeForm verificationcodeform);

    /**
     * Inflates fragment_two_fa_verification with no binding component and casts the result, so the
     * binding class registered for that layout must extend CheckBoxesBinding or the cast throws
     * ClassCastException.
     */
    public static CheckBoxesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CheckBoxesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_fa_verification, root, attachToRoot, null);
    }
}
