/*
 * Binds a sign-in screen to a LoginViewModel in both directions. Going forward, setViewModel sets
 * bit 0x80. Each observable the model holds (canSubmit, usernameInvalid, userNameField,
 * biometricVisibility, passwordError, passwordField) is registered in its own slot; when its bit,
 * 0x80 or 0x100 is dirty, it is read and pushed to one view, and u sets the matching low bit when
 * that observable reports a change. Going back, a full rebind attaches text watchers and a checked
 * listener that write the user ID, the password and the switch state into the model. An included
 * footer layout runs as a nested binding: it rebinds, reports pending work and is invalidated
 * along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import com.tds.fismobile.R;

import java.util.Collection;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.forms.AccountsHolder;
import app.login.LoginViewModel;
import app.login.PasswordField;
import app.login.UserNameField;

public final class SignInBinding2 extends SettingsFormBinding {
    /**
     * Describes one included layout; 19 is the total number of slots.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray viewIds;
    /**
     * Copies the inputField text into viewModel.userNameField after each edit; if the model or the
     * field is null, the text is not stored.
     */
    public final InverseBindingListener userIdListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SettingsFormBinding binding = SignInBinding2.this;
            String text = TextViewBindingAdapter.getTextString(binding.inputField);
            LoginViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                UserNameField userNameField = viewModel.userNameField;
                if (userNameField != null) {
                    userNameField.set(text);
                }
            }
        }
    };
    /**
     * Copies the password field text into viewModel.passwordField, skipping a null model or field.
     */
    public final InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SignInBinding2 binding = SignInBinding2.this;
            String text = TextViewBindingAdapter.getTextString(binding.passwordField);
            LoginViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                PasswordField passwordField = viewModel.passwordField;
                if (passwordField != null) {
                    passwordField.set(text);
                }
            }
        }
    };
    /**
     * Writes the switch's checked state into viewModel.usernameInvalid, the same observable that
     * drives setChecked on the switch in executeBindings.
     */
    public final InverseBindingListener rememberMeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SettingsFormBinding binding = SignInBinding2.this;
            boolean checked = binding.switchTwo.isChecked();
            LoginViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableBoolean usernameInvalid = viewModel.usernameInvalid;
                if (usernameInvalid != null) {
                    usernameInvalid.set(checked);
                }
            }
        }
    };
    // Bits 0x01..0x40 track the observed fields, 0x80 the view model and 0x100 a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Slot 4; the only view this class keeps in its own field rather than in the parent's.
     */
    public final EditText passwordField;

    static {
        String[] layouts = {"layout_sign_in_footer"};
        // The layout in slot 1 includes layout_sign_in_footer, whose binding is placed in slot 9;
        // that slot reaches the parent constructor as a TripleValueBinding.
        includes.setIncludes(1, layouts, new int[]{9}, new int[]{R.layout.layout_sign_in_footer});
        // Slots 10–18 are views without binding expressions, found by layout ID.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sign_in_logo, 10);
        viewIds.put(R.id.sign_in_user_id_container, 11);
        viewIds.put(R.id.sign_in_password_container, 12);
        viewIds.put(R.id.sign_in_options_container, 13);
        viewIds.put(R.id.linearLayout, 14);
        viewIds.put(R.id.forgotUsernameView, 15);
        viewIds.put(R.id.divider25, 16);
        viewIds.put(R.id.forgotPasswordView, 17);
        viewIds.put(R.id.sign_up_button, 18);
    }

    public SignInBinding2(View view, DataBindingComponent bindingComponent) {
        // Passes the footer include so mapBindings can create its nested binding.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 19, includes, viewIds));
    }

    private SignInBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[15],
                (Button) bindings[8], (EditText) bindings[2], null, (SwitchCompat) bindings[7],
                (FrameLayout) bindings[3], (View) bindings[1], (TextView) bindings[5],
                (TripleValueBinding) bindings[9], null, (Button) bindings[18]);
        View divider = (View) bindings[16];
        LinearLayout linksLayout = (LinearLayout) bindings[14];
        ImageView logo = (ImageView) bindings[10];
        LinearLayout optionsContainer = (LinearLayout) bindings[13];
        VerticalLabeledContainerView passwordContainer = (VerticalLabeledContainerView) bindings[12];
        VerticalLabeledContainerView userIdContainer = (VerticalLabeledContainerView) bindings[11];
        // Clears the tags on the bound views, so they do not keep their binding markers after
        // mapping.
        biometricButton.setTag(null);
        signInButton.setTag(null);
        inputField.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        passwordField = (EditText) bindings[4];
        passwordField.setTag(null);
        switchTwo.setTag(null);
        accountsButton.setTag(null);
        contentView.setTag(null);
        passwordErrorText.setTag(null);
        ViewDataBinding binding = toggleFooterView;
        // Makes the footer binding a child of this one.
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 lies inside every read mask (0x181, 0x182, 0x180, 0x184, 0x188, 0x190, 0x1c0),
            // so a new view model re-reads every value.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        LoginViewModel model = viewModel;
        boolean canSubmit;
        boolean usernameInvalid;
        String userName;
        CharSequence passwordError;
        String password;
        int accountsVisibility;
        int biometricVisibility;
        // 0x1df is every bit from 0x01 to 0x100 except 0x20, so a change that only touches the
        // footer skips every read and every view write below.
        if ((0x1dfL & dirty) != 0L) {
            // 0x181 is the canSubmit bit plus the view-model and full-rebind bits.
            if ((dirty & 0x181L) != 0L) {
                ObservableBoolean canSubmitField;
                if (model != null) {
                    canSubmitField = model.canSubmit;
                } else {
                    canSubmitField = null;
                }
                // Moves the slot-0 observation to the current canSubmit field so its changes reach
                // u.
                updateRegistration(0, canSubmitField);
                if (canSubmitField != null) {
                    canSubmit = canSubmitField.get();
                } else {
                    // A null model or field gives false, so the sign-in button is disabled.
                    canSubmit = false;
                }
            } else {
                canSubmit = false;
            }
            if ((dirty & 0x182L) != 0L) {
                ObservableBoolean usernameInvalidField;
                if (model != null) {
                    usernameInvalidField = model.usernameInvalid;
                } else {
                    usernameInvalidField = null;
                }
                updateRegistration(1, usernameInvalidField);
                if (usernameInvalidField != null) {
                    usernameInvalid = usernameInvalidField.get();
                } else {
                    usernameInvalid = false;
                }
            } else {
                usernameInvalid = false;
            }
            // The accounts check is not observed; it is redone only for a new view model or a full
            // rebind (0x180).
            long accountsDirty = dirty & 0x180L;
            if (accountsDirty != 0L) {
                boolean hasAccounts;
                if (model != null) {
                    // Visibility depends on AccountsHolder.getAccounts() being non-empty; an empty
                    // list, or a null model, gives 8 (GONE) for the accounts button.
                    hasAccounts = !((Collection) AccountsHolder.getAccounts()).isEmpty();
                } else {
                    hasAccounts = false;
                }
                if (accountsDirty != 0L) {
                    // Bits 1024 and 512 record the chosen case only in this local copy.
                    dirty |= hasAccounts ? 1024L : 512L;
                }
                if (!hasAccounts) {
                    accountsVisibility = 8;
                } else {
                    accountsVisibility = 0;
                }
            } else {
                accountsVisibility = 0;
            }
            if ((dirty & 0x184L) != 0L) {
                UserNameField userNameField;
                if (model != null) {
                    userNameField = model.userNameField;
                } else {
                    userNameField = null;
                }
                // Slot 2 observes the user name field.
                updateRegistration(2, userNameField);
                if (userNameField != null) {
                    userName = (String) userNameField.get();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            if ((dirty & 0x188L) != 0L) {
                androidx.databinding.ObservableInt visibilityField;
                if (model != null) {
                    visibilityField = model.biometricVisibility;
                } else {
                    visibilityField = null;
                }
                // Slot 3 observes the biometric visibility; a null model or field leaves 0, which
                // is VISIBLE.
                updateRegistration(3, visibilityField);
                if (visibilityField != null) {
                    biometricVisibility = visibilityField.get();
                } else {
                    biometricVisibility = 0;
                }
            } else {
                biometricVisibility = 0;
            }
            if ((dirty & 0x190L) != 0L) {
                ObservableField<CharSequence> passwordErrorField;
                if (model != null) {
                    passwordErrorField = model.passwordError;
                } else {
                    passwordErrorField = null;
                }
                // Slot 4 observes the password error text.
                updateRegistration(4, passwordErrorField);
                if (passwordErrorField != null) {
                    passwordError = passwordErrorField.get();
                } else {
                    passwordError = null;
                }
            } else {
                passwordError = null;
            }
            if ((dirty & 0x1c0L) != 0L) {
                PasswordField passwordObservable;
                if (model != null) {
                    passwordObservable = model.passwordField;
                } else {
                    passwordObservable = null;
                }
                // Slot 6 observes the password field; slot 5 is the one u treats as the footer.
                updateRegistration(6, passwordObservable);
                if (passwordObservable != null) {
                    password = (String) passwordObservable.get();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
        } else {
            // These defaults only apply when dirty holds no bit other than 0x20, and then none of
            // the writes below run anyway.
            password = null;
            passwordError = null;
            userName = null;
            canSubmit = false;
            usernameInvalid = false;
            accountsVisibility = 0;
            biometricVisibility = 0;
        }
        // Each write reuses the mask of its own read, so a view changes only when its value was
        // recomputed; for example, a passwordError change (0x10) updates only passwordErrorText.
        if ((dirty & 0x188L) != 0L) {
            biometricButton.setVisibility(biometricVisibility);
        }
        if ((dirty & 0x181L) != 0L) {
            signInButton.setEnabled(canSubmit);
        }
        if ((dirty & 0x184L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the text has not changed, so
            // echoing what the user typed does not reset the text.
            TextViewBindingAdapter.setText(inputField, userName);
        }
        // Listeners are attached only on a full rebind, so they are installed once per
        // invalidateAll rather than on every value change.
        if ((0x100L & dirty) != 0L) {
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, userIdListener);
            TextViewBindingAdapter.setTextWatcher(passwordField, null, null, null, passwordListener);
            // No plain change listener is given, only the inverse listener that writes the checked
            // state back.
            CompoundButtonBindingAdapter.setListeners(switchTwo, null, rememberMeListener);
        }
        if ((0x1c0L & dirty) != 0L) {
            TextViewBindingAdapter.setText(passwordField, password);
        }
        if ((0x182L & dirty) != 0L) {
            CompoundButtonBindingAdapter.setChecked(switchTwo, usernameInvalid);
        }
        if ((0x180L & dirty) != 0L) {
            accountsButton.setVisibility(accountsVisibility);
        }
        if ((dirty & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(passwordErrorText, passwordError);
        }
        // Runs the footer's own pending bindings on every pass, whatever the dirty bits are.
        executeBindingsOn(toggleFooterView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Counts as pending when either this binding or the footer has work left.
        if (this.toggleFooterView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 lies inside every mask, so the next pass reads and writes every value and
            // attaches the listeners again.
            this.dirtyFlags = 256L;
        }
        // The footer is invalidated as well, so it also rebinds in full.
        this.toggleFooterView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Each case marks its bit only for fieldId 0, a whole-object change; any other fieldId
        // leaves the flags alone and returns false. For example, a canSubmit change sets bit 1,
        // and the next pass only updates the sign-in button's enabled state.
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                {
                    ObservableBoolean canSubmitField = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    ObservableBoolean usernameInvalidField = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    ObservableField userNameField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    androidx.databinding.ObservableInt visibilityField = (androidx.databinding.ObservableInt) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    ObservableField passwordErrorField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    // Bit 0x20 lies outside 0x1df, so a footer notification causes no value reads
                    // in this binding.
                    TripleValueBinding footer = (TripleValueBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    ObservableField passwordObservable = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                // Any slot that was not registered is ignored.
                return false;
        }
    }
}
