/*
 * A single LiveData observer that runs one of three handlers chosen by type, casting target and
 * argument to what that handler needs. Types 0 and 1 turn a selected pair into a model object: an
 * external bank account for the withdrawal field, or one of the view model's accounts for the
 * contribution, which also refreshes the summary view. Any other type reads the value as a cost
 * string, filters the provider list by it, and shows or hides the no-results text according to how
 * many items remain.
 */
package app.ui.actions;

import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import java.util.Iterator;
import java.util.List;

import app.databinding.PillMenuBinding;
import app.databinding.ContributionFormBinding;

import app.quanotix.provider.FilterType;
import app.quanotix.provider.ProviderListAdapter;

import app.forms.UiExtensionsKt;

public final class ValueObserver implements Observer {
    // Selects which of the three observers this instance runs
    public final int type;
    /**
     * A MakeContributionFragment for types 0 and 1, a ProviderListAdapter for any other type.
     */
    public final Object target;
    /**
     * The external account list for 0, the MakeContribution to update for 1, the
     * ProviderSearchResultsFragment for any other type.
     */
    public final Object argument;

    public ValueObserver(Object target, int type, Object argument) {
        super();
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object value) {
        // All three start null, so a missing match, binding or number stays null without extra
        // branches.
        Integer cost = null;
        ContributionSummaryView summaryView = null;
        Object match = null;
        switch (this.type) {
            case 0: {
                MakeContributionFragment fragment = (MakeContributionFragment) this.target;
                List externalAccounts = (List) this.argument;
                Pair selection = (Pair) value;
                ObservableField withdrawalAccount = fragment.contributionViewModelDelegate().makeContribution.getWithdrawalAccount();
                // Takes the first external account whose key, turned into a string, equals the
                // selection's key, its first value. No match, or a null selection, sets the
                // withdrawal account to null.
                for (Object externalAccount : externalAccounts) {
                    // For example, an account whose key is 42 matches a selection whose first
                    // value is "42"; the key is turned into a string so it can be compared with
                    // the selection's string.
                    if (Intrinsics.areEqual(String.valueOf(((ExternalBankAccountInfo) externalAccount).getExtBankAcctKey()),
                            selection != null ? (String) selection.getFirst() : null)) {
                        match = externalAccount;
                        break;
                    }
                }
                // The field is set even when nothing matched, which clears a selection made
                // earlier.
                withdrawalAccount.set(match);
                return;
            }
            case 1: {
                MakeContributionFragment fragment = (MakeContributionFragment) this.target;
                MakeContribution contribution = (MakeContribution) this.argument;
                Pair selection = (Pair) value;
                Iterator iterator = ((Iterable) fragment.contributionViewModelDelegate().getAccounts()).iterator();
                Object candidate;
                // Linear search for the first account whose flex account id equals the selection's
                // key, its first value. candidate is reset to null when the list runs out, so no
                // match clears the account. A null selection matches an account whose id is null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((Account) candidate).getFlexAccountId(),
                        selection != null ? (String) selection.getFirst() : null));
                Account account = (Account) candidate;
                // The model gets the account, or null, whether or not the view is still there.
                contribution.getAccount().set(account);
                ContributionFormBinding binding = fragment.binding;
                if (binding != null) {
                    summaryView = binding.contributionSummary;
                }
                // The summary view is updated only while the binding exists.
                if (summaryView != null) {
                    summaryView.setAccount(account);
                }
                return;
            }
            default: {
                ProviderListAdapter adapter = (ProviderListAdapter) this.target;
                ProviderSearchResultsFragment fragment = (ProviderSearchResultsFragment) this.argument;
                String text = (String) value;
                FilterType filterType = FilterType.COST;
                if (text != null) {
                    // toIntOrNull gives 25 for "25" and null for text that is not a whole number,
                    // such as "abc" or ""; a null value also leaves cost null.
                    cost = StringsKt.toIntOrNull(text);
                }
                adapter.setFilter(filterType, cost);
                // The count is read after setFilter, so it reflects the filtered list: zero shows
                // the no-results text, any other count hides it.
                if (adapter.getItemCount() == 0) {
                    PillMenuBinding binding = fragment.binding;
                    if (binding != null) {
                        TextView noResultsText = binding.noResultsText;
                        if (noResultsText != null) {
                            UiExtensionsKt.show(noResultsText);
                        }
                    }
                } else {
                    PillMenuBinding binding = fragment.binding;
                    if (binding != null) {
                        TextView noResultsText = binding.noResultsText;
                        if (noResultsText != null) {
                            UiExtensionsKt.hide(noResultsText);
                        }
                    }
                }
                return;
            }
        }
    }
}
