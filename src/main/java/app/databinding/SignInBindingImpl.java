/*
 * Binds the sign-in screen to a LoginViewModel in both directions. e() reads the model's
 * observables into views, and three inverse listeners copy edits from the username field, switch
 * and password field back into the model. The long bitmask dirtyFlags records what changed: u()
 * sets one bit per observable, setViewModel sets 128 and n() sets 256. e() takes and clears the
 * mask, then rewrites only views whose mask overlaps it. The included footer binding in slot 9 is
 * reset, checked and executed along with this one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

import app.forms.AccountsHolder;

import java.util.Collection;

import app.login.LoginViewModel;
import app.login.PasswordField;
import app.login.UserNameField;

public final class SignInBindingImpl extends SettingsFormBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    /**
     * Reverse path of the username binding: on each text change it reads inputField's text and
     * stores it in the model's userNameField. With no model or no field the edit is not stored. It
     * is attached only during an e() pass with bit 256 set.
     */
    public final androidx.databinding.InverseBindingListener userIdListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String userName = TextViewBindingAdapter.getTextString(inputField);
            LoginViewModel model = viewModel;
            if (model != null) {
                UserNameField userNameField = model.userNameField;
                if (userNameField != null) {
                    userNameField.set(userName);
                }
            }
        }
    };

    /**
     * Writes switchOne's checked state into the model's usernameInvalid flag on each change; e()
     * writes the same flag back with setChecked under mask 386, so the two stay in step.
     */
    public final androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = switchOne.isChecked();
            LoginViewModel model = viewModel;
            if (model != null) {
                androidx.databinding.ObservableBoolean usernameInvalid = model.usernameInvalid;
                if (usernameInvalid != null) {
                    usernameInvalid.set(checked);
                }
            }
        }
    };

    /**
     * Same pattern as userIdListener, for secondInput and the model's passwordField.
     */
    public final androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String password = TextViewBindingAdapter.getTextString(secondInput);
            LoginViewModel model = viewModel;
            if (model != null) {
                PasswordField passwordField = model.passwordField;
                if (passwordField != null) {
                    passwordField.set(password);
                }
            }
        }
    };

    /**
     * Bits: 1 canSubmit, 2 usernameInvalid, 4 userNameField, 8 biometricVisibility, 16
     * passwordError, 32 the footer binding, 64 passwordField, 128 a new view model, 256 a full
     * rebind. setViewModel, e(), l(), n() and u() touch it only inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        String[] ss;
        // setIncludes says the view in slot 1 contains one include of layout_sign_in_footer whose
        // binding goes into slot 9; the table size, 20, matches the slot count given to
        // mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        ss = new String[]{"layout_sign_in_footer"};
        includedLayouts.setIncludes(1, ss, new int[]{9}, new int[]{com.tds.fismobile.R.layout.layout_sign_in_footer});

        // view ids containing map initialization
        viewsWithIds = new SparseIntArray();
        // Slots 10 to 19 are found by view id; slots 10, 16, 18 and 19 are passed to the
        // superclass, and the rest are cast to locals in the constructor.
        viewsWithIds.put(com.tds.fismobile.R.id.sign_in_container, 10);
        viewsWithIds.put(com.tds.fismobile.R.id.sign_in_logo, 11);
        viewsWithIds.put(com.tds.fismobile.R.id.sign_in_user_id_container, 12);
        viewsWithIds.put(com.tds.fismobile.R.id.sign_in_password_container, 13);
        viewsWithIds.put(com.tds.fismobile.R.id.sign_in_options_container, 14);
        viewsWithIds.put(com.tds.fismobile.R.id.linearLayout, 15);
        viewsWithIds.put(com.tds.fismobile.R.id.forgotUsernameView, 16);
        viewsWithIds.put(com.tds.fismobile.R.id.divider25, 17);
        viewsWithIds.put(com.tds.fismobile.R.id.forgotPasswordView, 18);
        viewsWithIds.put(com.tds.fismobile.R.id.sign_up_button, 19);
    }

    public SignInBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding
                .mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }

    private SignInBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objects) {
        // Slots are passed in SettingsFormBinding's parameter order, not slot order; the seventh
        // argument is null, and slot 9 arrives holding the footer's binding.
        super(bindingComponent, root, (TextView) objects[6], (TextView) objects[18], (TextView) objects[16], (Button) objects[8], (EditText) objects[2], (SwitchCompat) objects[7], null, (FrameLayout) objects[3], (View) objects[10], (TextView) objects[5], (TripleValueBinding) objects[9], (EditText) objects[4], (Button) objects[19]);

        View view0;
        LinearLayout ll0 , ll1;
        ImageView iv;
        VerticalLabeledContainerView vlcv1,vlcv2;

        this.dirtyFlags = -1L;
        view0 = (View) objects[17];
        ll0 = (LinearLayout) objects[15];
        iv = (ImageView) objects[11];
        ll1 = (LinearLayout) objects[14];
        vlcv1 = (VerticalLabeledContainerView) objects[13];
        vlcv2 = (VerticalLabeledContainerView) objects[12];
        this.imageView.setTag(null);
        this.actionButton.setTag(null);
        this.inputField.setTag(null);
        ((ScrollView) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        this.switchOne.setTag(null);
        this.frameContainer.setTag(null);
        this.footerView.setTag(null);

        // Registers the footer binding as a child of this one when slot 9 was filled; n(), l() and
        // e() use includedBinding without this check, so they rely on that slot being filled.
        ViewDataBinding binding = this.includedBinding;
        if (binding != null) setContainedBinding(binding);

        this.secondInput.setTag(null);
        root.setTag(com.tds.fismobile.R.id.dataBinding, this);
        // n() replaces the -1 set above with 256, so the next e() pass writes every view and
        // attaches the three listeners.
        this.n();
    }

    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(86);
        this.x();
    }

    @Override
    public final void e() {
        long currentDirtyFlags;
        synchronized(this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LoginViewModel viewModel = this.viewModel;
        CharSequence charSequence = null;
        String userName = null;  //  用户名
        String password = null;   //  密码
        boolean b4 = false;
        boolean b1 = false;
        int i1 = 0;
        int i2 = 0;

        // 479 is 1 + 2 + 4 + 8 + 16 + 64 + 128 + 256, every bit but 32, so a footer-only change
        // skips all reads and goes straight to executeBindingsOn.
        if ((479L & currentDirtyFlags) != 0L) {

            if ((currentDirtyFlags & 385L) != 0L) {
                androidx.databinding.ObservableBoolean canSubmit = null;

                if (viewModel != null) {
                    canSubmit = viewModel.canSubmit;
                }

                // Registers canSubmit under local id 0, the id u() later receives for it; with no
                // model, null is registered in that slot.
                updateRegistration(0, canSubmit);
                if (canSubmit != null) {
                    b1 = canSubmit.get();
                }
            }

            if ((currentDirtyFlags & 386L) != 0L) {
                androidx.databinding.ObservableBoolean boolFld2 = null;
                if (viewModel != null) {
                    boolFld2 = viewModel.usernameInvalid;
                }

                updateRegistration(1, boolFld2);
                if (boolFld2 != null) {
                    b4 = boolFld2.get();
                }
            }

            // Only bits 128 and 256 count here: the container depends on the accounts list, which
            // is not observed, so only a new model or a full rebind recomputes it.
            long l0 = currentDirtyFlags & 384L;
            if (l0 != 0L) {
                boolean b3 = false;

                if (viewModel != null) {
                    b3 = !((Collection) AccountsHolder.getAccounts()).isEmpty();
                }

                if (l0 != 0L) {
                    if (b3) {
                        currentDirtyFlags |= 1024L;
                    } else {
                        currentDirtyFlags |= 512L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE: the container shows only when a model is
                // set and at least one account is held.
                if (b3) i2 = 0;
                else i2 = 8;
            }

            if ((currentDirtyFlags & 388L) != 0L) {

                androidx.databinding.ObservableField stringFld0 = null;
                if (viewModel != null) {
                    stringFld0 = viewModel.userNameField;
                }

                updateRegistration(2, stringFld0);
                if (stringFld0 != null) {
                    userName = (String) stringFld0.get();
                }

            }

            if ((currentDirtyFlags & 392L) != 0L) {

                androidx.databinding.ObservableInt biFld = null;
                if (viewModel != null) {
                    biFld = viewModel.biometricVisibility;
                }

                updateRegistration(3, biFld);
                if (biFld != null) {
                    i1 = biFld.get();
                }

            }

            if ((currentDirtyFlags & 400L) != 0L) {

                androidx.databinding.ObservableField<CharSequence> b1Fld = null;
                if (viewModel != null) {
                    b1Fld = viewModel.passwordError;
                }

                updateRegistration(4, b1Fld);
                if (b1Fld != null) {
                    charSequence = b1Fld.get();
                }

            }

            if ((currentDirtyFlags & 448L) != 0L) {
                androidx.databinding.ObservableField passwordFld = null;
                if (viewModel != null) {
                    passwordFld = viewModel.passwordField;
                }

                updateRegistration(6, passwordFld);
                if (passwordFld != null) {
                    password = (String) passwordFld.get();
                }

            }
        }

        if ((currentDirtyFlags & 392L) != 0L) {
            this.imageView.setVisibility(i1);
        }

        if ((currentDirtyFlags & 385L) != 0L) {
            this.actionButton.setEnabled(b1);
        }

        if ((currentDirtyFlags & 388L) != 0L) {

            TextViewBindingAdapter.setText(this.inputField, userName);
        }

        // Only n() sets bit 256, so the watchers and switch listener are attached on full rebinds,
        // not on field changes or setViewModel.
        if ((currentDirtyFlags & 256L) != 0L) {
            TextViewBindingAdapter.setTextWatcher( this.inputField, null, null, null, this.userIdListener);
            CompoundButtonBindingAdapter.setListeners(this.switchOne, null, this.checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.passwordListener);
        }

        if ((currentDirtyFlags & 386L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchOne, b4);
        }

        if ((currentDirtyFlags & 384L) != 0L) {
            this.frameContainer.setVisibility(i2);
        }

        if ((currentDirtyFlags & 400L) != 0L) {
            TextViewBindingAdapter.setText(this.footerView, charSequence);
        }

        if ((currentDirtyFlags & 448L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, password);
        }

        // Runs the footer binding after this one's views on every pass, even when no bit of this
        // binding was set.
        executeBindingsOn(this.includedBinding);

    }


    @Override
    public final boolean l() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }

        if (this.includedBinding.l()) {

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            this.dirtyFlags = 256L;
        }

        this.includedBinding.n();
        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object observable) {
        boolean repeat = true;
        androidx.databinding.ObservableBoolean canSubmit;
        androidx.databinding.ObservableBoolean boolField2;
        androidx.databinding.ObservableField stringFld0;

        switch(localFieldId) {
            case 0:

                canSubmit = (androidx.databinding.ObservableBoolean)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }

                    return repeat;
                }
                break;
            case 1:

                boolField2 = (androidx.databinding.ObservableBoolean)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                    return repeat;
                }

                break;
            case 2:

                stringFld0 = (androidx.databinding.ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return repeat;
                }

                break;
            case 3:

                androidx.databinding.ObservableInt int0 = (androidx.databinding.ObservableInt) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }

                    return repeat;
                }
                break;
            case 4:

                androidx.databinding.ObservableField b1 = (androidx.databinding.ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }

                    return repeat;
                }

                break;
            case 5:

                // Bit 32 is in no read or write mask of e(), so a footer change only makes l()
                // report pending work.
                TripleValueBinding tripleValue = (TripleValueBinding) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= (long) 32;
                    }
                    return repeat;
                }

                break;
            case 6:

                androidx.databinding.ObservableField b2 = (androidx.databinding.ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return repeat;
                }

                break;
            default:
                break;
        }

        return false;
    }
}
