/*
 * One LiveData observer type serves four unrelated screen updates, and kind picks which one runs.
 * Kind 0 refreshes the home notification card, kind 1 selects the account that matches an emitted
 * pair, and kind 2 applies a quality filter to a provider list. Any other kind runs one of two
 * callbacks depending on a boolean. primary and secondary carry the objects each branch needs and
 * are cast inside onChanged, so the caller must pass types that match the kind. Nothing is stored
 * between emissions, and each one rereads the fragment's binding.
 */
package app.home.listeners;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import adapters.NotificationAdapter;

import app.account.display.CommunicationItemExtensionsKt;
import app.databinding.EmptyStateBinding;
import app.databinding.NineViewBinding;
import app.databinding.PillMenuBinding;
import app.quanotix.provider.FilterType;
import app.quanotix.provider.ProviderListAdapter;
import app.forms.UiExtensionsKt;
import app.notificationcenter.NotificationCenterViewModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.startup.Logger;
public final class ScreenUpdateObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0, 1 and 2 each have their own case, and every other value
     * takes the boolean-callback default.
     */
    public final int kind;
    /**
     * For kinds 0, 1, 2 and the default, primary holds the home fragment, the account list, the
     * provider adapter or the true-callback, and secondary holds the notification data, the form
     * fragment, the search fragment or the false-callback.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Takes primary first, kind in the middle and secondary last, which differs from the field
     * order; mixing the two objects up makes the casts in onChanged fail at the first emission.
     */
    public ScreenUpdateObserver(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onChanged(Object value) {
        Object captured = this.secondary;
        Object owner = this.primary;
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) owner;
                NotificationCenterViewModel.NotificationCenterData notificationCenterData = (NotificationCenterViewModel.NotificationCenterData) captured;
                BalanceAlert balanceAlert = (BalanceAlert) value;
                boolean fabExpanded = HomeFragment.fabExpanded;
                // Fails fast if the fragment is null, before any view is touched.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The card is rebuilt only when the emitted balance alert is null; a non-null
                // alert leaves every view in this branch as it was.
                if (balanceAlert == null) {
                    // Each view lookup walks the nullable binding chain, so once binding is null
                    // that step is skipped instead of failing.
                    NineViewBinding nineViewBinding = homeFragment.binding;
                    if (nineViewBinding != null) {
                        ViewDataBinding filterBinding = nineViewBinding.filterView;
                        if (filterBinding != null) {
                            View root = filterBinding.getRoot();
                            if (root != null) {
                                UiExtensionsKt.show(root);
                            }
                        }
                    }
                    List emptyList = (List) EmptyList.INSTANCE;
                    List opps;
                    // No data, or data without opportunities, both give an empty list, so the
                    // later take and isEmpty calls never see null.
                    if (notificationCenterData == null || (opps = notificationCenterData.opportunities) == null) {
                        opps = emptyList;
                    }
                    List msgs = emptyList;
                    if (notificationCenterData != null) {
                        List<CommunicationItem> messages = notificationCenterData.messages;
                        if (messages != null) {
                            // Hidden items are dropped and order is kept: for example, messages A,
                            // B (hidden) and C give [A, C]. If every message is hidden, the list
                            // is empty and counts as having nothing to show.
                            ArrayList visibleMessages = new ArrayList<>();
                            msgs = visibleMessages;
                            for (Object item : messages) {
                                if (!CommunicationItemExtensionsKt.isHidden((CommunicationItem) item)) {
                                    visibleMessages.add(item);
                                }
                            }
                        }
                    }
                    NineViewBinding adapterBinding = homeFragment.binding;
                    EmptyStateBinding emptyState4;
                    RecyclerView itemsList;
                    RecyclerView.Adapter adapter;
                    if (adapterBinding != null && (emptyState4 = adapterBinding.filterView) != null && (itemsList = emptyState4.itemsList) != null) {
                        adapter = itemsList.getAdapter();
                    } else {
                        adapter = (RecyclerView.Adapter) null;
                    }
                    // Only a NotificationAdapter gets new items; if there is no adapter or it is
                    // of another type, the count, label and visibility steps below still run.
                    if (adapter instanceof NotificationAdapter) {
                        NotificationAdapter notificationAdapter = (NotificationAdapter) adapter;
                        // take with 1 keeps at most the first element. With 3 opportunities and 2
                        // visible messages the card gets only the first opportunity; with no
                        // opportunities and 2 messages it gets the first message; with neither it
                        // gets an empty list.
                        List firstOpportunity = CollectionsKt.take(opps, 1);
                        Collection firstMessage = CollectionsKt.take(msgs, 1);
                        // An opportunity takes precedence over a message
                        notificationAdapter.items = (List) (!firstOpportunity.isEmpty() ? firstOpportunity : firstMessage);
                        // items is replaced directly, so the adapter has to be told that the whole
                        // data set changed before it redraws.
                        notificationAdapter.notifyDataSetChanged();
                    }
                    // Missing notificationCenterData counts as zero unread, like the lines
                    // above treat it as empty. The count is capped at 999,
                    // so 1500 unread shows as 999.
                    int unreadCount = notificationCenterData != null ? Math.min(notificationCenterData.getUnreadCount(), 999) : 0;
                    NineViewBinding nineViewBinding2 = homeFragment.binding;
                    EmptyStateBinding countState;
                    TextView countText;
                    if (nineViewBinding2 != null && (countState = nineViewBinding2.filterView) != null) {
                        countText = countState.emptyTitle;
                    } else {
                        countText = null;
                    }
                    // Shows the capped number as plain digits, for example 42 as "42".
                    if (countText != null) {
                        countText.setText(String.valueOf(unreadCount));
                    }
                    NineViewBinding nineViewBinding3 = homeFragment.binding;
                    EmptyStateBinding labelState;
                    TextView textView;
                    if (nineViewBinding3 != null && (labelState = nineViewBinding3.filterView) != null) {
                        textView = labelState.secondLabel;
                    } else {
                        textView = null;
                    }
                    // Without a context, such as after the fragment is detached, the label stays
                    // null and setText clears the text.
                    if (textView != null) {
                        String label = null;
                        Context context = homeFragment.getContext();
                        if (context != null) {
                            label = Logger.getNotificationText(context, unreadCount);
                        }
                        textView.setText(label);
                    }
                    NineViewBinding nineViewBinding4 = homeFragment.binding;
                    EmptyStateBinding emptyState = nineViewBinding4 != null ? nineViewBinding4.filterView : null;
                    RecyclerView recyclerView = emptyState != null ? emptyState.itemsList : null;
                    // Uses both filtered lists, not only the item shown. When either list has
                    // entries, the list and its container are shown and the empty container is
                    // hidden; when both are empty, the reverse happens.
                    if (opps.isEmpty() && msgs.isEmpty()) {
                        if (recyclerView != null) {
                            UiExtensionsKt.hide((View) recyclerView);
                        }
                        NineViewBinding nineViewBinding5 = homeFragment.binding;
                        EmptyStateBinding emptyState2 = nineViewBinding5 != null ? nineViewBinding5.filterView : null;
                        LinearLayout linearLayout = emptyState2 != null ? emptyState2.listContainer : null;
                        if (linearLayout != null) {
                            UiExtensionsKt.hide((View) linearLayout);
                        }
                        NineViewBinding nineViewBinding6 = homeFragment.binding;
                        EmptyStateBinding emptyState3 = nineViewBinding6 != null ? nineViewBinding6.filterView : null;
                        LinearLayout linearLayout2 = emptyState3 != null ? emptyState3.emptyContainer : null;
                        if (linearLayout2 != null) {
                            UiExtensionsKt.show((View) linearLayout2);
                        }
                    } else {
                        if (recyclerView != null) {
                            UiExtensionsKt.show((View) recyclerView);
                        }
                        NineViewBinding homeBinding = homeFragment.binding;
                        EmptyStateBinding emptyState2 = homeBinding != null ? homeBinding.filterView : null;
                        LinearLayout linearLayout3 = emptyState2 != null ? emptyState2.listContainer : null;
                        if (linearLayout3 != null) {
                            UiExtensionsKt.show((View) linearLayout3);
                        }
                        homeBinding = homeFragment.binding;
                        EmptyStateBinding emptyState3 = homeBinding != null ? homeBinding.filterView : null;
                        LinearLayout linearLayout2 = emptyState3 != null ? emptyState3.emptyContainer : null;
                        if (linearLayout2 != null) {
                            UiExtensionsKt.hide((View) linearLayout2);
                        }
                    }
                }
                return;
            }
            case 1: {
                List list = (List) owner;
                HsaContributionsAccountFormFragment hsaContributionsAccountFormFragment = (HsaContributionsAccountFormFragment) captured;
                Pair pair = (Pair) value;
                int formMode = HsaContributionsAccountFormFragment.formMode;
                // Fails fast if the captured account list or fragment is null.
                Intrinsics.checkNotNullParameter(list, "$accounts");
                Intrinsics.checkNotNullParameter(hsaContributionsAccountFormFragment, "this$0");
                Object match = null;
                Iterator it = list.iterator();
                // Finds the first account whose flex account id equals the pair's second value.
                // areEqual treats two nulls as equal, so a null pair matches the first account
                // whose id is null.
                while (true) {
                    boolean hasNext = it.hasNext();
                    if (!hasNext) {
                        break;
                    }
                    Object candidate = it.next();
                    if (Intrinsics.areEqual(((Account) candidate).getFlexAccountId(), pair != null ? (String) pair.getSecond() : null)) {
                        match = candidate;
                        break;
                    }
                }
                // With no match, null is still written, which replaces any earlier selection.
                Account account2 = (Account) match;
                hsaContributionsAccountFormFragment.getViewModel().formState.selectedAccount.set(account2);
                return;
            }
            case 2: {
                ProviderListAdapter providerListAdapter = (ProviderListAdapter) owner;
                ProviderSearchResultsFragment providerSearchResultsFragment = (ProviderSearchResultsFragment) captured;
                String str2 = (String) value;
                Intrinsics.checkNotNullParameter(providerListAdapter, "$adapter");
                Intrinsics.checkNotNullParameter(providerSearchResultsFragment, "this$0");
                FilterType filterType = FilterType.QUALITY;
                Integer quality = null;
                // Parses leniently: "4" gives 4, while null, "" or "4.5" give null, which is
                // passed to applyFilter as is.
                if (str2 != null) {
                    quality = StringsKt.toIntOrNull(str2);
                }
                providerListAdapter.applyFilter(filterType, quality);
                // Counted after applyFilter, so the check reflects the new filter.
                boolean isEmpty = providerListAdapter.getItemCount() == 0;
                PillMenuBinding pillMenuBinding = providerSearchResultsFragment.binding;
                TextView subtitle = null;
                if (pillMenuBinding != null) {
                    subtitle = pillMenuBinding.subtitleText;
                }
                // The subtitle is visible only while the filtered list is empty; with no binding,
                // neither call runs.
                if (isEmpty && subtitle != null) {
                    UiExtensionsKt.show((View) subtitle);
                } else if (!isEmpty && subtitle != null) {
                    UiExtensionsKt.hide((View) subtitle);
                }
                return;
            }
            default: {
                Function0 onTrue = (Function0) owner;
                Function0 onFalse = (Function0) captured;
                Boolean flag = (Boolean) value;
                // A null Boolean fails here instead of being read as false.
                Intrinsics.checkNotNullExpressionValue(flag, "it");
                if (flag.booleanValue()) {
                    // Either callback may be null, and then that outcome does nothing.
                    if (onTrue != null) {
                        onTrue.invoke();
                    }
                } else if (onFalse != null) {
                    onFalse.invoke();
                }
                return;
            }
        }
    }
}
