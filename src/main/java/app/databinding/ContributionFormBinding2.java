/*
 * Connects a contribution form's views to the MakeContribution held by a ContributionsViewModel,
 * using a dirty-bit mask. Observable model fields report changes through u(), and each handler ORs
 * one bit into mDirtyFlags; setViewModel and n() raise the view-model and full-rebind bits. e()
 * takes and clears the mask under the lock, recomputes only the values whose bits are set, and
 * pushes them into the views. In the other direction, two inverse listeners copy the edited amount
 * and the chosen year back into whichever model is current when the event fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.contribution.ContributionsViewModel;
import app.forms.UiExtensionsKt;
import org.threeten.bp.LocalDate;
import app.format.DateFormats;
import org.threeten.bp.format.DateTimeFormatter;
import app.forms.ErrorFlag;
import app.forms.FormValidator;
import app.ui2.CheckedChangeListener;

import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.LabeledRadioButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;
import com.tds.fismobile.R;

import java.util.List;

public final class ContributionFormBinding2 extends ContributionFormBinding {

    /**
     * View ids with no binding tag get fixed slots here, 12 and 13, in the 14-slot array that
     * mapBindings fills; the constructor casts those slots to the summary view and the date
     * container.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Pushes the amount typed in amountEdit into the model's contribution amount value. The
     * listener looks up the view model, its MakeContribution, the validator and its value field
     * when the event fires, so it follows a model swapped in later through setViewModel without
     * being reinstalled. If any link is null, the edit is dropped.
     */
    public final InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            double value = ContributionFormBinding2.this.amountEdit.getValue();
            ContributionsViewModel viewModel = ContributionFormBinding2.this.mViewModel;
            if (viewModel != null) {
                MakeContribution makeContribution = viewModel.makeContribution;
                if (makeContribution != null) {
                    FormValidator contributionAmount = makeContribution.getContributionAmount();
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
     * Copies the value selected in the year radio group into MakeContribution, and stops if the
     * view model or MakeContribution is null. The selected object is cast, so it must be a
     * PendingContributionYearEnumeration or null.
     */
    public final InverseBindingListener yearListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Object year = app.core.InputBindingAdapters.getSelectedValue(ContributionFormBinding2.this.radioButton);
            ContributionsViewModel viewModel = ContributionFormBinding2.this.mViewModel;
            if (viewModel != null) {
                MakeContribution makeContribution = viewModel.makeContribution;
                if (makeContribution != null) {
                    makeContribution.setContributionYear((PendingContributionYearEnumeration) year);
                }
            }
        }
    };
    public final TextView contributionDateText;
    public final HorizontalLabeledContainerView amountContainer;
    public final HorizontalLabeledContainerView withdrawalContainer;
    public final TextView displayHeaderText;
    public final TextView nickNameText;
    /**
     * Bitmask of pending work, read and written only inside synchronized(this). The change
     * handlers and setViewModel set bits, e() takes and clears them, and l() reports whether any
     * remain.
     */
    public long mDirtyFlags;

    static {
        VIEW_INDEX_MAP.put(R.id.contribution_summary, 12);
        VIEW_INDEX_MAP.put(R.id.contribution_date, 13);
    }

    public ContributionFormBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, VIEW_INDEX_MAP));
    }

    private ContributionFormBinding2(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Slot order comes from mapBindings: 0 is the root layout, 1 to 11 are the tagged views,
        // and 12 and 13 are the ids from VIEW_INDEX_MAP.
        super(bindingComponent, view, (ArrowedContainerView) views[1], (CurrencyEditTextView) views[7], (TextView) views[4], (ArrowedContainerView) views[13], (ContributionSummaryView) views[12], (LabeledRadioButtonView) views[3], (Button) views[11], (ArrowedContainerView) views[9]);
        // -1 marks every bit dirty until n() below replaces the mask with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // The layout tags through which mapBindings located these views are cleared once the views
        // are captured in fields.
        this.arrowedAmount.setTag(null);
        this.amountEdit.setTag(null);
        this.amountLabel.setTag(null);
        this.radioButton.setTag(null);
        ((TitledLinearLayout) views[0]).setTag(null);
        this.nickNameText = (TextView) views[10];
        this.nickNameText.setTag(null);
        this.displayHeaderText = (TextView) views[2];
        this.displayHeaderText.setTag(null);
        this.contributionDateText = (TextView) views[5];
        this.contributionDateText.setTag(null);
        this.amountContainer = (HorizontalLabeledContainerView) views[6];
        this.amountContainer.setTag(null);
        this.withdrawalContainer = (HorizontalLabeledContainerView) views[8];
        this.withdrawalContainer.setTag(null);
        this.submitButton.setTag(null);
        this.recurrenceArrow.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets later lookups from that view
        // return this instance.
        view.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public final void setViewModel(ContributionsViewModel viewModel) {
        // The field is written before the flag so that the next e() reads the new model. 256 lies
        // inside every 0x3xx group mask, so every model-derived value is recomputed. The listeners
        // are gated on 0x200 and are not reinstalled.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(86);
        this.x();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Taking the mask and zeroing it in one locked step means a change reported while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bits 0-7 track the observed fields, 0x100 the view model and 0x200 a full rebind.
        ContributionsViewModel viewModel = this.mViewModel;
        boolean multipleAccounts = true;
        boolean accountSelectionEnabled;
        Double amount;
        boolean amountError;
        boolean hasWithdrawalAccounts;
        boolean multipleWithdrawalAccounts;
        boolean canSubmit;
        int yearVisibility;
        String bankAcctNickName;
        String displayHeader;
        String dateText;
        PendingContributionYearEnumeration contributionYear;
        int labelVisibility;
        // Each compute block below tests the same mask as its matching apply block, so the
        // defaults in else branches never reach a view. Example: a change to the amount value sets
        // 16. 16 & 0x330 and 16 & 0x310 are nonzero, so the amount is read and applied; 16 & 0x320
        // is zero, so the error view is left alone.
        if ((0x3ffL & dirtyFlags) != 0L) {
            MakeContribution makeContribution;
            if (viewModel != null) {
                makeContribution = viewModel.makeContribution;
            } else {
                makeContribution = null;
            }
            // The year and the account-selection switch are plain getters with no registration, so
            // they are refreshed only when the view model changes or on a full rebind.
            long selectionFlags = dirtyFlags & 0x300L;
            if (selectionFlags != 0L) {
                if (makeContribution != null) {
                    contributionYear = makeContribution.getContributionYear();
                    accountSelectionEnabled = makeContribution.getAccountSelectionEnabled();
                } else {
                    accountSelectionEnabled = false;
                    contributionYear = null;
                }
                // Bit 0x2000 carries accountSelectionEnabled forward to the account-count lookup
                // that follows this block.
                if (selectionFlags != 0L) {
                    if (accountSelectionEnabled) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                accountSelectionEnabled = false;
                contributionYear = null;
            }
            if ((dirtyFlags & 0x330L) != 0L) {
                FormValidator contributionAmount;
                if (makeContribution != null) {
                    contributionAmount = makeContribution.getContributionAmount();
                } else {
                    contributionAmount = null;
                }
                if ((dirtyFlags & 0x310L) != 0L) {
                    ObservableField amountValue;
                    if (contributionAmount != null) {
                        amountValue = contributionAmount.value;
                    } else {
                        amountValue = null;
                    }
                    // Re-registers local slot 4 against the current value field, so later changes
                    // to it arrive at u() with id 4 and set bit 16; the other updateRegistration
                    // calls pair slots 0 to 7 the same way.
                    updateRegistration(4, amountValue);
                    if (amountValue != null) {
                        // The cast needs the field to hold a Double or null; a null value reaches
                        // setAmount as null.
                        amount = (Double) amountValue.get();
                    } else {
                        amount = null;
                    }
                } else {
                    amount = null;
                }
                if ((dirtyFlags & 0x320L) != 0L) {
                    ErrorFlag error;
                    if (contributionAmount != null) {
                        error = contributionAmount.error;
                    } else {
                        error = null;
                    }
                    updateRegistration(5, error);
                    if (error != null) {
                        amountError = error.get();
                    } else {
                        amountError = false;
                    }
                } else {
                    amountError = false;
                }
            } else {
                amountError = false;
                amount = null;
            }
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableField<List<ExternalBankAccountInfo>> withdrawalAccountList;
                if (makeContribution != null) {
                    withdrawalAccountList = makeContribution.getWithdrawalAccountList();
                } else {
                    withdrawalAccountList = null;
                }
                updateRegistration(0, withdrawalAccountList);
                List<ExternalBankAccountInfo> accountList;
                if (withdrawalAccountList != null) {
                    accountList = withdrawalAccountList.get();
                } else {
                    accountList = null;
                }
                boolean empty;
                int size;
                // A null list leaves empty false and size 0, so the withdrawal container is shown
                // but its arrow stays hidden, while an empty list hides the container. Example:
                // two accounts make both hasWithdrawalAccounts and multipleWithdrawalAccounts
                // true.
                if (accountList != null) {
                    empty = accountList.isEmpty();
                    size = accountList.size();
                } else {
                    size = 0;
                    empty = false;
                }
                hasWithdrawalAccounts = !empty;
                multipleWithdrawalAccounts = size > 1;
            } else {
                multipleWithdrawalAccounts = false;
                hasWithdrawalAccounts = false;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableBoolean canSubmitField;
                if (makeContribution != null) {
                    canSubmitField = makeContribution.getCanSubmit();
                } else {
                    canSubmitField = null;
                }
                updateRegistration(1, canSubmitField);
                if (canSubmitField != null) {
                    canSubmit = canSubmitField.get();
                } else {
                    canSubmit = false;
                }
            } else {
                canSubmit = false;
            }
            long priorYearFlags = dirtyFlags & 0x304L;
            if (priorYearFlags != 0L) {
                ObservableBoolean hasPriorYearContribution;
                if (makeContribution != null) {
                    hasPriorYearContribution = makeContribution.getHasPriorYearContribution();
                } else {
                    hasPriorYearContribution = null;
                }
                updateRegistration(2, hasPriorYearContribution);
                boolean priorYear;
                if (hasPriorYearContribution != null) {
                    priorYear = hasPriorYearContribution.get();
                } else {
                    priorYear = false;
                }
                if (priorYearFlags != 0L) {
                    dirtyFlags |= priorYear ? 2048L : 1024L;
                }
                boolean noPriorYear = !priorYear;
                // The amount label and the year radio group are shown one at a time. With a
                // prior-year contribution the year group is VISIBLE and the label GONE; without
                // one it is the reverse.
                labelVisibility = View.GONE;
                yearVisibility = priorYear ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x304L) != 0L) {
                    dirtyFlags |= noPriorYear ? 32768L : 16384L;
                }
                if (noPriorYear) {
                    labelVisibility = View.VISIBLE;
                }
            } else {
                yearVisibility = 0;
                labelVisibility = 0;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField<ExternalBankAccountInfo> withdrawalAccount;
                if (makeContribution != null) {
                    withdrawalAccount = makeContribution.getWithdrawalAccount();
                } else {
                    withdrawalAccount = null;
                }
                updateRegistration(3, withdrawalAccount);
                ExternalBankAccountInfo info;
                if (withdrawalAccount != null) {
                    info = withdrawalAccount.get();
                } else {
                    info = null;
                }
                if (info != null) {
                    bankAcctNickName = info.getBankAcctNickName();
                } else {
                    bankAcctNickName = null;
                }
            } else {
                bankAcctNickName = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField<Account> account;
                if (makeContribution != null) {
                    account = makeContribution.getAccount();
                } else {
                    account = null;
                }
                updateRegistration(6, account);
                Account selectedAccount;
                if (account != null) {
                    selectedAccount = account.get();
                } else {
                    selectedAccount = null;
                }
                if (selectedAccount != null) {
                    displayHeader = selectedAccount.getDisplayHeader();
                } else {
                    displayHeader = null;
                }
            } else {
                displayHeader = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField<LocalDate> contributionDate;
                if (makeContribution != null) {
                    contributionDate = makeContribution.getContributionDate();
                } else {
                    contributionDate = null;
                }
                updateRegistration(7, contributionDate);
                LocalDate date;
                if (contributionDate != null) {
                    date = contributionDate.get();
                } else {
                    date = null;
                }
                // One formatter from DateFormats serves every rebind.
                DateTimeFormatter formatter = DateFormats.formatter;
                if (date != null) {
                    dateText = formatter.format(date);
                } else {
                    dateText = null;
                }
                // A missing date becomes an empty string, which clears the date view; a missing
                // nickname or header is passed to setText as null instead.
                if (dateText == null) {
                    dateText = "";
                }
            } else {
                dateText = null;
            }
        } else {
            dateText = null;
            canSubmit = false;
            amountError = false;
            amount = null;
            multipleWithdrawalAccounts = false;
            bankAcctNickName = null;
            displayHeader = null;
            yearVisibility = 0;
            contributionYear = null;
            accountSelectionEnabled = false;
            hasWithdrawalAccounts = false;
            labelVisibility = 0;
        }
        // The account arrow needs selection enabled and more than one account. Example: two
        // accounts give size 2 > 1, and the arrow shows. A null list counts as size 0 and hides
        // it.
        if ((dirtyFlags & 0x2000L) != 0L) {
            List<Account> accounts;
            if (viewModel != null) {
                accounts = viewModel.getAccounts();
            } else {
                accounts = null;
            }
            if ((accounts != null ? accounts.size() : 0) <= 1) {
                multipleAccounts = false;
            }
        } else {
            multipleAccounts = false;
        }
        long selectionFlags = dirtyFlags & 0x300L;
        // Outside a view-model or full rebind, both this value and its apply step are skipped, so
        // the arrow keeps its last state.
        boolean arrowVisible = selectionFlags != 0L ? accountSelectionEnabled ? multipleAccounts : false : false;
        if (selectionFlags != 0L) {
            this.arrowedAmount.setArrowVisible(arrowVisible);
            app.core.InputBindingAdapters.setSelectedValue(this.radioButton, contributionYear);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            app.core.InputBindingAdapters.setAmount(this.amountEdit, amount);
        }
        // Listeners are installed only when the full-rebind bit 0x200 is set, which n() does. Both
        // listeners resolve the model when they fire, so a later setViewModel does not need to
        // reinstall them.
        if ((dirtyFlags & 0x200L) != 0L) {
            app.core.InputBindingAdapters.setAmountListener(this.amountEdit, this.amountListener);
            LabeledRadioButtonView view = this.radioButton;
            InverseBindingListener listener = this.yearListener;
            // The year listener is attached to the option group inside the radio view's own
            // binding, wrapped in a CheckedChangeListener together with that view.
            view.getBinding().optionGroup.setOnCheckedChangeListener(new CheckedChangeListener(listener, view));
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.amountLabel.setVisibility(labelVisibility);
            this.radioButton.setVisibility(yearVisibility);
        }
        if ((0x308L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nickNameText, bankAcctNickName);
        }
        if ((0x340L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.displayHeaderText, displayHeader);
        }
        if ((0x380L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.contributionDateText, dateText);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.amountContainer.setErrorVisible(amountError);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            UiExtensionsKt.setVisibleOrGone(this.withdrawalContainer, hasWithdrawalAccounts);
            this.recurrenceArrow.setArrowVisible(multipleWithdrawalAccounts);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.submitButton.setEnabled(canSubmit);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }

        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeWithdrawalAccountList((ObservableField<List<ExternalBankAccountInfo>>) object, fieldId);
                break;
            case 1:
                changed = this.onChangeCanSubmit((ObservableBoolean) object, fieldId);
                break;
            case 2:
                changed = this.onChangeHasPriorYearContribution((ObservableBoolean) object, fieldId);
                break;
            case 3:
                changed = this.onChangeWithdrawalAccount((ObservableField<ExternalBankAccountInfo>) object, fieldId);
                break;
            case 4:
                changed = this.onChangeContributionAmountValue((ObservableField<Double>) object, fieldId);
                break;
            case 5:
                changed = this.onChangeContributionAmountError((ObservableBoolean) object, fieldId);
                break;
            case 6:
                changed = this.onChangeAccount((ObservableField<Account>) object, fieldId);
                break;
            case 7:
                changed = this.onChangeContributionDate((ObservableField<LocalDate>) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Slot 4 maps to bit 16, which the 0x310 amount masks test.
     */
    private boolean onChangeContributionAmountValue(ObservableField<Double> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 7 maps to bit 128, which the 0x380 date masks test.
     */
    private boolean onChangeContributionDate(ObservableField<LocalDate> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 maps to bit 32, which the 0x320 error-visibility masks test.
     */
    private boolean onChangeContributionAmountError(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 maps to bit 2, which the 0x302 submit-button masks test.
     */
    private boolean onChangeCanSubmit(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 0 maps to bit 1, which the 0x301 withdrawal container and arrow masks test.
     */
    private boolean onChangeWithdrawalAccountList(ObservableField<List<ExternalBankAccountInfo>> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 maps to bit 8, which the 0x308 nickname masks test.
     */
    private boolean onChangeWithdrawalAccount(ObservableField<ExternalBankAccountInfo> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 maps to bit 4, which the 0x304 label and year visibility masks test.
     */
    private boolean onChangeHasPriorYearContribution(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 6 maps to bit 64, which the 0x340 header masks test.
     */
    private boolean onChangeAccount(ObservableField<Account> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }
}
