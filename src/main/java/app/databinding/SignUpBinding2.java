/*
 * Binds a sign-up form to a CredentialsForm: four labeled input rows with edit texts, a terms
 * check box, a check box layout and a continue button. A root tag for fragment_sign_up_credentials
 * switches field to another set of FormValidator entries, so one class serves two layouts. Model
 * to view runs in executeBindings from a word of dirty bits: setters and observable changes set
 * bits, updateRegistration ties each observable to the bit its handler under u sets, and hex masks
 * choose which reads and view updates run. View to model runs through five InverseBindingListener
 * callbacks installed on the edit texts and the check box.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.forms.FormValidator;
import app.forms.CanSubmitField;
import app.listeners.FragmentCheckedListener;
import app.signup.CredentialsForm;

public final class SignUpBinding2 extends FormFieldsBinding {
    /**
     * Only three views are found by id, in slots 10 to 12; the constructor reads slots 0 to 9 by
     * index, and 13 is the array size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.tds.fismobile.R.id.sign_up_content_container, 10);
        sViewsWithIds.put(com.tds.fismobile.R.id.sign_up_card_checkbox_layout, 11);
        sViewsWithIds.put(com.tds.fismobile.R.id.sign_up_continue, 12);
    }

    /**
     * Pushes the check box state into viewModel.termsAccepted; it is handed to setListeners in
     * executeBindings, so it only runs after a pass with bit 0x400 or 0x800.
     */
    public final InverseBindingListener checkedCallback;
    /**
     * Its error mark follows the validity of slot 4 in field: passwordInput on the sign-up start,
     * passwordValidationSource on the credentials screen.
     */
    public final VerticalLabeledContainerView emailInput;
    /**
     * Hidden on the sign-up start; on the credentials screen it goes GONE while termsAccepted is
     * false. Its error mark follows slot 9's validity, and only while termsAccepted is true.
     */
    public final VerticalLabeledContainerView confirmPasswordInput;
    public final InverseBindingListener usernameCallback;
    public final InverseBindingListener emailCallback;
    public final InverseBindingListener confirmPasswordCallback;
    /**
     * Shows the validity of slot 6 in field: userIdValidation on the credentials screen,
     * passwordConfirmInput on the sign-up start. On the credentials screen it also shows the text
     * of userIdError.
     */
    public final VerticalLabeledContainerView passwordInput;
    /**
     * Its error mark follows slot 2: passwordValidation on the credentials screen, userIdInput on
     * the sign-up start.
     */
    public final VerticalLabeledContainerView usernameInput;
    public final InverseBindingListener passwordCallback;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x800. Bits
     * 0 to 10 follow the flag mapping at the end of the class; bits 12 to 15 are set only on the
     * local copy inside executeBindings and never reach this field.
     */
    public long dirtyFlags = -1L;
    /** Made for fragment_sign_up_credentials, which shares this binding with fragment_sign_up. */
    public final boolean credentialsScreen;

    public SignUpBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SignUpBinding2(View root, DataBindingComponent bindingComponent, Object[] p) {
        // The superclass takes the check box (slot 7), the layout in slot 11, the edit text in
        // slot 9, the button (slot 12) and the edit texts in slots 2, 4 and 6. checkBox, the four
        // text fields, viewModel and checkedListener used below are inherited, not declared here.
        super(bindingComponent, root
                , (CheckBox) p[7]
                , (LinearLayout) p[11]
                , (EditText) p[9]
                , (Button) p[12]
                , (EditText) p[2]
                , (EditText) p[4]
                , (EditText) p[6]
        );
        // Reads the root's layout tag before the setTag(null) calls further down; should p[0] be
        // the root, clearing its tag first would make this false on both layouts. The value is
        // final, so the layout choice holds for the binding's whole life, and field depends on it
        // for every read and write.
        this.credentialsScreen = "layout/fragment_sign_up_credentials_0".equals(root.getTag());
        LinearLayout signUpContentContainer = (LinearLayout) p[10];
        // Runs on each check change once setListeners has installed it. A null model or null
        // termsAccepted drops the click, and the model never sees the box's state.
        this.checkedCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final boolean checkBoxIsChecked = SignUpBinding2.this.checkBox.isChecked();
                // localize variables for thread safety
                // viewModel.termsAccepted != null
                boolean viewModelTermsAcceptedJavaLangObjectNull = false;
                // viewModel.termsAccepted
                ObservableBoolean viewModelTermsAccepted = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CredentialsForm viewModel = SignUpBinding2.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTermsAccepted = viewModel.termsAccepted;

                    viewModelTermsAcceptedJavaLangObjectNull = (viewModelTermsAccepted) != (null);
                    if (viewModelTermsAcceptedJavaLangObjectNull) {

                        // ObservableBoolean.set notifies only on a real change. That notice comes
                        // back through u as id 4, sets bit 0x10 and leads to a rebind, where
                        // setChecked finds the box already in that state and leaves it, so the
                        // round trip ends there.
                        viewModelTermsAccepted.set(checkBoxIsChecked);
                    }
                }
            }
        };
        // Copies firstField's text into the value of its field (see field). A null at any level
        // drops the edit, and the view keeps text the model never saw.
        this.usernameCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.cardInput.value
                final java.lang.String viewModelUserIdInputValueValue = TextViewBindingAdapter.getTextString(SignUpBinding2.this.firstField);
                // localize variables for thread safety
                // viewModel.cardInput != null
                boolean viewModelUserIdInputJavaLangObjectNull = false;
                // viewModel.cardInput
                FormValidator viewModelUserIdInput = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cardInput.value != null
                boolean viewModelUserIdInputValueJavaLangObjectNull = false;
                // viewModel.cardInput.value
                ObservableField<java.lang.String> viewModelUserIdInputValue = null;
                // viewModel
                CredentialsForm viewModel = SignUpBinding2.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Slot 9 falls to the default case of field: cardInput on the sign-up start,
                    // passwordRules on the credentials screen.
                    viewModelUserIdInput = field(viewModel, 9);

                    viewModelUserIdInputJavaLangObjectNull = (viewModelUserIdInput) != (null);
                    if (viewModelUserIdInputJavaLangObjectNull) {

                        viewModelUserIdInputValue = viewModelUserIdInput.value;

                        viewModelUserIdInputValueJavaLangObjectNull = (viewModelUserIdInputValue) != (null);
                        if (viewModelUserIdInputValueJavaLangObjectNull) {

                            // If this set leads to a rebind, the setText it runs on firstField
                            // gets the same string, and TextViewBindingAdapter.setText leaves a
                            // view alone when its contents already match, so the typed text is
                            // kept.
                            viewModelUserIdInputValue.set(((java.lang.String) (viewModelUserIdInputValueValue)));
                        }
                    }
                }
            }
        };
        // Copies secondField's text into the value of its field. The same null rule applies.
        this.emailCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.userIdInput.value
                final java.lang.String viewModelUserIdInputValueValue = TextViewBindingAdapter.getTextString(SignUpBinding2.this.secondField);
                // localize variables for thread safety
                // viewModel.userIdInput != null
                boolean viewModelUserIdInputJavaLangObjectNull = false;
                // viewModel.userIdInput
                FormValidator viewModelUserIdInput = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.userIdInput.value != null
                boolean viewModelUserIdInputValueJavaLangObjectNull = false;
                // viewModel.userIdInput.value
                ObservableField<java.lang.String> viewModelUserIdInputValue = null;
                // viewModel
                CredentialsForm viewModel = SignUpBinding2.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Slot 2 in field: userIdInput on the sign-up start, passwordValidation on the
                    // credentials screen.
                    viewModelUserIdInput = field(viewModel, 2);

                    viewModelUserIdInputJavaLangObjectNull = (viewModelUserIdInput) != (null);
                    if (viewModelUserIdInputJavaLangObjectNull) {

                        viewModelUserIdInputValue = viewModelUserIdInput.value;

                        viewModelUserIdInputValueJavaLangObjectNull = (viewModelUserIdInputValue) != (null);
                        if (viewModelUserIdInputValueJavaLangObjectNull) {

                            viewModelUserIdInputValue.set(((java.lang.String) (viewModelUserIdInputValueValue)));
                        }
                    }
                }
            }
        };
        // Copies thirdField's text into the value of its field. The same null rule applies.
        this.passwordCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.passwordInput.value
                final java.lang.String viewModelUserIdInputValueValue = TextViewBindingAdapter.getTextString(SignUpBinding2.this.thirdField);
                // localize variables for thread safety
                // viewModel.passwordInput != null
                boolean viewModelUserIdInputJavaLangObjectNull = false;
                // viewModel.passwordInput
                FormValidator viewModelUserIdInput = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.passwordInput.value != null
                boolean viewModelUserIdInputValueJavaLangObjectNull = false;
                // viewModel.passwordInput.value
                ObservableField<java.lang.String> viewModelUserIdInputValue = null;
                // viewModel
                CredentialsForm viewModel = SignUpBinding2.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Slot 4 in field: passwordInput on the sign-up start,
                    // passwordValidationSource on the credentials screen.
                    viewModelUserIdInput = field(viewModel, 4);

                    viewModelUserIdInputJavaLangObjectNull = (viewModelUserIdInput) != (null);
                    if (viewModelUserIdInputJavaLangObjectNull) {

                        viewModelUserIdInputValue = viewModelUserIdInput.value;

                        viewModelUserIdInputValueJavaLangObjectNull = (viewModelUserIdInputValue) != (null);
                        if (viewModelUserIdInputValueJavaLangObjectNull) {

                            viewModelUserIdInputValue.set(((java.lang.String) (viewModelUserIdInputValueValue)));
                        }
                    }
                }
            }
        };
        // Copies fourthField's text into the value of its field. The same null rule applies.
        this.confirmPasswordCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.passwordConfirmInput.value
                final java.lang.String viewModelUserIdInputValueValue = TextViewBindingAdapter.getTextString(SignUpBinding2.this.fourthField);
                // localize variables for thread safety
                // viewModel.passwordConfirmInput != null
                boolean viewModelUserIdInputJavaLangObjectNull = false;
                // viewModel.passwordConfirmInput
                FormValidator viewModelUserIdInput = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.passwordConfirmInput.value != null
                boolean viewModelUserIdInputValueJavaLangObjectNull = false;
                // viewModel.passwordConfirmInput.value
                ObservableField<java.lang.String> viewModelUserIdInputValue = null;
                // viewModel
                CredentialsForm viewModel = SignUpBinding2.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Slot 6 in field: passwordConfirmInput on the sign-up start, userIdValidation
                    // on the credentials screen.
                    viewModelUserIdInput = field(viewModel, 6);

                    viewModelUserIdInputJavaLangObjectNull = (viewModelUserIdInput) != (null);
                    if (viewModelUserIdInputJavaLangObjectNull) {

                        viewModelUserIdInputValue = viewModelUserIdInput.value;

                        viewModelUserIdInputValueJavaLangObjectNull = (viewModelUserIdInputValue) != (null);
                        if (viewModelUserIdInputValueJavaLangObjectNull) {

                            viewModelUserIdInputValue.set(((java.lang.String) (viewModelUserIdInputValueValue)));
                        }
                    }
                }
            }
        };
        ((LinearLayout) p[0]).setTag(null);
        this.usernameInput = (VerticalLabeledContainerView) p[1];
        this.usernameInput.setTag(null);
        this.emailInput = (VerticalLabeledContainerView) p[3];
        this.emailInput.setTag(null);
        this.passwordInput = (VerticalLabeledContainerView) p[5];
        this.passwordInput.setTag(null);
        this.confirmPasswordInput = (VerticalLabeledContainerView) p[8];
        this.confirmPasswordInput.setTag(null);
        this.checkBox.setTag(null);
        this.firstField.setTag(null);
        this.secondField.setTag(null);
        this.thirdField.setTag(null);
        this.fourthField.setTag(null);
        root.setTag(com.tds.fismobile.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The field behind the text view of the tag's slot. The sign-up start shows its own entries;
     * the credentials screen (the same slots in fragment_sign_up_credentials) shows the password
     * (2), its confirmation (4), the user ID (6) and the e-mail (9) that its submit checks.
     */
    private FormValidator field(CredentialsForm form, int slot) {
        // Example: on the credentials screen field(form, 6) returns form.userIdValidation, and on
        // the sign-up start it returns form.passwordConfirmInput. form is dereferenced without a
        // test, so every caller checks the model for null first.
        switch (slot) {
            case 2: return credentialsScreen ? form.passwordValidation : form.userIdInput;
            case 4: return credentialsScreen ? form.passwordValidationSource : form.passwordInput;
            case 6: return credentialsScreen ? form.userIdValidation : form.passwordConfirmInput;
            // Every slot other than 2, 4 and 6 lands here, and 9 is the only such slot this class
            // passes.
            default: return credentialsScreen ? form.passwordRules : form.cardInput;
        }
    }

    @Override
    public final void setViewModel(CredentialsForm ViewModel) {
        this.viewModel = ViewModel;
        // The bit is set under the same lock that executeBindings uses to take and clear the bits,
        // so the change cannot fall between its read and its reset.
        synchronized(this) {
            // Bit 0x200 is in every model mask of executeBindings, so a new model re-reads and
            // re-registers each observable and resets each view it drives. It is not in 0xc00 or
            // 0x800, so listeners and text watchers stay as they are.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void setFragmentCheckedListener(FragmentCheckedListener PrescriptionOption) {
        this.checkedListener = PrescriptionOption;
        synchronized(this) {
            // Bit 0x400 lies outside the 0xbff mask, so a listener-only change skips every model
            // read; it is in 0xc00, which makes executeBindings call setListeners again with the
            // new listener and checkedCallback.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, then works unlocked on the
        // copy. A change arriving mid-pass sets fresh bits in the field and is bound on the next
        // pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        CredentialsForm viewModel = this.viewModel;
        // prescriptionOption
        CompoundButton.OnCheckedChangeListener prescriptionOption = this.checkedListener;
        boolean viewModelUserIdInputValidityGet;
        java.lang.String viewModelUserIdInputValueGet;
        java.lang.String viewModelPasswordInputValueGet;
        boolean viewModelPasswordInputValidityGet;
        FormValidator viewModelCardInput;
        java.lang.String viewModelCardInputValueGet;
        boolean viewModelTermsAcceptedGet;
        int viewModelTermsAcceptedVisibility;
        boolean viewModelPasswordConfirmInputValidityGet;
        java.lang.String viewModelPasswordConfirmInputValueGet;

        // 0xbff holds bits 0 to 9 plus 0x800, so only a listener-only change (0x400) skips this
        // block, and every value below then keeps its default.
        if ((dirtyFlags & 0xbffL) != 0L) {
            // 0xa42 joins bits 1 and 6 with the model bit (0x200) and the full-rebind bit (0x800).
            // Any of them causes slot 2's validator to be read, and the two inner masks limit the
            // work to its validity, its value or both.
            if ((dirtyFlags & 0xa42L) != 0L) {
                FormValidator viewModelUserIdInput;
                if (viewModel != null) {
                    // read viewModel.userIdInput
                    viewModelUserIdInput = field(viewModel, 2);
                } else {
                    viewModelUserIdInput = null;
                }
                if ((dirtyFlags & 0xa02L) != 0L) {
                    CanSubmitField viewModelUserIdInputValidity;
                    if (viewModelUserIdInput != null) {
                        // read viewModel.userIdInput.validity
                        viewModelUserIdInputValidity = viewModelUserIdInput.validity;
                    } else {
                        viewModelUserIdInputValidity = null;
                    }
                    // The id passed to updateRegistration is also the bit its change handler sets:
                    // registration 1 leads through u to bit 0x2, which lies in 0xa02 and brings
                    // this read back. Passing a null observable drops the earlier registration for
                    // that id.
                    updateRegistration(1, viewModelUserIdInputValidity);
                    if (viewModelUserIdInputValidity != null) {
                        // read viewModel.userIdInput.validity.get()
                        viewModelUserIdInputValidityGet = viewModelUserIdInputValidity.get();
                    } else {
                        viewModelUserIdInputValidityGet = false;
                    }
                } else {
                    viewModelUserIdInputValidityGet = false;
                }
                if ((dirtyFlags & 0xa40L) != 0L) {
                    ObservableField<java.lang.String> viewModelUserIdInputValue;
                    if (viewModelUserIdInput != null) {
                        // read viewModel.userIdInput.value
                        viewModelUserIdInputValue = viewModelUserIdInput.value;
                    } else {
                        viewModelUserIdInputValue = null;
                    }
                    // Registration 6 pairs with bit 0x40, which sits in 0xa40 and drives
                    // secondField's text.
                    updateRegistration(6, viewModelUserIdInputValue);
                    if (viewModelUserIdInputValue != null) {
                        // read viewModel.userIdInput.value.get()
                        viewModelUserIdInputValueGet = viewModelUserIdInputValue.get();
                    } else {
                        viewModelUserIdInputValueGet = null;
                    }
                } else {
                    viewModelUserIdInputValueGet = null;
                }
            } else {
                viewModelUserIdInputValidityGet = false;
                viewModelUserIdInputValueGet = null;
            }
            // 0xaa0 covers bits 5 and 7, the value and validity of slot 4, plus the model and
            // full-rebind bits.
            if ((dirtyFlags & 0xaa0L) != 0L) {
                FormValidator viewModelPasswordInput;
                if (viewModel != null) {
                    // read viewModel.passwordInput
                    viewModelPasswordInput = field(viewModel, 4);
                } else {
                    viewModelPasswordInput = null;
                }
                if ((dirtyFlags & 0xa20L) != 0L) {
                    ObservableField<java.lang.String> viewModelPasswordInputValue;
                    if (viewModelPasswordInput != null) {
                        // read viewModel.passwordInput.value
                        viewModelPasswordInputValue = viewModelPasswordInput.value;
                    } else {
                        viewModelPasswordInputValue = null;
                    }
                    // Registration 5 pairs with bit 0x20, the mask 0xa20 and thirdField's text.
                    updateRegistration(5, viewModelPasswordInputValue);
                    if (viewModelPasswordInputValue != null) {
                        // read viewModel.passwordInput.value.get()
                        viewModelPasswordInputValueGet = viewModelPasswordInputValue.get();
                    } else {
                        viewModelPasswordInputValueGet = null;
                    }
                } else {
                    viewModelPasswordInputValueGet = null;
                }
                if ((dirtyFlags & 0xa80L) != 0L) {
                    CanSubmitField viewModelPasswordInputValidity;
                    if (viewModelPasswordInput != null) {
                        // read viewModel.passwordInput.validity
                        viewModelPasswordInputValidity = viewModelPasswordInput.validity;
                    } else {
                        viewModelPasswordInputValidity = null;
                    }
                    // Registration 7 pairs with bit 0x80 and with emailInput's error mark under
                    // 0xa80.
                    updateRegistration(7, viewModelPasswordInputValidity);
                    if (viewModelPasswordInputValidity != null) {
                        // read viewModel.passwordInput.validity.get()
                        viewModelPasswordInputValidityGet = viewModelPasswordInputValidity.get();
                    } else {
                        viewModelPasswordInputValidityGet = false;
                    }
                } else {
                    viewModelPasswordInputValidityGet = false;
                }
            } else {
                viewModelPasswordInputValidityGet = false;
                viewModelPasswordInputValueGet = null;
            }
            // Slot 9's validator is kept in viewModelCardInput beyond this block, because the
            // 0x8000 branch reads its validity later and fetches the validator again only when a
            // model is present.
            if ((dirtyFlags & 0xa01L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.cardInput
                    viewModelCardInput = field(viewModel, 9);
                } else {
                    viewModelCardInput = null;
                }
                ObservableField<java.lang.String> viewModelCardInputValue;
                if (viewModelCardInput != null) {
                    // read viewModel.cardInput.value
                    viewModelCardInputValue = viewModelCardInput.value;
                } else {
                    viewModelCardInputValue = null;
                }
                // Registration 0 pairs with bit 0x1 and firstField's text under 0xa01.
                updateRegistration(0, viewModelCardInputValue);
                if (viewModelCardInputValue != null) {
                    // read viewModel.cardInput.value.get()
                    viewModelCardInputValueGet = viewModelCardInputValue.get();
                } else {
                    viewModelCardInputValueGet = null;
                }
            } else {
                viewModelCardInput = null;
                viewModelCardInputValueGet = null;
            }
            // 0xa18 groups the terms flag (0x10) and the card validity flag (0x8) with the model
            // and full-rebind bits, because the card error depends on both; termsAccepted is read
            // and registered as id 4 for either change.
            if ((dirtyFlags & 0xa18L) != 0L) {
                ObservableBoolean viewModelTermsAccepted;
                if (viewModel != null) {
                    // read viewModel.termsAccepted
                    viewModelTermsAccepted = viewModel.termsAccepted;
                } else {
                    viewModelTermsAccepted = null;
                }
                updateRegistration(4, viewModelTermsAccepted);
                if (viewModelTermsAccepted != null) {
                    // read viewModel.termsAccepted.get()
                    viewModelTermsAcceptedGet = viewModelTermsAccepted.get();
                } else {
                    viewModelTermsAcceptedGet = false;
                }
                if ((dirtyFlags & 0xa10L) != 0L) {
                    // Records which branch termsAccepted.get() took, 0x2000 for true and 0x1000
                    // for false, on the local copy only.
                    dirtyFlags |= viewModelTermsAcceptedGet ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xa18L) != 0L) {
                    // The enclosing block already requires an 0xa18 bit, so this test holds here
                    // every time. True sets 0x8000, which later causes the card validity to be
                    // read; false sets 0x4000.
                    if (viewModelTermsAcceptedGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.termsAccepted.get() ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0xa10L) != 0L && !viewModelTermsAcceptedGet) {
                    viewModelTermsAcceptedVisibility = View.GONE;
                } else {
                    viewModelTermsAcceptedVisibility = View.VISIBLE;
                }
            } else {
                viewModelTermsAcceptedGet = false;
                viewModelTermsAcceptedVisibility = View.VISIBLE;
            }
            // 0xb04 covers bits 2 and 8, the value and validity of slot 6, plus the model and
            // full-rebind bits; it also guards the credentials-screen error text set on
            // passwordInput.
            if ((dirtyFlags & 0xb04L) != 0L) {
                FormValidator viewModelPasswordConfirmInput;
                if (viewModel != null) {
                    // read viewModel.passwordConfirmInput
                    viewModelPasswordConfirmInput = field(viewModel, 6);
                } else {
                    viewModelPasswordConfirmInput = null;
                }
                if ((dirtyFlags & 0xa04L) != 0L) {
                    ObservableField<java.lang.String> viewModelPasswordConfirmInputValue;
                    if (viewModelPasswordConfirmInput != null) {
                        // read viewModel.passwordConfirmInput.value
                        viewModelPasswordConfirmInputValue = viewModelPasswordConfirmInput.value;
                    } else {
                        viewModelPasswordConfirmInputValue = null;
                    }
                    // Registration 2 pairs with bit 0x4 and fourthField's text under 0xa04.
                    updateRegistration(2, viewModelPasswordConfirmInputValue);
                    if (viewModelPasswordConfirmInputValue != null) {
                        // read viewModel.passwordConfirmInput.value.get()
                        viewModelPasswordConfirmInputValueGet = viewModelPasswordConfirmInputValue.get();
                    } else {
                        viewModelPasswordConfirmInputValueGet = null;
                    }
                } else {
                    viewModelPasswordConfirmInputValueGet = null;
                }
                if ((dirtyFlags & 0xb00L) != 0L) {
                    CanSubmitField viewModelPasswordConfirmInputValidity;
                    if (viewModelPasswordConfirmInput != null) {
                        // read viewModel.passwordConfirmInput.validity
                        viewModelPasswordConfirmInputValidity = viewModelPasswordConfirmInput.validity;
                    } else {
                        viewModelPasswordConfirmInputValidity = null;
                    }
                    // Registration 8 pairs with bit 0x100 and passwordInput's error mark under
                    // 0xb00.
                    updateRegistration(8, viewModelPasswordConfirmInputValidity);
                    if (viewModelPasswordConfirmInputValidity != null) {
                        // read viewModel.passwordConfirmInput.validity.get()
                        viewModelPasswordConfirmInputValidityGet = viewModelPasswordConfirmInputValidity.get();
                    } else {
                        viewModelPasswordConfirmInputValidityGet = false;
                    }
                } else {
                    viewModelPasswordConfirmInputValidityGet = false;
                }
            } else {
                viewModelPasswordConfirmInputValueGet = null;
                viewModelPasswordConfirmInputValidityGet = false;
            }
        } else {
            // Reached when only 0x400 is set; these defaults reach no view, because in that case
            // setListeners is the only update below that runs.
            viewModelPasswordConfirmInputValueGet = null;
            viewModelPasswordConfirmInputValidityGet = false;
            viewModelUserIdInputValueGet = null;
            viewModelUserIdInputValidityGet = false;
            viewModelPasswordInputValidityGet = false;
            viewModelPasswordInputValueGet = null;
            viewModelCardInput = null;
            viewModelCardInputValueGet = null;
            viewModelTermsAcceptedGet = false;
            viewModelTermsAcceptedVisibility = View.VISIBLE;
        }
        // Either a new listener (0x400) or a full rebind (0x800) reinstalls the check box
        // listeners.
        long prescriptionOptionFlags = dirtyFlags & 0xc00L;
        boolean viewModelCardInputValidityGet;
        // Example: only the card validity changes (bit 0x8) while termsAccepted is true. Block
        // 0xa01 is skipped, so viewModelCardInput is null; block 0xa18 reads true and sets 0x8000,
        // so this branch runs, fetches slot 9's validator again, registers its validity as id 3
        // and reads it. termsAcceptedFlags is then 0x8, and confirmPasswordInput gets the fresh
        // error state.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                // read viewModel.cardInput
                viewModelCardInput = field(viewModel, 9);
            }
            CanSubmitField viewModelCardInputValidity;
            if (viewModelCardInput != null) {
                // read viewModel.cardInput.validity
                viewModelCardInputValidity = viewModelCardInput.validity;
            } else {
                viewModelCardInputValidity = null;
            }
            updateRegistration(3, viewModelCardInputValidity);
            if (viewModelCardInputValidity != null) {
                // read viewModel.cardInput.validity.get()
                viewModelCardInputValidityGet = viewModelCardInputValidity.get();
            } else {
                viewModelCardInputValidityGet = false;
            }
        } else {
            viewModelCardInputValidityGet = false;
        }
        // Any bit in 0xa18 means the card error is recomputed and applied; with none set, the
        // error mark is left as it was.
        long termsAcceptedFlags = dirtyFlags & 0xa18L;
        // the card error is only shown while viewModel.termsAccepted is set
        if (termsAcceptedFlags == 0L || !viewModelTermsAcceptedGet) {
            viewModelCardInputValidityGet = false;
        }
        // Sets usernameInput's error mark from slot 2's validity, which is false when that
        // validator or its validity is null.
        if ((dirtyFlags & 0xa02L) != 0L) {
            this.usernameInput.setErrorVisible(viewModelUserIdInputValidityGet);
        }
        if ((dirtyFlags & 0xa80L) != 0L) {
            this.emailInput.setErrorVisible(viewModelPasswordInputValidityGet);
        }
        // On the sign-up start nothing is written here. userIdError is read without a null check,
        // so on the credentials screen the model must hold a non-null userIdError.
        if ((dirtyFlags & 0xb04L) != 0L) {
            // On the credentials screen this row is the user ID's: it says which of its rules fails first.
            if (credentialsScreen && viewModel != null) this.passwordInput.setError(viewModel.userIdError.get());
        }
        if ((dirtyFlags & 0xb00L) != 0L) {
            this.passwordInput.setErrorVisible(viewModelPasswordConfirmInputValidityGet);
        }
        if ((dirtyFlags & 0xa10L) != 0L) {
            // Visibility and checked state move together when termsAccepted or the model changes.
            // A null model shows the container as VISIBLE and the box as unchecked. The sign-up
            // start never shows it: the search sends the card number of its own row (slot 6).
            this.confirmPasswordInput.setVisibility(credentialsScreen ? viewModelTermsAcceptedVisibility : View.GONE);
            // setChecked only touches the box when its state differs, which keeps the two-way link
            // with checkedCallback from bouncing; a null model or null termsAccepted unchecks it.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelTermsAcceptedGet);
        }
        if (termsAcceptedFlags != 0L) {
            this.confirmPasswordInput.setErrorVisible(viewModelCardInputValidityGet);
        }
        if (prescriptionOptionFlags != 0L) {
            // Installs one change listener on the check box that calls the fragment listener first
            // and then checkedCallback; a null fragment listener still leaves checkedCallback in
            // place.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, prescriptionOption, this.checkedCallback);
        }
        if ((dirtyFlags & 0xa01L) != 0L) {
            TextViewBindingAdapter.setText(this.firstField, viewModelCardInputValueGet);
        }
        // Watchers are installed only when bit 0x800 is set, which the constructor's invalidateAll
        // provides. Each one calls its inverse callback after the text changes, and setViewModel
        // does not reinstall them.
        if ((dirtyFlags & 0x800L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstField, null, null, null, this.usernameCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondField, null, null, null, this.emailCallback);
            TextViewBindingAdapter.setTextWatcher(this.thirdField, null, null, null, this.passwordCallback);
            TextViewBindingAdapter.setTextWatcher(this.fourthField, null, null, null, this.confirmPasswordCallback);
        }
        if ((dirtyFlags & 0xa40L) != 0L) {
            // A setText that changes the text can fire the watcher installed above, which writes
            // the same string back into the model's value.
            TextViewBindingAdapter.setText(this.secondField, viewModelUserIdInputValueGet);
        }
        if ((dirtyFlags & 0xa20L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdField, viewModelPasswordInputValueGet);
        }
        if ((dirtyFlags & 0xa04L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthField, viewModelPasswordConfirmInputValueGet);
        }
    }

    /**
     * Reports pending work while any bit is set, including the all-ones start value that exists
     * before the constructor's invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x800 instead of adding to them. 0x800 is in every mask
                // tested on the snapshot, so the pass still redoes all reads, registrations,
                // watchers and listeners, and any dropped bit is covered.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // localFieldId is the id given to updateRegistration, so each case matches one observable.
        // Its handler sets bit 1 << localFieldId, and returning true asks the library to rebind;
        // ids outside 0 to 8 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardInputValue((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserIdInputValidity((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordConfirmInputValue((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardInputValidity((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTermsAccepted((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordInputValue((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserIdInputValue((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordInputValidity((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelPasswordConfirmInputValidity((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardInputValue(ObservableField<java.lang.String> ViewModelCardInputValue, int fieldId) {
        // ObservableField and ObservableBoolean send fieldId 0 when set changes their value, so
        // only a whole-value change sets bit 0x1; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIdInputValidity(ObservableBoolean ViewModelUserIdInputValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirmInputValue(ObservableField<java.lang.String> ViewModelPasswordConfirmInputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in 0xa18, so a card validity change also re-reads termsAccepted, which
     * decides whether the validity is read at all.
     */
    private boolean onChangeViewModelCardInputValidity(ObservableBoolean ViewModelCardInputValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in both 0xa18 and 0xa10, so a terms change refreshes the check box, the confirm
     * row's visibility and its error mark in one pass.
     */
    private boolean onChangeViewModelTermsAccepted(ObservableBoolean ViewModelTermsAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputValue(ObservableField<java.lang.String> ViewModelPasswordInputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIdInputValue(ObservableField<java.lang.String> ViewModelUserIdInputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputValidity(ObservableBoolean ViewModelPasswordInputValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 lies in 0xb04 and 0xb00, so it also re-sends userIdError on the credentials screen
     * along with passwordInput's error mark.
     */
    private boolean onChangeViewModelPasswordConfirmInputValidity(ObservableBoolean ViewModelPasswordConfirmInputValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cardInput.value
        flag 1 (0x2L): viewModel.userIdInput.validity
        flag 2 (0x4L): viewModel.passwordConfirmInput.value
        flag 3 (0x8L): viewModel.cardInput.validity
        flag 4 (0x10L): viewModel.termsAccepted
        flag 5 (0x20L): viewModel.passwordInput.value
        flag 6 (0x40L): viewModel.userIdInput.value
        flag 7 (0x80L): viewModel.passwordInput.validity
        flag 8 (0x100L): viewModel.passwordConfirmInput.validity
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): prescriptionOption
        flag 11 (0x800L): null
        flags 12-15 (0x1000L-0x8000L): branches of viewModel.termsAccepted.get()
    flag mapping end*/
}
