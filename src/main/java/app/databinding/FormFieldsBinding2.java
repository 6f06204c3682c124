/*
 * Abstract binding base for a form layout with four EditText inputs, an error TextView and a
 * submit Button, plus a CredentialsForm view model that is declared through the abstract
 * setViewModel. The constructor only stores the view references it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.signup.CredentialsForm;

public abstract class FormFieldsBinding2 extends ViewDataBinding {

	/**
	 * Always 0, because the static block assigns it once.
	 */
	public static final int DEFAULT_VALUE;
	public final Button submitButton;
	public final EditText firstInput;
	public final EditText secondInput;
	public final EditText thirdInput;
	public final TextView errorText;
	public final EditText fourthInput;
	/**
	 * Not final and not set by this class, so it stays null until something assigns it.
	 */
	public CredentialsForm viewModel;

	static {
		DEFAULT_VALUE = 0;
	}

	public FormFieldsBinding2(Object _bindingComponent, View _root, Button submitButton, EditText firstInput, EditText secondInput, EditText thirdInput, TextView errorText, EditText fourthInput) {
		super(13, _root, _bindingComponent);
		this.submitButton = submitButton;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.thirdInput = thirdInput;
		this.errorText = errorText;
		this.fourthInput = fourthInput;
	}
	/**
	 * The abstract contract for supplying the form model; this class gives no implementation.
	 */
	public abstract void setViewModel(CredentialsForm viewModel);
}
