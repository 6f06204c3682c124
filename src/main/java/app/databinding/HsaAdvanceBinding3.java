/*
 * Binds an HSA advance screen to an HsaAdvanceViewModel. The screen has a title, current-year and
 * prior-year advance items with their outstanding items, a balance text, a usage progress bar with
 * used and initial labels, and a switch that picks the current or prior year. setData, the
 * observed live data and the observed state object each set dirty bits. executeBindings reads and
 * clears those bits and updates only the view groups whose mask matches. The switch listener
 * writes the toggle back into the state and raises property 24, which u records as the selection
 * bit for the next pass.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.core.content.ContextCompat;
import app.core.CurrencyBindingAdapter;
import app.core.VisibilityBindingAdapter;
import app.format.CurrencyFormatKt;
import app.forms.ObservableLiveData;
import app.forms.UiExtensionsKt;
import app.viewmodel.account.HsaAdvanceState;
import app.viewmodel.account.HsaAdvanceViewModel;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.BalanceInfo;
import com.zenrador.fismobile.repository.model.account.HsaAdvance;
import com.zenrador.fismobile.repository.model.account.HsaAdvanceItem;
import com.zenrador.fismobile.repository.model.account.HsaAdvanceOutstandingItem;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.HsaAdvanceItemView;
import com.zenrador.fismobile.view.account.HsaAdvanceOutstandingItemView;

import java.math.BigDecimal;

public final class HsaAdvanceBinding3 extends ScrollBinding {

    /**
     * One listener instance, attached to the switch only in a pass that carries the
     * full-invalidation bit.
     */
    public final HsaAdvanceSwitchListener switchListener = new HsaAdvanceSwitchListener();
    /**
     * Bits: 0x1 state property 0, 0x2 live data property 0, 0x4 new view model, 0x8 property 3,
     * 0x10 property 24 (raised after a selection change), 0x20 full invalidation. All bits are set
     * until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final HsaAdvanceItemView currentItem;

    @NonNull
    public final HsaAdvanceOutstandingItemView currentOutstandingItem;

    @NonNull
    public final LinearLayout currentContainer;

    @NonNull
    public final TextView currentAmountText;

    @NonNull
    public final TextView currentBalanceText;

    @NonNull
    public final TextView hsaTitleText;

    @NonNull
    public final TextView initialText;

    @NonNull
    public final TextView progressLabel;

    @NonNull
    public final OutlineProgressBar usageProgress;

    @NonNull
    public final TextView usedText;

    @NonNull
    public final SwitchCompat hsaSwitch;

    @NonNull
    public final HsaAdvanceItemView priorItem;

    @NonNull
    public final HsaAdvanceOutstandingItemView priorOutstandingItem;

    public HsaAdvanceBinding3(final View view, final DataBindingComponent bindingComponent) {
        // Maps fourteen views with no id table; slot 0 is the scroll view root.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 14, null, null));
    }

    private HsaAdvanceBinding3(final View view, final DataBindingComponent bindingComponent, Object[] objectArray) {
        // Slots don't follow field order: 1 is the title, 2 the balance text, 3 to 7 the progress
        // label, bar, used text, initial text and switch, 8 and 9 the prior items, and 10 to 13
        // the current items, container and amount text.
        super(bindingComponent, view, (NestedScrollView) objectArray[0]);
        this.scrollView.setTag(null);
        this.hsaTitleText = (TextView) objectArray[1];
        this.hsaTitleText.setTag(null);
        this.currentItem = (HsaAdvanceItemView) objectArray[10];
        this.currentItem.setTag(null);
        this.currentOutstandingItem = (HsaAdvanceOutstandingItemView) objectArray[11];
        this.currentOutstandingItem.setTag(null);
        this.currentContainer = (LinearLayout) objectArray[12];
        this.currentContainer.setTag(null);
        this.currentAmountText = (TextView) objectArray[13];
        this.currentAmountText.setTag(null);
        this.currentBalanceText = (TextView) objectArray[2];
        this.currentBalanceText.setTag(null);
        this.progressLabel = (TextView) objectArray[3];
        this.progressLabel.setTag(null);
        this.usageProgress = (OutlineProgressBar) objectArray[4];
        this.usageProgress.setTag(null);
        this.usedText = (TextView) objectArray[5];
        this.usedText.setTag(null);
        this.initialText = (TextView) objectArray[6];
        this.initialText.setTag(null);
        this.hsaSwitch = (SwitchCompat) objectArray[7];
        this.hsaSwitch.setTag(null);
        this.priorItem = (HsaAdvanceItemView) objectArray[8];
        this.priorItem.setTag(null);
        this.priorOutstandingItem = (HsaAdvanceOutstandingItemView) objectArray[9];
        this.priorOutstandingItem.setTag(null);
        // Stores this binding on the root, then invalidateAll schedules the first full pass.
        view.setTag(com.tds.fismobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setData(HsaAdvanceViewModel data) {
        // Marks bit 0x4 and schedules a pass. The new model's live data and state are registered
        // during that pass, not here.
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    /**
     * Turns change notifications into dirty bits and returns whether one was recorded. Property 0
     * sets 0x1 for slot 0 and 0x2 for slot 1. Properties 3 and 24 set 0x8 and 0x10 for either
     * slot. Any other slot or property returns false and causes no rebind.
     */
    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                // the state object itself
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                } else if (fieldId == 3) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else if (fieldId == 24) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 1: {
                // the live data holding the state
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                } else if (fieldId == 3) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else if (fieldId == 24) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a change that arrives during the pass
        // sets fresh bits and gets its own next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HsaAdvanceViewModel data = this.data;
        // Keeps 0.0 unless an HsaAdvance is read below, so the amount text is bound with 0.0 when
        // the state, account or advance is missing.
        double futureAdvance = 0.0;
        boolean hsaAdvanceInaccessible;
        String availableString;
        int progressMax;
        boolean currentFutureSelected;
        int currentVisibility;
        HsaAdvanceItem prior;
        HsaAdvanceOutstandingItem priorOutstanding;
        HsaAdvanceOutstandingItem currentOutstanding;
        HsaAdvanceItem current;
        BalanceInfo initialBalance;
        int priorVisibility;
        boolean hsaAdvanceAccessible;
        BalanceInfo usedBalance;
        int progress;
        // Any set bit enters this block. With none set, the else branch assigns defaults and
        // nothing is bound.
        if ((dirtyFlags & 0x3fL) != 0L) {
            ObservableLiveData<HsaAdvanceState> state;
            if (data != null) {
                state = data.state;
            } else {
                state = null;
            }
            // Starts true and is cleared only when the account reports HSA advance as accessible,
            // so a missing state or account leaves it true.
            hsaAdvanceInaccessible = true;
            // Re-registers whatever live data the current model holds in slot 1 before reading it,
            // so its later changes reach u as slot 1.
            updateLiveDataRegistration(1, state);
            HsaAdvanceState hsaAdvanceState;
            if (state != null) {
                hsaAdvanceState = state.getValue();
            } else {
                hsaAdvanceState = null;
            }
            // Observes the current state value in slot 0, so replacing the value moves the
            // property listener to the new object.
            updateRegistration(0, hsaAdvanceState);
            // Item data is re-read on every bit except 0x10 alone, because the items don't depend
            // on which year is selected.
            if ((dirtyFlags & 0x2fL) != 0L) {
                Account account;
                if (hsaAdvanceState != null) {
                    account = hsaAdvanceState.account;
                } else {
                    account = null;
                }
                HsaAdvance hsaAdvance;
                if (account != null) {
                    hsaAdvance = account.getHsaAdvance();
                    hsaAdvanceAccessible = account.isHSAAdvanceAccessible();
                } else {
                    hsaAdvanceAccessible = false;
                    hsaAdvance = null;
                }
                // A null advance leaves all four items null and futureAdvance at 0.0; the item
                // views then receive nulls.
                if (hsaAdvance != null) {
                    prior = hsaAdvance.getPrior();
                    priorOutstanding = hsaAdvance.getPriorOutstanding();
                    current = hsaAdvance.getCurrent();
                    futureAdvance = hsaAdvance.getFutureAdvance();
                    currentOutstanding = hsaAdvance.getCurrentOutstanding();
                } else {
                    prior = null;
                    priorOutstanding = null;
                    currentOutstanding = null;
                    current = null;
                }
                if (hsaAdvanceAccessible) {
                    hsaAdvanceInaccessible = false;
                }
            } else {
                // These defaults never reach the views, because the item block further down runs
                // under the same 0x2f mask, which is unset here.
                hsaAdvanceInaccessible = false;
                hsaAdvanceAccessible = false;
                prior = null;
                priorOutstanding = null;
                currentOutstanding = null;
                current = null;
            }
            // Balances and progress run on a full invalidation, a new view model, a
            // whole-object change (0x1, 0x2) or a selection change (0x10). The selected year is
            // read inside this block.
            if ((dirtyFlags & 0x37L) != 0L) {
                Integer initialAmount;
                Integer usedAmount;
                if (hsaAdvanceState != null) {
                    // every value follows the selected year: current when selected, prior otherwise
                    Account initialAccount = hsaAdvanceState.account;
                    if (initialAccount != null) {
                        // Example: with currentFutureSelected true and a current-year initial of
                        // 1500.75, the initial label gets a BalanceInfo of 1500.75.
                        double initial = (hsaAdvanceState.currentFutureSelected
                                ? initialAccount.getHsaAdvance().getCurrent()
                                : initialAccount.getHsaAdvance().getPrior()).getInitial();
                        initialBalance = new BalanceInfo(new BigDecimal(initial),
                                com.tds.fismobile.R.string.hsa_advance_initial, null);
                    } else {
                        initialBalance = null;
                    }
                    Account maxAccount = hsaAdvanceState.account;
                    if (maxAccount != null) {
                        // The int cast truncates toward zero, so 1500.75 gives a progress maximum
                        // of 1500.
                        initialAmount = (int) (hsaAdvanceState.currentFutureSelected
                                ? maxAccount.getHsaAdvance().getCurrent()
                                : maxAccount.getHsaAdvance().getPrior()).getInitial();
                    } else {
                        initialAmount = null;
                    }
                    Account availableAccount = hsaAdvanceState.account;
                    // The chosen year's available amount is formatted to a string for the progress
                    // label; it is null when there is no account.
                    availableString = availableAccount != null
                            ? CurrencyFormatKt.formatAmount((hsaAdvanceState.currentFutureSelected
                            ? availableAccount.getHsaAdvance().getCurrent()
                            : availableAccount.getHsaAdvance().getPrior()).getAvailable()).toString() : null;
                    Account usedAccount = hsaAdvanceState.account;
                    if (usedAccount != null) {
                        double used = (hsaAdvanceState.currentFutureSelected
                                ? usedAccount.getHsaAdvance().getCurrent()
                                : usedAccount.getHsaAdvance().getPrior()).getUsed();
                        usedBalance = new BalanceInfo(new BigDecimal(used),
                                com.tds.fismobile.R.string.hsa_advance_used_short, null);
                    } else {
                        usedBalance = null;
                    }
                    Account progressAccount = hsaAdvanceState.account;
                    if (progressAccount != null) {
                        // Used is truncated the same way: 120.40 gives progress 120 against the
                        // maximum of 1500.
                        usedAmount = (int) (hsaAdvanceState.currentFutureSelected
                                ? progressAccount.getHsaAdvance().getCurrent()
                                : progressAccount.getHsaAdvance().getPrior()).getUsed();
                    } else {
                        usedAmount = null;
                    }
                } else {
                    usedAmount = null;
                    initialAmount = null;
                    availableString = null;
                    usedBalance = null;
                    initialBalance = null;
                }
                // Null amounts become 0, so a missing state or account shows a bar with maximum 0
                // and progress 0.
                progressMax = initialAmount == null ? 0 : initialAmount.intValue();
                if (usedAmount == null) {
                    progress = 0;
                } else {
                    progress = usedAmount;
                }
            } else {
                progress = 0;
                progressMax = 0;
                availableString = null;
                usedBalance = null;
                initialBalance = null;
            }
            // Visibility uses the same 0x37 mask as the balances, so it reacts to a selection
            // change but not to property 3.
            long visibilityFlags = dirtyFlags & 0x37L;
            if (visibilityFlags != 0L) {
                if (hsaAdvanceState != null) {
                    currentFutureSelected = hsaAdvanceState.currentFutureSelected;
                } else {
                    currentFutureSelected = false;
                }
                if (visibilityFlags != 0L) {
                    // marks which visibility branch was taken
                    long selectionFlags;
                    long branchFlag;
                    if (currentFutureSelected) {
                        selectionFlags = dirtyFlags | 0x80L;
                        branchFlag = 512L;
                    } else {
                        selectionFlags = dirtyFlags | 0x40L;
                        branchFlag = 256L;
                    }
                    dirtyFlags = selectionFlags | branchFlag;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. Selecting the current year shows the
                // current item, its outstanding item and container, and hides the prior pair;
                // clearing it does the reverse.
                if (currentFutureSelected) {
                    currentVisibility = 0;
                } else {
                    currentVisibility = 8;
                }
                priorVisibility = currentFutureSelected ? 8 : 0;
            } else {
                currentFutureSelected = false;
                currentVisibility = 0;
                priorVisibility = 0;
            }
        } else {
            // No bits are set, so every binding block below is skipped. These assignments only
            // satisfy Java's definite-assignment rule.
            currentFutureSelected = false;
            priorVisibility = 0;
            progressMax = 0;
            hsaAdvanceInaccessible = false;
            prior = null;
            currentVisibility = 0;
            currentOutstanding = null;
            current = null;
            priorOutstanding = null;
            availableString = null;
            progress = 0;
            usedBalance = null;
            hsaAdvanceAccessible = false;
            initialBalance = null;
        }
        // Applies the account data. The balance text gets bold style and the secondary colour when
        // HSA advance is accessible, otherwise regular style in black.
        if ((dirtyFlags & 0x2fL) != 0L) {
            VisibilityBindingAdapter.setGone(this.hsaTitleText, hsaAdvanceInaccessible);
            this.currentItem.setHsaAdvanceItem(current);
            this.currentOutstandingItem.setOutstandingItem(currentOutstanding);
            CurrencyBindingAdapter.bindCurrency(this.currentAmountText, futureAdvance);
            final TextView currentBalanceText = this.currentBalanceText;
            final int styleRes = hsaAdvanceAccessible ? com.tds.fismobile.R.style.TextSmaller_Bold
                    : com.tds.fismobile.R.style.TextSmaller;
            currentBalanceText.setTextAppearance(styleRes);
            final int colorRes = hsaAdvanceAccessible ? com.tds.fismobile.R.color.secondary
                    : com.tds.fismobile.R.color.black;
            final Context context = currentBalanceText.getContext();
            currentBalanceText.setTextColor(ContextCompat.getColor(context, colorRes));
            this.priorItem.setHsaAdvanceItem(prior);
            this.priorOutstandingItem.setOutstandingItem(priorOutstanding);
        }
        if ((dirtyFlags & 0x37L) != 0L) {
            this.currentItem.setVisibility(currentVisibility);
            this.currentOutstandingItem.setVisibility(currentVisibility);
            this.currentContainer.setVisibility(currentVisibility);
            // Keeps the switch in step with the state's selection on every selection or full
            // rebind.
            CompoundButtonBindingAdapter.setChecked(this.hsaSwitch, currentFutureSelected);
            this.priorItem.setVisibility(priorVisibility);
            this.priorOutstandingItem.setVisibility(priorVisibility);
        }
        // Runs only with the full-invalidation bit. The titles are fixed strings and the listener
        // needs attaching only once, so other passes skip this.
        if ((dirtyFlags & 0x20L) != 0L) {
            final HsaAdvanceItemView currentItem = this.currentItem;
            currentItem.setTitle(currentItem.getResources().getString(com.tds.fismobile.R.string.hsa_advance_current_year));
            final HsaAdvanceOutstandingItemView currentOutstandingItem = this.currentOutstandingItem;
            currentOutstandingItem.setTitle(currentOutstandingItem.getResources().getString(com.tds.fismobile.R.string.hsa_advance_outstanding));
            // The null argument means no extra check-change listener; only the inverse listener
            // that writes back into the state is attached.
            CompoundButtonBindingAdapter.setListeners(this.hsaSwitch, null, this.switchListener);
            final HsaAdvanceItemView priorItem = this.priorItem;
            priorItem.setTitle(priorItem.getResources().getString(com.tds.fismobile.R.string.hsa_advance_prior_year));
            final HsaAdvanceOutstandingItemView priorOutstandingItem = this.priorOutstandingItem;
            priorOutstandingItem.setTitle(priorOutstandingItem.getResources().getString(com.tds.fismobile.R.string.hsa_advance_outstanding));
        }
        if ((dirtyFlags & 0x37L) != 0L) {
            TextViewBindingAdapter.setText(this.progressLabel, availableString);
            this.usageProgress.setMax(progressMax);
            this.usageProgress.setProgress(progress);
            UiExtensionsKt.setBalanceText(this.usedText, usedBalance);
            UiExtensionsKt.setBalanceText(this.initialText, initialBalance);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    // writes the switch state back into the current state object
    private class HsaAdvanceSwitchListener implements InverseBindingListener
    {
        @Override
        public final void onChange() {
            // If the view model, its live data or the current value is null, the toggle is not
            // stored anywhere and only the switch itself changes.
            final boolean checked = HsaAdvanceBinding3.this.hsaSwitch.isChecked();
            final HsaAdvanceViewModel data = HsaAdvanceBinding3.this.data;
            if (data != null) {
                final ObservableLiveData<HsaAdvanceState> state = data.state;
                if (state != null) {
                    final HsaAdvanceState value = state.getValue();
                    if (value != null) {
                        value.currentFutureSelected = checked;
                        // u maps property 24 to bit 0x10, so the next pass swaps the visible year
                        // groups and recomputes balances and progress.
                        value.notifyPropertyChanged(24);
                    }
                }
            }
        }
    }
}
