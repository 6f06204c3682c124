/*
 * Routes each value delivered to this androidx.lifecycle.Observer to one of nineteen numbered
 * handlers (kinds 0 to 18) or to a fallback, chosen by the integer kind fixed at construction.
 * Each handler casts target to the type its kind expects and usually casts the value to a matching
 * payload type, so a mismatched kind, target or source fails with ClassCastException only when a
 * value arrives. Most handlers reach views through nullable bindings and skip work when a binding
 * or view is absent. Others push data into adapters or view models, launch loads in a view-model
 * scope, navigate, or show errors. Kind 0 and the fallback forward the value to a Consumer or a
 * Function1.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.api.exception.ApiException;
import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.cards.CardsFragment;
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment;
import com.zenrador.fismobile.fragment.galriDex.GalriDexEditConditionFragment;
import com.zenrador.fismobile.fragment.galriDex.GalriDexFragment;
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment;
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.fragment.statement.StatementDeliveryConfirmation;
import com.zenrador.fismobile.fragment.syrevo.TaxFormDeliveryFragment;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.condition.DependentCondition;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.accountactivity.AccountActivityViewModel;
import app.analytics.AnalyticsEvents;
import app.analytics.DetailsParams;
import app.base.BaseActivity;
import app.cards.CardsRefreshLambda;
import app.cards.viewmodel.AccountActivityListRow;
import app.cards.viewmodel.CardsViewModel;
import app.cards.viewmodel.LoadPinFunction;
import androidx.lifecycle.ViewModelKt;
import kotlin.math.MathKt;
import app.databinding.NotificationsBinding;
import app.databinding.OnboardingListBinding;
import app.databinding.PdfDocumentBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.RecyclerSectionBinding2;
import app.util2.DialogUtils;
import app.forms.LoadableRequest;
import app.forms.UiExtensionsKt;
import app.galridex.DependentConditionsViewModel;
import app.galridex.FundingCalcInitData;
import app.galridex.SubmitConditionsContinuationKt;
import funding.ShowSpinnerFunction;
import conditions.ConditionsAdapter;
import funding.RemoveObserversAction;
import funding.ProfileUserCallback;
import app.zenvilio.ButtonBarViewModel;
import app.zenvilio.RefreshPharmaciesTask;
import app.notificationcenter.NotificationCenterViewModel;
import app.profile.coroutines.ProfileFieldError;
import app.profile.coroutines.ProfileViewModel;
import app.startup.Logger;
import app.viewmodel.UserAwareLoadableRequest;
import accountactivity2.AccountActivityAdapter;
import accountactivity2.AccountActivityFragment;
import accountactivity2.SetFilterAction;
import accountactivity2.SetRulesAction;
import ui.opportunity.OpportunityAdapter;
import filterdialog.DatePickerGroup;
import filterdialog.FilterDialogFragment;
import filterdialog.FilterDialogView;

/**
 * Dispatches an observed value to the handler selected by {@code kind}.
 */
public final class ResultDispatcher implements androidx.lifecycle.Observer {

    /**
     * Selects the handler in onChanged and never changes, so one instance always performs the same
     * action. Any value outside 0 to 18, including negatives, takes the default branch, which
     * requires a Function1 target.
     */
    public final int kind;
    /**
     * The object the selected handler acts on. Its required type depends on kind, for example a
     * BaseActivity for kind 1, an AccountActivityFragment for kind 3 or a CardsViewModel for kind
     * 4. It is not checked for null.
     */
    public final Object target;

    /**
     * Stores both values as given with no validation, so a wrong pairing of kind and target shows
     * up only as a ClassCastException inside onChanged.
     */
    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Receives each new observed value. The observed source must emit the type the chosen kind
     * casts to, for example a String for kinds 1 and 18, a Boolean for kind 2 and a Dependent for
     * kind 14.
     */
    @Override
    public final void onChanged(Object result) {
        switch (kind) {
            // Passes the value through unchanged, including null, to a Consumer target.
            case 0:
                ((androidx.core.util.Consumer) target).accept(result);
                break;
            case 1:
                BaseActivity activity = (BaseActivity) target;
                String errorMessage = (String) result;
                int activityDefault = BaseActivity.DEFAULT_VALUE;
                // The emitted string is shown as an error message on the activity that is the
                // target.
                activity.showErrorMessage(errorMessage);
                break;
            case 2:
                AccountMenuFragment menuFragment = (AccountMenuFragment) target;
                Boolean isLoading = (Boolean) result;
                int menuDefault = AccountMenuFragment.DEFAULT_VALUE;
                // Unboxing the emitted Boolean throws NullPointerException if the source emits
                // null.
                boolean isLoadingBool = isLoading.booleanValue();
                // The loading overlay belongs to the host activity rather than the fragment: true
                // shows it and false dismisses it.
                BaseActivity<?> loadingActivity = UiExtensionsKt.requireBaseActivityFromFragment(menuFragment);
                if (isLoadingBool) {
                    loadingActivity.showLoading();
                } else {
                    loadingActivity.dismissLoadingDialog();
                }
                break;
            case 3:
                AccountActivityFragment accountActivityFragment = (AccountActivityFragment) target;
                AccountActivityViewModel vm = (AccountActivityViewModel) result;
                int activityListDefault = AccountActivityFragment.DEFAULT_VALUE;
                // The filter dialog is updated only if it exists. Its items field is set first,
                // and the same list goes to its view only when that view has been created.
                FilterDialogFragment filterDialog = accountActivityFragment.filterDialog;
                if (filterDialog != null) {
                    List<DatePickerGroup> items = vm.items;
                    filterDialog.items = items;
                    FilterDialogView view = filterDialog.dialogView;
                    if (view != null) {
                        view.setItems(items);
                    }
                }
                // Active rules are the groups whose hasActiveChildren() is true, kept in their
                // original order. For example, groups A (true), B (false) and C (true) give [A,
                // C]. A null adapter skips this update.
                AccountActivityAdapter rulesAdapter = accountActivityFragment.getActivityAdapter();
                if (rulesAdapter != null) {
                    ArrayList<DatePickerGroup> selectedGroups = new ArrayList<>();
                    for (DatePickerGroup group : vm.items) {
                        if (group.hasActiveChildren()) {
                            selectedGroups.add(group);
                        }
                    }
                    rulesAdapter.updateRows(new SetRulesAction(rulesAdapter, selectedGroups));
                }
                // The adapter is fetched again and gets a second, separate update carrying the
                // view model's filters, applied after the rules update.
                AccountActivityAdapter filterAdapter = accountActivityFragment.getActivityAdapter();
                if (filterAdapter != null) {
                    filterAdapter.updateRows(new SetFilterAction(filterAdapter, vm.filters));
                }
                // After both updates the list scrolls back to position 0, but only when the
                // binding and its RecyclerView both exist.
                PdfDocumentBinding documentBinding = accountActivityFragment.binding;
                if (documentBinding != null) {
                    RecyclerView recyclerView = documentBinding.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                        break;
                    }
                }
                break;
            case 4:
                CardsViewModel cardsVm = (CardsViewModel) target;
                AccountActivityListRow cardItemModel = (AccountActivityListRow) result;
                // Loads the PIN for the emitted card row through pinState, launched in the view
                // model's viewModelScope. That scope is cancelled when the view model is cleared.
                cardsVm.pinState.launch(ViewModelKt.getViewModelScope(cardsVm), new LoadPinFunction(cardsVm, cardItemModel, null));
                break;
            case 5:
                CardsFragment cardsFragment = (CardsFragment) target;
                AccountActivityListRow cardItem = (AccountActivityListRow) result;
                int defaultTab = CardsFragment.DEFAULT_TAB;
                // Shows the activate-card prompt with Later and Activate buttons. A
                // CardsRefreshLambda bound to this fragment and the emitted card is passed as the
                // dialog callback.
                DialogUtils.showDialog(cardsFragment, R.string.card_activate_card, null, new int[]{R.string.later, R.string.activate}, false, new CardsRefreshLambda(cardsFragment, cardItem));
                break;
            case 6:
                CheckEligibilityFragment eligibilityFragment = (CheckEligibilityFragment) target;
                androidx.camera.lifecycle.ProcessCameraProvider cameraValue = (androidx.camera.lifecycle.ProcessCameraProvider) result;
                int initialState = CheckEligibilityFragment.INITIAL_STATE;
                // The arrival of a ProcessCameraProvider is what starts the camera. The provider
                // itself is not passed to startCamera.
                eligibilityFragment.startCamera();
                break;
            case 7:
                GalriDexEditConditionFragment editConditionFragment = (GalriDexEditConditionFragment) target;
                int defaultFlag = GalriDexEditConditionFragment.DEFAULT_FLAG;
                OnboardingListBinding onboardingListBinding = editConditionFragment.binding;
                RecyclerView.Adapter listAdapter = null;
                // Each link in binding, page list and adapter may be null. Any null leaves
                // listAdapter null, and then the whole branch does nothing.
                RecyclerView pageList = onboardingListBinding != null ? onboardingListBinding.pageList : null;
                if (pageList != null) {
                    listAdapter = pageList.getAdapter();
                }
                // A non-null adapter of any type other than ConditionsAdapter throws
                // ClassCastException on this cast.
                ConditionsAdapter conditionsAdapter = (ConditionsAdapter) listAdapter;
                if (conditionsAdapter != null) {
                    androidx.databinding.ObservableField<Set<VendorCondition>> vendorConditionLD = conditionsAdapter.getViewModel().selectedConditions;
                    if (vendorConditionLD != null) {
                        Set<VendorCondition> vSet = vendorConditionLD.get();
                        List emptyList = kotlin.collections.EmptyList.INSTANCE;
                        // A null selected set is treated as an empty list, so an unset selection
                        // still logs and submits with no vendor conditions. A non-null set is
                        // copied into a list before use.
                        List<VendorCondition> vList = vSet != null ? kotlin.collections.CollectionsKt.toList(vSet) : emptyList;
                        // collectionSizeOrDefault returns the list's own size here, because vList
                        // is a Collection. The default of 10 applies only to non-collection
                        // iterables.
                        ArrayList displayNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(vList, 10));
                        for (VendorCondition condition : vList) {
                            displayNames.add(condition.getDisplayName());
                        }
                        // Logs CONDITIONS_SELECTED with one display name per selected condition
                        // before submitting. For example, two selected conditions give a two-entry
                        // DetailsParams.
                        UiExtensionsKt.requireBaseActivityFromFragment(editConditionFragment).getNavViewModel().logEvent(AnalyticsEvents.CONDITIONS_SELECTED, new DetailsParams(displayNames));
                        DependentConditionsViewModel dependentConditionsViewModel = editConditionFragment.getConditionsViewModel();
                        FundingCalcInitData initData = editConditionFragment.getCalculatorViewModel().getInitData();
                        // Existing dependent conditions come from the calculator's init data. When
                        // the init data or its list is null, the emptyList variable keeps its
                        // empty value.
                        List<DependentCondition> dependentConditions = initData != null ? initData.dependentConditions : null;
                        if (dependentConditions != null) {
                            emptyList = dependentConditions;
                        }
                        // Submits the dependent conditions already held together with the newly
                        // selected vendor conditions.
                        SubmitConditionsContinuationKt.submitConditions(dependentConditionsViewModel, emptyList, vList);
                        break;
                    }
                }
                break;

            case 8:
                GalriDexFragment calculatorFragment = (GalriDexFragment) target;
                int initialValue = GalriDexFragment.INITIAL_VALUE;
                // The lazy resolves the activity-scoped ProfileViewModel for both calls, so
                // loadEmployee runs before employeeFlow is observed.
                kotlin.Lazy viewModelLazy = calculatorFragment.activityViewModelLazy;
                ((ProfileViewModel) viewModelLazy.getValue()).loadEmployee();
                UserAwareLoadableRequest<ProfileUser> employeeRequest = ((ProfileViewModel) viewModelLazy.getValue()).employeeFlow;
                LifecycleOwner owner = calculatorFragment.getViewLifecycleOwner();
                ShowSpinnerFunction listener = new ShowSpinnerFunction(UiExtensionsKt.requireBaseActivityFromFragment(calculatorFragment));
                // The request is observed with the fragment's view lifecycle owner.
                // ProfileUserCallback, a ShowSpinnerFunction bound to the host activity and
                // RemoveObserversAction are passed as its handlers.
                employeeRequest.observe(owner, new ProfileUserCallback(calculatorFragment), listener, new RemoveObserversAction(calculatorFragment), null);
                break;
            case 9:
                PharmacyNameSearchFragment nameSearchFragment = (PharmacyNameSearchFragment) target;
                kotlin.Pair radiusPair = (kotlin.Pair) result;
                int nameSearchDefault = PharmacyNameSearchFragment.DEFAULT_VALUE;
                // The radius label copies the first element of the emitted pair, or null when the
                // pair is null. This happens before the participant check, so it is set even when
                // there is no participant.
                nameSearchFragment.getCabinetViewModel().radiusText.set(radiusPair != null ? (String) radiusPair.getFirst() : null);
                DrugParticipant drugParticipant = nameSearchFragment.getCabinetViewModel().participant.get();
                if (drugParticipant != null) {
                    // A radius of 10 is used when no value is selected
                    int newRadius = 10;
                    if (radiusPair != null) {
                        String radiusValue = (String) radiusPair.getFirst();
                        if (radiusValue != null) {
                            // For example, a pair whose first element is "25" gives 25. parseInt
                            // throws NumberFormatException if the first element is not an integer
                            // string.
                            newRadius = Integer.parseInt(radiusValue);
                        }
                    }
                    Integer radius = drugParticipant.getRadius();
                    // Only an unset or changed radius triggers a reload. A stored 25 with a new 25
                    // does nothing. A stored null or 10 with a new 25 stores 25 and reloads.
                    // Unboxing radius is only reached when it is non-null.
                    if (radius == null || newRadius != radius) {
                        drugParticipant.setRadius(newRadius);
                        ButtonBarViewModel btnBarVm = nameSearchFragment.getCabinetViewModel();
                        // Reloads pharmacies through pharmaciesState in the view model's scope,
                        // using the participant that now carries the new radius.
                        btnBarVm.pharmaciesState.launch(ViewModelKt.getViewModelScope(btnBarVm), new RefreshPharmaciesTask(btnBarVm, null));
                        break;
                    }
                }
                break;
            case 10:
                NotificationCenterFragment notificationFragment = (NotificationCenterFragment) target;
                NotificationCenterViewModel.NotificationCenterData notificationData = (NotificationCenterViewModel.NotificationCenterData) result;
                int notificationsDefault = NotificationCenterFragment.DEFAULT_VALUE;
                NotificationsBinding notificationsBinding = notificationFragment.binding;
                // Starts as null, so the text view is cleared whenever no context or count is
                // available.
                String notificationsText = null;
                View titledLayout = notificationsBinding != null ? notificationsBinding.titledLayout : null;
                TextView numberView = titledLayout != null ? (TextView) titledLayout.findViewById(R.id.notifications_number) : null;
                // A null data object or a null unread count shows "0" in the number view. An
                // unread count of 3 shows "3".
                Integer unreadCount = notificationData != null ? notificationData.getUnreadCount() : null;
                if (numberView != null) {
                    numberView.setText(String.valueOf(unreadCount != null ? unreadCount : 0));
                }
                // The binding and titled layout are read again, and the text view is looked up by
                // its own id under the same layout.
                NotificationsBinding currentNotificationsBinding = notificationFragment.binding;
                View currentTitledLayout = currentNotificationsBinding != null ? currentNotificationsBinding.titledLayout : null;
                TextView textView = currentTitledLayout != null ? (TextView) currentTitledLayout.findViewById(R.id.notifications_text) : null;
                if (textView != null) {
                    Context context = notificationFragment.getContext();
                    if (context != null && unreadCount != null) {
                        // The message is built from the count only when both a context and a count
                        // exist. Otherwise the null set above is applied.
                        notificationsText = Logger.getNotificationText(context, unreadCount);
                    }
                    textView.setText(notificationsText);
                    break;
                }
                break;
            case 11:
                OpportunitiesFragment opportunitiesFragment = (OpportunitiesFragment) target;
                NotificationCenterViewModel.NotificationCenterData opportunitiesData = (NotificationCenterViewModel.NotificationCenterData) result;
                int opportunitiesDefault = OpportunitiesFragment.DEFAULT_VALUE;
                // The emitted data is used without a null check. Its opportunities list drives the
                // adapter, which view is shown and the header count.
                List<Opportunity> opportunities = opportunitiesData.opportunities;
                RecyclerSectionBinding2 sectionBinding = opportunitiesFragment.binding;
                RecyclerView.Adapter opportunitiesAdapter = null;
                RecyclerView opportunitiesList = sectionBinding != null ? sectionBinding.recyclerView : null;
                if (opportunitiesList != null) {
                    opportunitiesAdapter = opportunitiesList.getAdapter();
                }
                // instanceof is false for null, so a missing list or a different adapter type
                // skips the refresh. Otherwise the adapter's list is replaced as a whole and fully
                // redrawn.
                if (opportunitiesAdapter instanceof OpportunityAdapter) {
                    OpportunityAdapter opportunityAdapter = (OpportunityAdapter) opportunitiesAdapter;
                    opportunityAdapter.opportunities = opportunities;
                    opportunityAdapter.notifyDataSetChanged();
                }
                // Each emission shows one view: the container layout when the list is empty, or
                // the RecyclerView otherwise. Neither branch hides the other view.
                if (opportunities.isEmpty()) {
                    RecyclerSectionBinding2 emptyBinding = opportunitiesFragment.binding;
                    ViewGroup containerLayout = emptyBinding != null ? emptyBinding.containerLayout : null;
                    if (containerLayout != null) {
                        UiExtensionsKt.show(containerLayout);
                    }
                } else {
                    RecyclerSectionBinding2 listBinding = opportunitiesFragment.binding;
                    RecyclerView recyclerView = listBinding != null ? listBinding.recyclerView : null;
                    if (recyclerView != null) {
                        UiExtensionsKt.show(recyclerView);
                    }
                }

                // The header count is the list size, so four opportunities display "4". After that
                // the header view itself is made visible.
                View headerView = opportunitiesFragment.getHeaderView();
                TextView opportunitiesNumber = headerView != null ? (TextView) headerView.findViewById(R.id.opportunities_number) : null;
                if (opportunitiesNumber != null) {
                    opportunitiesNumber.setText(String.valueOf(opportunities.size()));
                }
                View header = opportunitiesFragment.getHeaderView();
                if (header != null) {
                    UiExtensionsKt.show(header);
                }
                break;
            case 12:
                PharmacySearchFragment pharmacyFragment = (PharmacySearchFragment) target;
                kotlin.Pair selectedPair = (kotlin.Pair) result;
                // Stores the first element of the emitted pair as the selected radius string, and
                // a null pair clears it. Unlike kind 9, nothing is parsed or reloaded.
                int pharmacyDefault = PharmacySearchFragment.defaultValue;
                ((androidx.databinding.ObservableField<String>) pharmacyFragment.getPharmacyViewModel().selectedRadius).set(selectedPair != null ? (String) selectedPair.getFirst() : null);
                break;
            case 13:
                EditProfileFragment editProfileFragment = (EditProfileFragment) target;
                Collection fieldErrors = (Collection) result;
                int profileDefault = EditProfileFragment.DEFAULT_VALUE;
                // Only the first error in the emitted collection is used. An empty collection
                // gives null, then section -1, which matches no case below, so the form does not
                // scroll.
                ProfileFieldError fieldError = (ProfileFieldError) kotlin.collections.CollectionsKt.firstOrNull((Iterable) fieldErrors);

                // ERROR_SECTIONS is indexed by the error's ordinal. The value it returns picks one
                // of cases 1 to 11 below, and any other value does no scrolling.
                int section = fieldError == null ? -1 : EditProfileFragment.ERROR_SECTIONS[fieldError.ordinal()];
                // rowY is shared by cases 8, 9 and 11 and stays 0 when the row view is missing.
                // Case 10 uses its own local phoneY instead.
                float rowY = 0.0f;
                int scrollY = 0;
                // Scrolls the form to the first field that has an error
                switch (section) {
                    // Cases 1 to 7 scroll to one view's Y, rounded to the nearest int: a Y of
                    // 412.6 scrolls to 413. A missing view scrolls to 0, which is the top.
                    case 1:
                        ProfileEditBinding zipContainerBinding = editProfileFragment.binding;
                        ScrollView zipContainerScroll = zipContainerBinding != null ? zipContainerBinding.scrollView : null;
                        if (zipContainerScroll != null) {
                            // The binding is non-null here, because its scroll view was just read
                            // from it.
                            View zipContainer = zipContainerBinding.zipContainer;
                            scrollY = zipContainer != null ? MathKt.roundToInt(zipContainer.getY()) : 0;
                            zipContainerScroll.smoothScrollTo(0, scrollY);
                        }
                        // Each case ends with break, so an error scrolls to one position only.
                        break;
                    case 2:
                        ProfileEditBinding stateBinding = editProfileFragment.binding;
                        ScrollView stateScroll = stateBinding != null ? stateBinding.scrollView : null;
                        if (stateScroll != null) {
                            View stateContainer = stateBinding.stateContainer;
                            scrollY = stateContainer != null ? MathKt.roundToInt(stateContainer.getY()) : 0;
                            stateScroll.smoothScrollTo(0, scrollY);
                        }
                        break;
                    case 3:
                        ProfileEditBinding cityBinding = editProfileFragment.binding;
                        ScrollView cityScroll = cityBinding != null ? cityBinding.scrollView : null;
                        if (cityScroll != null) {
                            View cityContainer = cityBinding.cityContainer;
                            scrollY = cityContainer != null ? MathKt.roundToInt(cityContainer.getY()) : 0;
                            cityScroll.smoothScrollTo(0, scrollY);
                        }
                        break;
                    case 4:
                        ProfileEditBinding layoutBinding = editProfileFragment.binding;
                        ScrollView layoutScroll = layoutBinding != null ? layoutBinding.scrollView : null;
                        if (layoutScroll != null) {
                            View layoutContainer = layoutBinding.layoutContainer;
                            scrollY = layoutContainer != null ? MathKt.roundToInt(layoutContainer.getY()) : 0;
                            layoutScroll.smoothScrollTo(0, scrollY);
                        }
                        break;
                    case 5:
                        ProfileEditBinding nameBinding = editProfileFragment.binding;
                        ScrollView nameScroll = nameBinding != null ? nameBinding.scrollView : null;
                        if (nameScroll != null) {
                            View nameRow = nameBinding.nameRow;
                            scrollY = nameRow != null ? MathKt.roundToInt(nameRow.getY()) : 0;
                            nameScroll.smoothScrollTo(0, scrollY);
                        }
                        break;
                    case 6:
                        ProfileEditBinding addressBinding = editProfileFragment.binding;
                        ScrollView addressScroll = addressBinding != null ? addressBinding.scrollView : null;
                        if (addressScroll != null) {
                            View addressRow = addressBinding.addressRow;
                            scrollY = addressRow != null ? MathKt.roundToInt(addressRow.getY()) : 0;
                            addressScroll.smoothScrollTo(0, scrollY);
                        }
                        break;
                    case 7:
                        ProfileEditBinding zipRowBinding = editProfileFragment.binding;
                        ScrollView zipRowScroll = zipRowBinding != null ? zipRowBinding.scrollView : null;
                        if (zipRowScroll != null) {
                            View zipRow = zipRowBinding.zipRow;
                            scrollY = zipRow != null ? MathKt.roundToInt(zipRow.getY()) : 0;
                            zipRowScroll.smoothScrollTo(0, scrollY);
                        }
                        break;
                    // Cases 8 to 11 sum the Y of detailsLayout and the Y of a second view and
                    // round the total. For example, 300.0 plus 48.4 scrolls to 348.
                    case 8:
                        ProfileEditBinding detailsBinding = editProfileFragment.binding;
                        ScrollView detailsScroll = detailsBinding != null ? detailsBinding.scrollView : null;
                        if (detailsScroll != null) {
                            View detailsLayout = detailsBinding.detailsLayout;
                            float detailsY = detailsLayout != null ? detailsLayout.getY() : 0.0f;
                            ProfileEditBinding currentDetailsBinding = editProfileFragment.binding;
                            if (currentDetailsBinding != null) {
                                View detailsRow = currentDetailsBinding.detailsLayout;
                                if (detailsRow != null) {
                                    rowY = detailsRow.getY();
                                }
                            }
                            scrollY = MathKt.roundToInt(detailsY + rowY);
                            detailsScroll.smoothScrollTo(0, scrollY);
                        }
                        break;
                    case 9:
                        ProfileEditBinding dobBinding = editProfileFragment.binding;
                        ScrollView dobScroll = dobBinding != null ? dobBinding.scrollView : null;
                        // The details layout's Y is the base offset, and the date-of-birth row's Y
                        // is added to it when that row exists.
                        if (dobScroll != null) {
                            View dobDetailsLayout = dobBinding.detailsLayout;
                            float dobDetailsY = dobDetailsLayout != null ? dobDetailsLayout.getY() : 0.0f;
                            ProfileEditBinding currentDobBinding = editProfileFragment.binding;
                            if (currentDobBinding != null) {
                                View dobRow = currentDobBinding.dobRow;
                                if (dobRow != null) {
                                    rowY = dobRow.getY();
                                }
                            }
                            scrollY = MathKt.roundToInt(dobDetailsY + rowY);
                            dobScroll.smoothScrollTo(0, scrollY);
                        }
                        break;
                    case 10:
                        ProfileEditBinding phoneBinding = editProfileFragment.binding;
                        ScrollView phoneScroll = phoneBinding != null ? phoneBinding.scrollView : null;
                        // phoneY is declared inside this case, so case 10 leaves the shared rowY
                        // unchanged.
                        if (phoneScroll != null) {
                            float phoneY = 0.0f;
                            View phoneDetailsLayout = phoneBinding.detailsLayout;
                            float phoneDetailsY = phoneDetailsLayout != null ? phoneDetailsLayout.getY() : 0.0f;
                            ProfileEditBinding currentPhoneBinding = editProfileFragment.binding;
                            if (currentPhoneBinding != null) {
                                View phoneRow = currentPhoneBinding.phoneRow;
                                if (phoneRow != null) {
                                    phoneY = phoneRow.getY();
                                }
                            }
                            scrollY = MathKt.roundToInt(phoneDetailsY + phoneY);
                            phoneScroll.smoothScrollTo(0, scrollY);
                        }
                        break;
                    case 11:
                        ProfileEditBinding emailBinding = editProfileFragment.binding;
                        ScrollView emailScroll = emailBinding != null ? emailBinding.scrollView : null;
                        if (emailScroll != null) {
                            // Email uses the same offset sum as the phone and date-of-birth cases,
                            // with emailRow as the second view.
                            View emailDetailsLayout = emailBinding.detailsLayout;
                            float emailDetailsY = emailDetailsLayout != null ? emailDetailsLayout.getY() : 0.0f;
                            ProfileEditBinding currentEmailBinding = editProfileFragment.binding;
                            if (currentEmailBinding != null) {
                                View emailRow = currentEmailBinding.emailRow;
                                if (emailRow != null) {
                                    rowY = emailRow.getY();
                                }
                            }
                            scrollY = MathKt.roundToInt(emailDetailsY + rowY);
                            emailScroll.smoothScrollTo(0, scrollY);
                        }
                        break;
                }
                break;
            case 14:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) target;
                Dependent dependent = (Dependent) result;
                int noValue = PersonalInfoFragment.NO_VALUE;
                BaseActivity navigationActivity = UiExtensionsKt.requireBaseActivityFromFragment(personalInfoFragment);
                // Navigates to the dependent_details destination unless it is already current. The
                // emitted Dependent goes into the bundle under the key "dependent".
                navigationActivity.navigateIfNotCurrent(R.id.dependent_details, DialogUtils.toBundle(new kotlin.Pair[]{new kotlin.Pair<>("dependent", dependent)}), true, null);
                break;
            case 15:
                ProviderSearchResultsFragment providerFragment = (ProviderSearchResultsFragment) target;
                String selection = (String) result;
                // A null selection is ignored and nothing is searched.
                if (selection != null) {
                    int initialPosition = ProviderSearchResultsFragment.INITIAL_POSITION;
                    // Searching runs only when the raw selection differs from the current filter,
                    // so emitting the current filter again does not search again.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(selection, providerFragment.getSearchViewModel().selectedFilter.get())) {
                        // The value "-1" stores the view model's default filter, and any other
                        // value is stored as-is. Because the comparison above uses the raw "-1",
                        // emitting "-1" repeats the search even when the default filter is already
                        // selected.
                        providerFragment.getSearchViewModel().selectedFilter.set(kotlin.jvm.internal.Intrinsics.areEqual(selection, "-1") ? providerFragment.getSearchViewModel().defaultFilter.get() : selection);
                        providerFragment.getSearchViewModel().search();
                    }
                }
                break;
            case 16:
                StatementDeliveryConfirmation confirmation = (StatementDeliveryConfirmation) target;
                int notSet = StatementDeliveryConfirmation.NOT_SET;
                // Every emission, whatever its value, makes the confirmation screen navigate home.
                confirmation.navigateHome();
                break;

            case 17:
                androidx.fragment.app.Fragment deliveryFragment = (TaxFormDeliveryFragment) target;
                int defaultId = TaxFormDeliveryFragment.DEFAULT_ID;
                // Every emission shows the fixed tax_form_delivery_error string on the host
                // activity. The emitted value is not included in the message.
                BaseActivity<?> errorActivity = UiExtensionsKt.requireBaseActivityFromFragment(deliveryFragment);
                String deliveryError = deliveryFragment.getString(R.string.tax_form_delivery_error);
                errorActivity.showErrorMessage(deliveryError);
                break;
            case 18:
                SyreVoFragment syreVoFragment = (SyreVoFragment) target;
                String value = (String) result;
                Account selectedAccount = SyreVoFragment.selectedAccount;
                // Every emission sets historicalDefault to TRUE, whatever the emitted string is.
                syreVoFragment.historicalDefault = Boolean.TRUE;
                break;
            // Kinds not listed above expect a Function1 target and an ApiException payload. A null
            // payload passes through, because casting null does not throw.
            default:
                ((kotlin.jvm.functions.Function1) target).invoke((ApiException) result);
                break;
        }
    }
}
