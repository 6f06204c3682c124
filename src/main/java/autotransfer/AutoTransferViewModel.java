/*
 * Backs an automatic-transfer screen. The constructor starts loading accounts for the current
 * user. Typed text goes into amountObservable, whose set method updates amountHint, errorVisible
 * and minMaxErrorVisible, while amountValid is recomputed from the same field. Both checks read
 * the minimum auto-transfer amount and the total available to invest from the HSA summary of
 * account. So account must be set to one whose summary carries both values before a non-empty
 * amount is typed, or checkNotNull throws. Loading pending transfers and sending the transfer are
 * handed to AutoTransferRequestKt along with this view model.
 */
package autotransfer;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import accountactivity.AccountsRepository;

import kotlin.text.StringsKt;

import com.zenrador.fismobile.api.model.ApiPendingTransferResponse;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.HSASummary;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.provider.DevenirSSOProvider;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.BaseViewModel;
import app.forms.LoadableRequest;
import app.viewmodel.ParameterizedObservable;

public final class AutoTransferViewModel extends BaseViewModel {

    /**
     * Filled by loadPendingTransfers and built with createState, unlike pendingRequests and
     * accounts, which come from createProvider.
     */
    public final LoadableRequest<List<ApiPendingTransferResponse>> pendingTransfers;
    public final ParameterizedObservable<List<ApiPendingTransferResponse>> pendingRequests;
    public final ParameterizedObservable<List<Account>> accounts;
    /**
     * Read on every amount change and every amountValid evaluation; while it is null, any amount
     * other than empty or "." makes those checks throw.
     */
    public Account account;
    public Double amount;
    /**
     * Stays 0.0 unless the last typed amount broke a limit, in which case it holds that limit so
     * the screen can show the bound.
     */
    public final ObservableDouble amountHint;
    public final ObservableField<Boolean> errorVisible;
    public final ObservableField<Boolean> minMaxErrorVisible;
    public final AmountObservable amountObservable;
    public final ObservableBoolean amountValid;

    public AutoTransferViewModel(DevenirSSOProvider provider,
                                 AccountsRepository accountsRepository) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.provider = provider;
        this.accountsRepository = accountsRepository;
        this.amountInput = this.createProvider();
        this.pendingTransfers = this.createState();
        this.pendingRequests = this.createProvider();
        this.accounts = this.createProvider();
        this.amount = 0.0D;
        this.amountHint = new ObservableDouble(0.0D);
        ObservableField<Boolean> flag = new ObservableField<>();

        this.errorVisible = flag;

        flag = new ObservableField<>();

        this.minMaxErrorVisible = flag;
        // Started in the constructor, so accounts begins loading as soon as the view model exists,
        // in the view model's scope and cancelled with it.
        this.accounts.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), (kotlin.jvm.functions.Function3) new LoadAccountsCoroutine(this));
        this.amountObservable = new AmountObservable();
        // amountObservable must already exist here, since amountValid lists it as its only
        // dependency and is recomputed when it changes.
        final Observable[] deps = new Observable[]{this.amountObservable};
        // Recomputed whenever amountObservable changes; true only for a non-empty amount that is
        // not just "." and lies within [minimum, total available].
        this.amountValid = new ObservableBoolean(deps) {
            @Override
            public final boolean get() {
                AutoTransferViewModel viewModel = AutoTransferViewModel.this;
                CharSequence amt = viewModel.amountObservable.get();
                if(amt != null && amt.length() != 0) {
                    if(!StringsKt.equals(viewModel.amountObservable.get(), ".", false)) {
                        String input = viewModel.amountObservable.get();
                        Double value;
                        if(input != null) {
                            value = Double.parseDouble(input);
                        } else {
                            value = null;
                        }

                        Intrinsics.checkNotNull(value);
                        double amtValue = value;
                        Double calValue;
                        Account current = viewModel.account;
                        HSASummary summary;
                        if(current != null && (summary = current.getHsaSummary()) != null) {
                            calValue = summary.getMinAutoTransferAmount();
                        } else {
                            calValue = null;
                        }

                        // Throws when account or its HSA summary is missing or the summary has no
                        // minimum; the total read below has the same requirement.
                        Intrinsics.checkNotNull(calValue);
                        double minAmount = calValue;
                        Double value1 = null;
                        Account current1 = viewModel.account;
                        if(current1 != null) {
                            HSASummary summary1 = current1.getHsaSummary();
                            if(summary1 != null) {
                                value1 = summary1.getTotalAvailabletoInvest();
                            }
                        }

                        Intrinsics.checkNotNull(value1);
                        double totalAvailable = value1;
                        boolean validAmount;
                        // Both bounds are inclusive: with a minimum of 50 and 1000 available, "50"
                        // and "1000" give true, while "49.99" and "1000.01" give false.
                        if(amtValue <= totalAvailable && minAmount <= amtValue) {
                            validAmount = true;
                            return validAmount;
                        }
                    }
                }
                return false;
            }
        };
    }

    /** Loads the pending transfers of the given account into pendingTransfers. */
    public final void loadPendingTransfers(String accountNumber) {
        AutoTransferRequestKt.loadPendingTransfers(this, accountNumber);
    }

    /** Transfers the typed amount to the investment account; pendingRequests reports the result. */
    public final void sendAutoTransferRequest() {
        AutoTransferRequestKt.sendAutoTransfer(this);
    }

    public final DevenirSSOProvider provider;
    public final AccountsRepository accountsRepository;
    /**
     * Created with createProvider in the constructor; the amount checks in this class read
     * amountObservable, not this field.
     */
    public final ParameterizedObservable<String> amountInput;

    public final class AmountObservable extends ObservableField<String> {
        @Override
        public final void set(String newValue) {
            // The text is stored and observers are notified before the flags below change, so a
            // listener on amountObservable still sees the previous flag values.
            super.set(newValue);
            AutoTransferViewModel viewModel = AutoTransferViewModel.this;
            // Reset first, so an in-range or empty amount leaves no stale limit in the hint.
            viewModel.amountHint.set(0.0D);
            // Starts with the general error shown; cleared at the end unless a limit was hit.
            ObservableField<Boolean> target = viewModel.errorVisible;
            Boolean valueOf = Boolean.TRUE;
            target.set(valueOf);
            String amountInputVal = newValue;
            // null, "" and "." skip every check and fall through to clearing errorVisible, so a
            // half-typed decimal shows no error.
            if(newValue != null && !Intrinsics.areEqual(newValue, ".") && !Intrinsics.areEqual(newValue, "")) {

                double effectiveAmount = Double.parseDouble(amountInputVal);
                Account current = viewModel.account;
                Double value = null;
                HSASummary summary;
                Double calValue;
                if(current != null && (summary = current.getHsaSummary()) != null) {
                    calValue = summary.getMinAutoTransferAmount();
                } else {
                    calValue = null;
                }

                Intrinsics.checkNotNull(calValue);
                double minAmount = calValue;
                ObservableField<Boolean> minMaxFlag = viewModel.minMaxErrorVisible;
                ObservableDouble hint = viewModel.amountHint;
                // With a minimum of 50, "20" sets the hint to 50 and minMaxErrorVisible to true,
                // then returns early, leaving errorVisible true.
                if(effectiveAmount < minAmount) {
                    Account current1 = viewModel.account;
                    if(current1 != null) {
                        HSASummary summary1 = current1.getHsaSummary();
                        if(summary1 != null) {
                            value = summary1.getMinAutoTransferAmount();
                        }
                    }

                    Intrinsics.checkNotNull(value);
                    hint.set(value);
                    minMaxFlag.set(valueOf);
                    return;
                }
                double amountInputValDouble = Double.parseDouble(amountInputVal);
                Account current1 = viewModel.account;
                HSASummary summary1;
                Double totalAvailableValue;
                if(current1 != null && (summary1 = current1.getHsaSummary()) != null) {
                    totalAvailableValue = summary1.getTotalAvailabletoInvest();
                } else {
                    totalAvailableValue = null;
                }

                Intrinsics.checkNotNull(totalAvailableValue);
                // Above the total, for example "2000" with 1000 available, the hint becomes 1000
                // and the final clear goes to minMaxErrorVisible instead, so errorVisible stays
                // true and minMaxErrorVisible becomes false.
                if(amountInputValDouble > totalAvailableValue) {
                    Account current2 = viewModel.account;
                    if(current2 != null) {
                        HSASummary summary2 = current2.getHsaSummary();
                        if(summary2 != null) {
                            value = summary2.getTotalAvailabletoInvest();
                        }
                    }

                    Intrinsics.checkNotNull(value);
                    hint.set(value);
                    target = minMaxFlag;
                }
            }
            // For an in-range amount such as "500", this clears errorVisible, and
            // minMaxErrorVisible keeps whatever an earlier input left in it.
            target.set(Boolean.FALSE);
        }
    }
}
