/*
 * Holds the views of a five-field account form for data binding. The constructor receives five
 * text inputs and five horizontal labeled containers and stores each under a positional name. It
 * also exposes the inputs under account-field names, so callers can reach the same EditText
 * through either name. A FormViewModel sits in a mutable field that a concrete subclass fills by
 * implementing the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import form.FormViewModel;

public abstract class AccountTypeLayout extends androidx.databinding.ViewDataBinding {
    public final android.widget.EditText accountNicknameEditText;
    public final android.widget.EditText recipientNameEditText;
    public final android.widget.EditText routingNumberEditText;
    public final android.widget.EditText accountNumberEditText;
    public final android.widget.EditText confirmAccountNumberEditText;

    public final android.widget.EditText fifthInput;
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView fifthLabeledField;
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView firstLabeledField;
    public final android.widget.EditText firstInput;
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView fourthLabeledField;
    public final android.widget.EditText fourthInput;
    public final android.widget.EditText thirdInput;
    /**
     * Not final and not set by the constructor, so it reads as null until a subclass's
     * setViewModel assigns it.
     */
    public FormViewModel viewModel;
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView secondLabeledField;
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView thirdLabeledField;
    public final android.widget.EditText secondInput;

    public AccountTypeLayout(Object _bindingComponent, View _root,
            android.widget.EditText firstInput, android.widget.EditText secondInput,
            com.zenrador.fismobile.view.common.HorizontalLabeledContainerView firstLabeledField, com.zenrador.fismobile.view.common.HorizontalLabeledContainerView secondLabeledField,
            android.widget.EditText thirdInput, com.zenrador.fismobile.view.common.HorizontalLabeledContainerView thirdLabeledField,
            android.widget.EditText fourthInput, android.widget.EditText fifthInput,
            com.zenrador.fismobile.view.common.HorizontalLabeledContainerView fourthLabeledField, com.zenrador.fismobile.view.common.HorizontalLabeledContainerView fifthLabeledField) {
        // Java requires the super call first, so a constant, the root view and the binding
        // component go to ViewDataBinding before any field here is set.
        super(13, _root, _bindingComponent);
        // Each name is the input whose form field it fills (see withdrawal.FormViewModel).
        this.accountNicknameEditText = thirdInput;
        this.recipientNameEditText = fifthInput;
        this.routingNumberEditText = fourthInput;
        // For example, accountNumberEditText and firstInput end up as the same object, so swapping
        // two constructor arguments changes both names at once.
        this.accountNumberEditText = firstInput;
        this.confirmAccountNumberEditText = secondInput;
        // The positional fields repeat the arguments unchanged, so each named alias above and its
        // positional twin always refer to one view.
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabeledField = firstLabeledField;
        this.secondLabeledField = secondLabeledField;
        this.thirdInput = thirdInput;
        this.thirdLabeledField = thirdLabeledField;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.fourthLabeledField = fourthLabeledField;
        this.fifthLabeledField = fifthLabeledField;
    }

    /**
     * Declared without a body, so every concrete subclass must supply how the model is stored and
     * bound.
     */
    public abstract void setViewModel(FormViewModel viewModel);
}
