/*
 * Connects a two-button code-entry form to a TwoFaViewModel. The edit text's watcher copies typed
 * text into pageState.acceptance.value. e() reads back that value, the page state and its
 * acceptanceValid flag, registering them in slots 0, 1 and 2; u() marks bits 1, 2 and 4 when they
 * change. The first button is enabled from acceptanceValid and uses the listener built with index
 * 1, which launches SendCodeContinuation. The second button uses index 2, which asks the model to
 * resend the last code. Bit 16, set by n(), attaches the watcher and both listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import app.forms.FormValidator;
import app.profile.coroutines.SendCodeContinuation;
import app.profile.coroutines.TermsAcceptanceForm;
import app.profile.coroutines.TwoFaViewModel;
import app.ui.clicks.IndexClickListener;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class InputWithButtonsBinding extends FormBinding2 implements IndexClickListener.IndexCallback {
    /**
     * Read at the start of each e() pass and by the watcher and onSelected; each of these skips
     * its work while the field is null.
     */
    public TwoFaViewModel viewModel;

    /**
     * Null checks at every level mean text typed before the view model or its page state exists is
     * not stored anywhere.
     */
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textMessageCode = TextViewBindingAdapter.getTextString((EditText) firstView);
            TwoFaViewModel viewModel = InputWithButtonsBinding.this.viewModel;
            if (viewModel != null) {
                TermsAcceptanceForm pageState = viewModel.pageState;
                if (pageState != null) {
                    FormValidator<String> acceptanceForm = pageState.acceptance;
                    if (acceptanceForm != null) {
                        ObservableField<String> value = acceptanceForm.value;
                        if (value != null) {
                            value.set(textMessageCode);
                        }
                    }
                }
            }
        }
    };

    public InputWithButtonsBinding(View rootView, DataBindingComponent bindingComponent) {
        // No id map is given, so all four slots come from mapBindings without one. Slot 0 is the
        // TitledLinearLayout, slot 1 the EditText, and slots 2 and 3 the buttons.
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private InputWithButtonsBinding(View rootView, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, rootView,
                (EditText) views[1],
                (TitledLinearLayout) views[0]
        );
        ((EditText) firstView).setTag(null);
        this.firstButton = (Button) views[2];
        this.firstButton.setTag(null);
        this.secondButton = (Button) views[3];
        this.secondButton.setTag(null);
        ((TitledLinearLayout) container).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Both listeners exist before n() so the bit-16 pass can attach them; their indexes 2 and
        // 1 pick the branch in onSelected.
        secondClickListener = new IndexClickListener(this, 2);
        firstClickListener = new IndexClickListener(this, 1);
        n();
    }

    @Override
    public void onSelected(int position) {
        // Position 1 starts the send-code job through jobLauncher in the view model's coroutine
        // scope, and position 2 calls resendLastCode. Any other position, or a null view model,
        // does nothing.
        TwoFaViewModel viewModel;
        switch (position) {
            case 2 -> {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resendLastCode();
                }
            }
            case 1 -> {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    SendCodeContinuation block = new SendCodeContinuation(viewModel, null);
                    viewModel.jobLauncher.launch(scope, block);
                }
            }
        }
    }

    /**
     * Holds -1 until n() sets 16. Bits: 1 page state, 2 acceptanceValid, 4 acceptance text, 16
     * first pass.
     */
    public long fieldDirtyKey = -1L;
    public final Button firstButton;
    public final Button secondButton;
    public final IndexClickListener secondClickListener;
    public final IndexClickListener firstClickListener;

    @Override
    public void e() {
        long dirtyFlags = 0L;
        boolean buttonState = false;
        String textMessageCode = null;
        synchronized (this) {
            // Copy-then-clear under the lock keeps changes that arrive mid-pass for the next pass.
            dirtyFlags = this.fieldDirtyKey;
            this.fieldDirtyKey = 0L;
        }
        TwoFaViewModel viewModel = this.viewModel;
        // 31 covers all flags. Without any, buttonState stays false and textMessageCode null, but
        // neither is applied because every later mask is clear too.
        if ((dirtyFlags & 31L) != 0L) {
            TermsAcceptanceForm pageState;
            if (viewModel != null) {
                pageState = viewModel.pageState;
            } else {
                pageState = null;
            }
            // Slot 0 is registered again on every flagged pass, so a page state newly held by the
            // model is the one being watched.
            updateRegistration(0, pageState);
            // 27 leaves out bit 4, so typing alone does not re-read validity; a change in
            // acceptanceValid (bit 2) does.
            if ((dirtyFlags & 27L) != 0L) {
                ObservableBoolean acceptanceFormValid;
                if (pageState != null) {
                    acceptanceFormValid = pageState.acceptanceValid;
                } else {
                    acceptanceFormValid = null;
                }
                updateRegistration(1, acceptanceFormValid);
                if (acceptanceFormValid != null) {
                    // With no page state or flag the value stays false and the first button is
                    // disabled; acceptanceValid true enables it.
                    buttonState = acceptanceFormValid.get();
                }
            }
            // 29 leaves out bit 2, so only text-related flags, a new page state or the first pass
            // re-read the stored code.
            if ((dirtyFlags & 29L) != 0L) {
                FormValidator<String> acceptanceForm;
                if (pageState != null) {
                    acceptanceForm = pageState.acceptance;
                } else {
                    acceptanceForm = null;
                }
                ObservableField<String> value;
                if (acceptanceForm != null) {
                    value = acceptanceForm.value;
                } else {
                    value = null;
                }
                updateRegistration(2, value);
                if (value != null) {
                    textMessageCode = value.get();
                }
            }
        }
        if ((dirtyFlags & 29L) != 0L) {
            // Writes the model's text back to the field; a change to validity alone does not touch
            // the field.
            TextViewBindingAdapter.setText((EditText) firstView, textMessageCode);
        }
        if ((dirtyFlags & 16L) != 0L) {
            TextViewBindingAdapter.setTextWatcher((EditText) firstView, null, null, null, textWatcher);
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 27L) != 0L) {
            this.firstButton.setEnabled(buttonState);
        }
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (fieldDirtyKey != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized(this) {
            fieldDirtyKey = 16L;
        }
        x();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the page state, 1 its acceptanceValid and 2 the acceptance value, matching the
        // updateRegistration calls in e(). Each marks its bit and returns true only for fieldId 0;
        // every other case returns false.
        switch (localFieldId) {
            case 2 -> {
                ObservableField<String> value = (ObservableField<String>)object;
                switch(fieldId) {
                    case 0 -> {
                        synchronized(this) {
                            fieldDirtyKey |= 4;
                        }
                        return true;
                    }
                    default -> {
                        return false;
                    }
                }
            }
            case 1 -> {
                ObservableBoolean acceptanceValid = (ObservableBoolean)object;
                switch(fieldId) {
                    case 0 -> {
                        synchronized(this) {
                            fieldDirtyKey |= 2;
                        }
                        return true;
                    }
                    default -> {
                        return false;
                    }
                }
            }
            case 0 -> {
                TermsAcceptanceForm pageState = (TermsAcceptanceForm)object;
                switch(fieldId) {
                    case 0 -> {
                        synchronized(this) {
                            fieldDirtyKey |= 1;
                        }
                        return true;
                    }
                    default -> {
                        return false;
                    }
                }
            }
            default -> {
                return false;
            }
        }
    }
}
