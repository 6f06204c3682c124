/*
 * Binds an HSA contribution view model to a form with three currency inputs, each in a labelled
 * container, plus nickname and bank name rows and a submit button. Data flows both ways: the three
 * inverse listeners copy what the user types into the view model's FormValidator values, and
 * executeBindings feeds registered values and validity flags back into the views. dirtyFlags holds
 * one bit per observable (1 to 64), 128 for a new model and 256 for a full invalidation. Higher
 * bits are set only on the local copy during a bind, to record which branch was taken. The submit
 * button reaches onSelected, which either validates the fields or launches a request.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.profile.coroutines.AccountValidationCallSuspend;
import app.profile.coroutines.AccountValidationSubmitSuspend;
import app.profile.coroutines.HsaContributionViewModel;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.ControlEvent;
import app.ui.clicks.IndexClickListener;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import app.forms.CanSubmitField;
import app.forms.FormValidator;
import kotlin.jvm.functions.Function2;
import app.viewmodel.UserAwareLoadableRequest;
import androidx.lifecycle.ViewModelKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.forms.UiExtensionsKt;
public final class AccountValidationBinding extends CurrencyEntryBinding implements IndexClickListener.IndexCallback {
    // Write the edited amounts back into the view model's fields
    public final InverseBindingListener deductibleAmountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            CurrencyEntryBinding binding = AccountValidationBinding.this;
            double value = binding.deductibleAmountInput.getValue();
            HsaContributionViewModel hsaContributionViewModel = binding.viewModel;
            if (hsaContributionViewModel != null) {
                HsaContributionViewModel.Amounts amounts = hsaContributionViewModel.amounts;
                if (amounts != null) {
                    FormValidator deductibleAmount = amounts.deductibleAmount;
                    if (deductibleAmount != null) {
                        ObservableField amountValue = deductibleAmount.value;
                        if (amountValue != null) {
                            amountValue.set(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same path as the deductible listener, from the contribution input into
     * amounts.contributionAmount.value.
     */
    public final InverseBindingListener contributionAmountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            CurrencyEntryBinding binding = AccountValidationBinding.this;
            double value = binding.contributionAmountInput.getValue();
            HsaContributionViewModel hsaContributionViewModel = binding.viewModel;
            if (hsaContributionViewModel != null) {
                HsaContributionViewModel.Amounts amounts = hsaContributionViewModel.amounts;
                if (amounts != null) {
                    FormValidator contributionAmount = amounts.contributionAmount;
                    if (contributionAmount != null) {
                        ObservableField amountValue = contributionAmount.value;
                        if (amountValue != null) {
                            amountValue.set(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same path again, from the limit input into amounts.limitAmount.value.
     */
    public final InverseBindingListener limitAmountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            CurrencyEntryBinding binding = AccountValidationBinding.this;
            double value = binding.limitAmountInput.getValue();
            HsaContributionViewModel hsaContributionViewModel = binding.viewModel;
            if (hsaContributionViewModel != null) {
                HsaContributionViewModel.Amounts amounts = hsaContributionViewModel.amounts;
                if (amounts != null) {
                    FormValidator limitAmount = amounts.limitAmount;
                    if (limitAmount != null) {
                        ObservableField amountValue = limitAmount.value;
                        if (amountValue != null) {
                            amountValue.set(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Starts at -1 so every bit looks dirty until the constructor's invalidateAll replaces it with
     * 256.
     */
    public long dirtyFlags = -1L;
    public final HorizontalLabeledContainerView nicknameContainer;
    public final Button submitButton;
    public final TextView nicknameText;
    public final HorizontalLabeledContainerView bankNameContainer;
    public final TextView bankNameText;
    public final HorizontalLabeledContainerView deductibleAmountContainer;
    public final HorizontalLabeledContainerView contributionAmountContainer;
    public final HorizontalLabeledContainerView limitAmountContainer;
    /**
     * Created with this binding as its callback, so a tap on the submit button reaches onSelected;
     * the button gets it on the first full bind.
     */
    public final IndexClickListener submitClickListener;

    public AccountValidationBinding(View view, DataBindingComponent bindingComponent) {
        // 12 slots, and null is passed where other bindings pass a VIEW_IDS table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, null));
    }

    private AccountValidationBinding(DataBindingComponent bindingComponent, View view, Object[] mappedViews) {
        // Slots 6, 8 and 10 are the three currency inputs the superclass holds; slot 0 is the root
        // and the remaining slots are kept as fields below, with slot 11 the submit button.
        super(bindingComponent, view, (CurrencyEditTextView) mappedViews[6], (CurrencyEditTextView) mappedViews[8], (CurrencyEditTextView) mappedViews[10]);
        this.deductibleAmountInput.setTag(null);
        this.contributionAmountInput.setTag(null);
        this.limitAmountInput.setTag(null);
        ((TitledLinearLayout) mappedViews[0]).setTag(null);
        this.nicknameContainer = (HorizontalLabeledContainerView) mappedViews[1];
        this.nicknameContainer.setTag(null);
        this.submitButton = (Button) mappedViews[11];
        this.submitButton.setTag(null);
        this.nicknameText = (TextView) mappedViews[2];
        this.nicknameText.setTag(null);
        this.bankNameContainer = (HorizontalLabeledContainerView) mappedViews[3];
        this.bankNameContainer.setTag(null);
        this.bankNameText = (TextView) mappedViews[4];
        this.bankNameText.setTag(null);
        this.deductibleAmountContainer = (HorizontalLabeledContainerView) mappedViews[5];
        this.deductibleAmountContainer.setTag(null);
        this.contributionAmountContainer = (HorizontalLabeledContainerView) mappedViews[7];
        this.contributionAmountContainer.setTag(null);
        this.limitAmountContainer = (HorizontalLabeledContainerView) mappedViews[9];
        this.limitAmountContainer.setTag(null);
        view.setTag(com.tds.fismobile.R.id.dataBinding, this);
        this.submitClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.CurrencyEntryBinding
    public final void setCurrencyModel(HsaContributionViewModel hsaContributionViewModel) {
        // Both fields are set because the inverse listeners read viewModel while onSelected and
        // executeBindings read currencyModel.
        this.currencyModel = hsaContributionViewModel;
        this.viewModel = hsaContributionViewModel;
        synchronized (this) {
            // Bit 128 reruns every section, since each mask tested in executeBindings includes it.
            this.dirtyFlags |= 128;
        }
        // Property id 53 announces the new model to observers.
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override // app.ui.clicks.IndexClickListener.IndexCallback
    public final void onSelected(int sourceId) {
        // Nothing happens without a model; with one, the analytics event is logged on every tap,
        // before any validation. sourceId is not read.
        HsaContributionViewModel hsaContributionViewModel = this.currencyModel;
        if (hsaContributionViewModel != null) {
            ControlEvent event = AnalyticsEvents.SUBMIT_VALIDATION;
            AnalyticsTracker.logEvent(hsaContributionViewModel.analyticsService, event);
            HsaContributionViewModel.Amounts amounts = hsaContributionViewModel.amounts;
            // Show the field errors until all three amounts are valid
            if (!amounts.deductibleAmount.isValid() || !amounts.contributionAmount.isValid() || !amounts.limitAmount.isValid()) {
                // All three validators are asked to validate, including ones already valid, and no
                // request is launched on this path.
                amounts.deductibleAmount.validate();
                amounts.contributionAmount.validate();
                amounts.limitAmount.validate();
            } else {
                kotlinx.coroutines.CoroutineScope scope;
                Function2 block;
                UserAwareLoadableRequest request;
                // A bank account to confirm runs the call request; without one the submit
                // request validates the direct-deposit profile instead.
                if (hsaContributionViewModel.account != null) {
                    scope = ViewModelKt.getViewModelScope(hsaContributionViewModel);
                    block = new AccountValidationCallSuspend(hsaContributionViewModel, null);
                    request = hsaContributionViewModel.callRequest;
                } else {
                    scope = ViewModelKt.getViewModelScope(hsaContributionViewModel);
                    block = new AccountValidationSubmitSuspend(hsaContributionViewModel, null);
                    request = hsaContributionViewModel.submitRequest;
                }
                // Both paths use the view model's coroutine scope; only the request object and the
                // suspend block differ.
                request.launch(scope, block);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first bind and again after any later change until
            // the next bind.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is the bit only a full invalidation sets; every mask includes it, so all views
            // are rebound and the one-time listener and label setup under 0x100 runs.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // localFieldId matches the id given to updateRegistration: 0 contribution validity, 1
        // amounts, 2 limit value, 3 deductible value, 4 deductible validity, 5 contribution value,
        // 6 limit validity. Each case sets its own bit (1, 2, 4 up to 64) and returns true so a
        // rebind follows; any fieldId other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean contributionValidity = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                HsaContributionViewModel.Amounts amounts = (HsaContributionViewModel.Amounts) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                ObservableField limitValue = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                ObservableField deductibleValue = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                ObservableBoolean deductibleValidity = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                ObservableField contributionValue = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                ObservableBoolean limitValidity = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and reset under the lock; the local flags also collect the branch bits set
            // below, which never reach the field.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HsaContributionViewModel hsaContributionViewModel = this.currencyModel;
        Double deductibleValue;
        FormValidator contributionAmount;
        CanSubmitField contributionValidity;
        Double contributionValue;
        FormValidator limitAmount;
        Double limitValue;
        CanSubmitField limitValidity;
        boolean hasAccount;
        String bankName;
        boolean deductibleError;
        HsaContributionViewModel.Amounts amounts;
        String nickname;
        boolean contributionError;
        boolean limitError;
        // 0x1ff covers bits 1 to 256; if none is set, every derived value keeps its default from
        // the else branch.
        if ((0x1ffL & flags) != 0L) {
            if (hsaContributionViewModel != null) {
                amounts = hsaContributionViewModel.amounts;
            } else {
                amounts = null;
            }
            // Registering under id 1 watches the amounts object; a null amounts drops the earlier
            // registration.
            updateRegistration(1, amounts);
            // 0x1db is every bit that feeds the deductible value or validity or the combined error
            // state: 1, 2, 8, 16, 64, 128, 256.
            if ((flags & 0x1dbL) != 0L) {
                FormValidator deductibleAmount;
                if (amounts != null) {
                    deductibleAmount = amounts.deductibleAmount;
                } else {
                    deductibleAmount = null;
                }
                // 0x18a is amounts (2), deductible value (8), model (128) and full rebind (256).
                if ((flags & 0x18aL) != 0L) {
                    ObservableField deductibleField;
                    if (deductibleAmount != null) {
                        deductibleField = deductibleAmount.value;
                    } else {
                        deductibleField = null;
                    }
                    // The value field is registered under id 3, so a later change to it sets bit 8
                    // through u.
                    updateRegistration(3, deductibleField);
                    if (deductibleField != null) {
                        deductibleValue = (Double) deductibleField.get();
                    } else {
                        deductibleValue = null;
                    }
                } else {
                    deductibleValue = null;
                }
                // 0x1d3 is every input of the submit state: the three validity bits 1, 16 and 64
                // plus 2, 128 and 256.
                long deductibleFlags = flags & 0x1d3L;
                if (deductibleFlags != 0L) {
                    CanSubmitField deductibleValidity;
                    if (deductibleAmount != null) {
                        deductibleValidity = deductibleAmount.validity;
                    } else {
                        deductibleValidity = null;
                    }
                    updateRegistration(4, deductibleValidity);
                    if (deductibleValidity != null) {
                        // The validity field's boolean is used directly as the error flag: true
                        // shows the container error and, further down, disables submit; a missing
                        // validator counts as no error.
                        deductibleError = deductibleValidity.get();
                    } else {
                        deductibleError = false;
                    }
                    if (deductibleFlags != 0L) {
                        if (deductibleError) {
                            // 0x4000 (error) or 0x2000 (no error) records the result on the local
                            // flags; 0x2000 is what later makes the contribution validity be read.
                            flags |= 0x4000L;
                        } else {
                            flags |= 0x2000L;
                        }
                    }
                } else {
                    deductibleError = false;
                }
            } else {
                deductibleError = false;
                deductibleValue = null;
            }
            // 0x1a3 is 1, 2, 32, 128 and 256, the bits that touch the contribution field.
            if ((0x1a3L & flags) != 0L) {
                if (amounts != null) {
                    contributionAmount = amounts.contributionAmount;
                } else {
                    contributionAmount = null;
                }
                // 0x183 covers contribution validity; 0x1a2 below covers its value.
                if ((flags & 0x183L) != 0L) {
                    if (contributionAmount != null) {
                        contributionValidity = contributionAmount.validity;
                    } else {
                        contributionValidity = null;
                    }
                    updateRegistration(0, contributionValidity);
                    contributionError = contributionValidity != null ? contributionValidity.get() : false;
                } else {
                    contributionError = false;
                    contributionValidity = null;
                }
                if ((flags & 0x1a2L) != 0L) {
                    ObservableField contributionField;
                    if (contributionAmount != null) {
                        contributionField = contributionAmount.value;
                    } else {
                        contributionField = null;
                    }
                    updateRegistration(5, contributionField);
                    if (contributionField != null) {
                        contributionValue = (Double) contributionField.get();
                    } else {
                        contributionValue = null;
                    }
                } else {
                    contributionValue = null;
                }
            } else {
                contributionError = false;
                contributionAmount = null;
                contributionValidity = null;
                contributionValue = null;
            }
            // 0x1c6 is 2, 4, 64, 128 and 256 for the limit field; 0x186 is its value and 0x1c2 its
            // validity.
            if ((flags & 0x1c6L) != 0L) {
                if (amounts != null) {
                    limitAmount = amounts.limitAmount;
                } else {
                    limitAmount = null;
                }
                if ((flags & 0x186L) != 0L) {
                    ObservableField limitField;
                    if (limitAmount != null) {
                        limitField = limitAmount.value;
                    } else {
                        limitField = null;
                    }
                    updateRegistration(2, limitField);
                    if (limitField != null) {
                        limitValue = (Double) limitField.get();
                    } else {
                        limitValue = null;
                    }
                } else {
                    limitValue = null;
                }
                if ((flags & 0x1c2L) != 0L) {
                    if (limitAmount != null) {
                        limitValidity = limitAmount.validity;
                    } else {
                        limitValidity = null;
                    }
                    updateRegistration(6, limitValidity);
                    if (limitValidity != null) {
                        limitError = limitValidity.get();
                    } else {
                        limitError = false;
                    }
                } else {
                    limitError = false;
                    limitValidity = null;
                }
            } else {
                limitError = false;
                limitAmount = null;
                limitValue = null;
                limitValidity = null;
            }
            // The account rows depend only on the model (128) or a full rebind (256). A null
            // account hides both rows and nulls their texts; otherwise nickname and bank name come
            // from the account.
            if ((flags & 0x180L) != 0L) {
                HsaContributionAccount account;
                if (hsaContributionViewModel != null) {
                    account = hsaContributionViewModel.account;
                } else {
                    account = null;
                }
                if (account != null) {
                    hasAccount = true;
                } else {
                    hasAccount = false;
                }
                if (account != null) {
                    nickname = account.getNickname();
                    bankName = account.getBankName();
                } else {
                    bankName = null;
                    nickname = null;
                }
            } else {
                hasAccount = false;
                bankName = null;
                nickname = null;
            }
        } else {
            deductibleError = false;
            nickname = null;
            bankName = null;
            amounts = null;
            deductibleValue = null;
            contributionAmount = null;
            contributionValidity = null;
            contributionValue = null;
            limitAmount = null;
            limitValue = null;
            limitValidity = null;
            limitError = false;
            contributionError = false;
            hasAccount = false;
        }
        // Runs only when the deductible field had no error: the two-field OR needs the
        // contribution validity only then, so it is fetched and registered again here.
        if ((flags & 0x2000L) != 0L) {
            if (amounts != null) {
                contributionAmount = amounts.contributionAmount;
            }
            if (contributionAmount != null) {
                contributionValidity = contributionAmount.validity;
            }
            updateRegistration(0, contributionValidity);
            if (contributionValidity != null) {
                contributionError = contributionValidity.get();
            }
        }
        // firstTwoError is deductible error OR contribution error, recorded as 0x400 when true and
        // 0x200 when false.
        long firstErrorFlags = flags & 0x1d3L;
        boolean firstTwoError;
        if (firstErrorFlags != 0L) {
            if (deductibleError) {
                firstTwoError = true;
            } else {
                firstTwoError = contributionError;
            }
            if (firstErrorFlags != 0L) {
                if (firstTwoError) {
                    flags |= 0x400L;
                } else {
                    flags |= 0x200L;
                }
            }
        } else {
            firstTwoError = false;
        }
        // With no error in the first two fields, the limit validity decides anyError, so it is
        // fetched and registered here.
        if ((flags & 0x200L) != 0L) {
            if (amounts != null) {
                limitAmount = amounts.limitAmount;
            }
            if (limitAmount != null) {
                limitValidity = limitAmount.validity;
            }
            updateRegistration(6, limitValidity);
            if (limitValidity != null) {
                limitError = limitValidity.get();
            }
        }
        // anyError adds the limit error; 0x1000 marks true and 0x800 false.
        long anyErrorFlags = flags & 0x1d3L;
        boolean anyError;
        if (anyErrorFlags != 0L) {
            if (firstTwoError) {
                anyError = true;
            } else {
                anyError = limitError;
            }
            if (anyErrorFlags != 0L) {
                if (anyError) {
                    flags |= 0x1000L;
                } else {
                    flags |= 0x800L;
                }
            }
        } else {
            anyError = false;
        }
        boolean submitBlocked;
        // Only when no error flag is raised are the validators asked isValid, and a null amounts
        // counts as blocked. Example: all three flags false and all isValid true gives
        // submitBlocked false and an enabled button; a raised deductible flag skips this check and
        // the next step blocks submit.
        if ((flags & 0x800L) != 0L) {
            submitBlocked = !(amounts != null && amounts.deductibleAmount.isValid() && amounts.contributionAmount.isValid() && amounts.limitAmount.isValid());
        } else {
            submitBlocked = false;
        }
        long submitFlags = flags & 0x1d3L;
        boolean submitEnabled;
        if (submitFlags != 0L) {
            // A raised error flag always blocks; 65536 or 32768 records the outcome on the local
            // flags.
            if (anyError) {
                submitBlocked = true;
            }
            if (submitFlags != 0L) {
                flags |= submitBlocked ? 65536L : 32768L;
            }
            submitEnabled = !submitBlocked;
        } else {
            submitEnabled = false;
        }
        // Each input is rewritten only when its value bit, amounts, the model or a full rebind is
        // dirty, not on validity changes alone.
        if ((flags & 0x18aL) != 0L) {
            app.core.InputBindingAdapters.setAmount(this.deductibleAmountInput, deductibleValue);
        }
        // 0x100 is set only by invalidateAll, so listeners, the click handler and the three labels
        // are attached once per full invalidation, not on every value change.
        if ((0x100L & flags) != 0L) {
            app.core.InputBindingAdapters.setAmountListener(this.deductibleAmountInput, this.deductibleAmountListener);
            app.core.InputBindingAdapters.setAmountListener(this.contributionAmountInput, this.contributionAmountListener);
            app.core.InputBindingAdapters.setAmountListener(this.limitAmountInput, this.limitAmountListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            HorizontalLabeledContainerView horizontalLabeledContainerView = this.deductibleAmountContainer;
            horizontalLabeledContainerView.setLabel(horizontalLabeledContainerView.getResources().getString(com.tds.fismobile.R.string.profile_account_validation_amount_one));
            HorizontalLabeledContainerView horizontalLabeledContainerView2 = this.contributionAmountContainer;
            horizontalLabeledContainerView2.setLabel(horizontalLabeledContainerView2.getResources().getString(com.tds.fismobile.R.string.profile_account_validation_amount_two));
            HorizontalLabeledContainerView horizontalLabeledContainerView3 = this.limitAmountContainer;
            horizontalLabeledContainerView3.setLabel(horizontalLabeledContainerView3.getResources().getString(com.tds.fismobile.R.string.profile_account_validation_amount_three));
        }
        if ((0x1a2L & flags) != 0L) {
            app.core.InputBindingAdapters.setAmount(this.contributionAmountInput, contributionValue);
        }
        if ((0x186L & flags) != 0L) {
            app.core.InputBindingAdapters.setAmount(this.limitAmountInput, limitValue);
        }
        // The same account flag drives both rows, so nickname and bank name are shown or hidden
        // together.
        if ((flags & 0x180L) != 0L) {
            UiExtensionsKt.setVisibleOrGone(this.nicknameContainer, hasAccount);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            UiExtensionsKt.setVisibleOrGone(this.bankNameContainer, hasAccount);
            TextViewBindingAdapter.setText(this.bankNameText, bankName);
        }
        // The enabled state follows submitEnabled whenever any input to it (mask 0x1d3) changed.
        if ((flags & 0x1d3L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // Each container shows its error from its own validity flag; 0x192 is deductible validity
        // (16) plus 2, 128 and 256.
        if ((0x192L & flags) != 0L) {
            this.deductibleAmountContainer.setErrorVisible(deductibleError);
        }
        if ((0x183L & flags) != 0L) {
            this.contributionAmountContainer.setErrorVisible(contributionError);
        }
        if ((flags & 0x1c2L) != 0L) {
            this.limitAmountContainer.setErrorVisible(limitError);
        }
    }
}
