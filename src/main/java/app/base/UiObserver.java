/*
 * One LiveData observer class serving many screens. The kind given at construction picks a branch
 * in onChanged, which casts the stored target to the owner that branch expects and the emitted
 * value to its data type. Branches update the alert badge, launch view-model coroutines, show
 * dialogs, write form or adapter state, and navigate. Every cast is unchecked, so kind, target and
 * the observed value's type must match. Kind 12 forwards the value to a plain function, and any
 * kind outside 0 to 12 runs queued navigation commands on a NavController.
 */
package app.base;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.account.display.AccountDisplayKt;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import androidx.navigation.NavController;
import app.cards.viewmodel.AccountActivityListRow;
import app.cards.viewmodel.CardsViewModel;
import app.cards.viewmodel.IssueNewCardFunction;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import app.databinding.ImageListBinding;
import app.databinding.NotificationsBinding;
import app.dependent.DependentDetailsRequest;
import app.util2.DialogUtils;
import app.forms.UiExtensionsKt;
import kotlin.jvm.functions.Function1;
import app.galridex.FundingCalcInitData;
import kotlin.jvm.internal.Intrinsics;
import app.zenvilio.ButtonBarCoroutine;
import app.zenvilio.ButtonBarViewModel;
import app.notificationcenter.NotificationCenterViewModel;
import app.notifications.NotificationAdapter;
import app.profile.coroutines.DependentDetailsViewModel;
import filterdialog.DatePickerCollector;
import filterdialog.DatePickerGroup;
import transactions.ui.TransactionListAdapter;
import transaction.TransactionListState;
import transactions.ui.SetGroupsAction;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.SearchFormFragment;
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import com.zenrador.fismobile.fragment.galriDex.GalriDexFragment;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import com.zenrador.fismobile.fragment.statement.StatementDeliveryFragment;
import com.zenrador.fismobile.fragment.syrevo.TaxFormDeliveryConfirmation;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.cards.CardDetails;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.view.UserAlertsCountView;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.fragment.NavHostFragment;

public final class UiObserver implements Observer {
    /**
     * Values 0 to 12 each have their own case, and any other value selects the navigation-command
     * case.
     */
    public final int kind;
    /**
     * The owner whose type depends on kind: an activity, a fragment, a view model, a function or a
     * NavController.
     */
    public final Object target;

    public UiObserver(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onChanged(Object object) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ActivityMain main = (ActivityMain) target;
                NotificationCenterViewModel.NotificationCenterData data = (NotificationCenterViewModel.NotificationCenterData) object;
                Intrinsics.checkNotNullParameter(main, "this$0");
                // When the header has no alert icon view, the update is skipped.
                UserAlertsCountView alertsView = (UserAlertsCountView) main.findViewById(R.id.header_alert_icon);
                if (alertsView != null) {
                    // Null data resets the badge to 0, and counts above 999 are capped, so 1500
                    // unread shows 999.
                    int count = 0;
                    if (data != null) {
                        count = data.getUnreadCount();
                        if (count > 999) {
                            count = 999;
                        }
                    }
                    alertsView.setCount(count);
                }
                break;
            }
            case 1: {
                CardsViewModel cardsViewModel = (CardsViewModel) target;
                AccountActivityListRow cardItemViewModel = (AccountActivityListRow) object;
                Intrinsics.checkNotNullParameter(cardItemViewModel, "cardItemViewModel");
                CardDetails card = cardItemViewModel.cardDetails;
                String dependentId;
                // Only rows whose card has a dependent id start a new-card issue. Rows without
                // card details or dependent id do nothing.
                if (card != null) {
                    dependentId = card.getDependentId();
                } else {
                    dependentId = null;
                }
                if (dependentId != null) {
                    // The coroutine is launched through issueCardTask in viewModelScope, which is
                    // cancelled when the view model is cleared.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(cardsViewModel);
                    IssueNewCardFunction issueNewCard = new IssueNewCardFunction(cardsViewModel, dependentId, null);
                    cardsViewModel.issueCardTask.launch(scope, issueNewCard);
                }
                break;
            }
            case 2: {
                SearchFormFragment fragment = (SearchFormFragment) target;
                Pair pair = (Pair) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((androidx.databinding.ObservableField) fragment.getSearchViewModel().getDistanceInput()).set(pair != null ? (String) pair.getSecond() : null);
                break;
            }
            case 3: {
                DependentDetailsFragment dependentDetailsFragment = (DependentDetailsFragment) target;
                // The emitted value is the dependent id, which the confirmation dialog's
                // DependentDetailsRequest receives. The buttons are cancel and yes.
                String dependentId = (String) object;
                Intrinsics.checkNotNullParameter(dependentDetailsFragment, "this$0");
                // Confirmation before issuing a card to the dependent.
                DialogUtils.showDialog(dependentDetailsFragment, null, R.string.add_dependents_issue_card_confirmation,
                        new int[] { R.string.cancel, R.string.yes }, false,
                        new DependentDetailsRequest(dependentDetailsFragment, dependentId));
                break;
            }
            case 4: {
                GalriDexFragment fragment = (GalriDexFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The emitted value is ignored. The branch reads the view model's init data at the
                // moment of the event.
                FundingCalcInitData initData = fragment.getViewModel().getInitData();
                List<Account> accounts;
                if (initData != null) {
                    accounts = initData.contributionEligibleAccounts;
                } else {
                    accounts = null;
                }
                // a withdrawal account is required: any eligible account with an active external bank account
                boolean hasBankAccount = false;
                // Null init data or a null account list counts as having no bank account, so the
                // requirement message is shown.
                if (accounts != null) {
                    for (Account next : accounts) {
                        if (!AccountDisplayKt.activeExternalBankAccounts(next).isEmpty()) {
                            hasBankAccount = true;
                            break;
                        }
                    }
                }
                if (!hasBankAccount) {
                    DialogUtils.showMessage(fragment,
                            R.string.contribution_make_contribution_withdrawal_account_required_description);
                } else {
                    // The contribution-initiated event is logged only on the path that goes on to
                    // navigate to the contribution flow.
                    AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(fragment).getNavViewModel(),
                            AnalyticsEvents.HSA_CONTRIBUTION_INITIATED);
                    UiExtensionsKt.navigateIfNotCurrent(fragment, R.id.make_contribution_graph);
                }
                break;
            }
            case 5: {
                ZenviLioFragment fragment = (ZenviLioFragment) target;
                Pair pair = (Pair) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The radius text follows the pair's second element, and a null pair clears it.
                // This happens even when no participant is set.
                fragment.getViewModel2().radiusText.set(pair != null ? (String) pair.getSecond() : null);
                DrugParticipant participant = fragment.getViewModel2().drugParticipant.get();
                if (participant != null) {
                    String radiusText;
                    int parseInt;
                    // A missing value defaults to radius 10, so "25" gives 25 and a null pair
                    // gives 10. The text must be numeric, since Integer.parseInt throws
                    // NumberFormatException otherwise.
                    if (pair != null && (radiusText = (String) pair.getSecond()) != null) {
                        parseInt = Integer.parseInt(radiusText);
                    } else {
                        parseInt = 10;
                    }
                    Integer radius = participant.getRadius();
                    // The update coroutine starts only when the radius is unset or differs from
                    // the stored one, so re-emitting 10 against a stored 10 does nothing.
                    if (radius == null || parseInt != radius.intValue()) {
                        participant.setRadius(parseInt);
                        ButtonBarViewModel viewModel2 = fragment.getViewModel2();
                        viewModel2.getClass();
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel2);
                        ButtonBarCoroutine coroutine = new ButtonBarCoroutine(viewModel2, null);
                        viewModel2.radiusUpdateTask.launch(scope, coroutine);
                    }
                }
                break;
            }
            case 6: {
                NotificationCenterFragment fragment = (NotificationCenterFragment) target;
                NotificationCenterViewModel.NotificationCenterData data = (NotificationCenterViewModel.NotificationCenterData) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Here the data must be non-null, unlike in kind 0. The screen counts as empty
                // only when both the messages and the opportunities are empty.
                boolean noMessages = data.userMessages.isEmpty();
                List<Opportunity> opportunities = data.opportunities;
                boolean empty = noMessages && opportunities.isEmpty();
                NotificationsBinding binding = fragment.binding;
                View titleText;
                if (binding != null) {
                    titleText = binding.titleText;
                } else {
                    titleText = null;
                }
                if (titleText != null) {
                    // When the screen is empty the title text shows and the list is removed, and
                    // otherwise the reverse. Views missing from the binding are skipped.
                    titleText.setVisibility(empty ? View.VISIBLE : View.GONE);
                }
                NotificationsBinding binding1 = fragment.binding;
                View notificationList;
                if (binding1 != null) {
                    notificationList = binding1.notificationList;
                } else {
                    notificationList = null;
                }
                if (notificationList != null) {
                    notificationList.setVisibility(empty ? View.GONE : View.VISIBLE);
                }
                NotificationsBinding binding2 = fragment.binding;
                Object adapter = null;
                if (binding2 != null) {
                    RecyclerView list = binding2.notificationList;
                    if (list != null) {
                        adapter = list.getAdapter();
                    }
                }
                // Without a list or an adapter the data is dropped, so only the visibility updates
                // apply.
                NotificationAdapter notificationAdapter = (NotificationAdapter) adapter;
                if (notificationAdapter != null) {
                    Intrinsics.checkNotNullParameter(opportunities, "value");
                    // Opportunities and communications are assigned one at a time, each followed
                    // by applyFilter. The first filter pass therefore sees the new opportunities
                    // alongside the previous communications.
                    notificationAdapter.opportunities = opportunities;
                    notificationAdapter.applyFilter();
                    List<CommunicationItem> userMessages = data.userMessages;
                    Intrinsics.checkNotNullParameter(userMessages, "value");
                    notificationAdapter.communications = userMessages;
                    notificationAdapter.applyFilter();
                }
                break;
            }
            case 7: {
                EditDependentFragment fragment = (EditDependentFragment) target;
                Pair pair = (Pair) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null pair leaves the form unchanged.
                if (pair != null) {
                    DependentDetailsViewModel.DependentDetailsForm data = fragment.getEditModel().form;
                    String shippingState = (String) pair.getSecond();
                    Intrinsics.checkNotNullParameter(shippingState, "value");
                    data.shippingState = shippingState;
                    // Tells data binding observers of the form that the property changed, so bound
                    // views refresh with the new state.
                    data.notifyPropertyChanged(72);
                }
                break;
            }
            case 8: {
                StatementDeliveryFragment fragment = (StatementDeliveryFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The emitted value is ignored, and every emission shows the statement delivery
                // error.
                BaseActivity<?> activity = UiExtensionsKt.requireBaseActivityFromFragment(fragment);
                String string = fragment.getString(R.string.statement_delivery_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.statement_delivery_error)");
                activity.showErrorMessage(string);
                break;
            }
            case 9: {
                TaxFormDeliveryConfirmation confirmation = (TaxFormDeliveryConfirmation) target;
                Intrinsics.checkNotNullParameter(confirmation, "this$0");
                // Pops back through fragment_tax_form inclusively, so the tax form screen is
                // removed as well.
                NavHostFragment.findNavController(confirmation).popBackStack(R.id.fragment_tax_form, true);
                break;
            }
            case 10: {
                SyreVoFragment fragment = (SyreVoFragment) target;
                Integer position = (Integer) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Stores the emitted spinner position and marks historicalDefault as TRUE. Nothing
                // is redrawn here.
                fragment.historicalDefault = Boolean.TRUE;
                fragment.spinnerPosition = position;
                break;
            }
            case 11: {
                TransactionsFragment fragment = (TransactionsFragment) target;
                TransactionListState state = (TransactionListState) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The state must be non-null. The options dialog, when present, receives the full
                // group list.
                DatePickerCollector filterDialog = fragment.getOptionsDialog();
                if (filterDialog != null) {
                    List<DatePickerGroup> groups = state.filterGroups;
                    Intrinsics.checkNotNullParameter(groups, "list");
                    filterDialog.groups = groups;
                }
                TransactionListAdapter viewModel = fragment.getTransactionsAdapter();
                if (viewModel != null) {
                    // The adapter receives only the groups that have active children. Given groups
                    // A with active children and B without, only A is shown.
                    ArrayList list = new ArrayList<>();
                    for (Object group : state.filterGroups) {
                        if (((DatePickerGroup) group).hasActiveChildren()) {
                            list.add(group);
                        }
                    }
                    viewModel.updateItems(new SetGroupsAction(viewModel, list));
                }
                ImageListBinding binding = fragment.binding;
                if (binding != null) {
                    RecyclerView transactionsList = binding.transactionsList;
                    if (transactionsList != null) {
                        // After each new state the list jumps to its first item.
                        transactionsList.scrollToPosition(0);
                    }
                }
                break;
            }
            case 12: {
                ((Function1) target).invoke(object);
                break;
            }
            default: {
                NavController controller = (NavController) target;
                // Each queued command is applied to the controller in list order. The list is then
                // cleared so the same commands do not run again on a later emission, which
                // requires the list to be mutable.
                List commands = (List) object;
                Intrinsics.checkNotNullParameter(controller, "$controller");
                Intrinsics.checkNotNullExpressionValue(commands, "commands");
                for (Function1 command : (List<Function1>) commands) {
                    command.invoke(controller);
                }
                commands.clear();
                break;
            }
        }
    }
}
