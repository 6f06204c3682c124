/*
 * Routes one shared View.OnClickListener to many screens: the int kind picks one of twenty-nine
 * numbered branches or the default branch. Each branch casts target and argument to the pair of
 * objects it was built with, checks them with Kotlin Intrinsics, then forwards the click to a
 * callback, view model, navigation call, analytics tracker or system intent. Branches share
 * nothing but the clicked view and two locals, str and condition, which start fresh on every
 * click. A listener whose target or argument does not match its kind fails only when clicked, as a
 * ClassCastException. Any throwable a branch raises leaves onClick unchanged through rethrow.
 */
package app.account;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.account.AccountDetailsMenuFragment;
import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment;
import com.zenrador.fismobile.fragment.login.LoginProblemsFragment;
import com.zenrador.fismobile.fragment.messages.MessageSettingsEditMobileNumberFragment;
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;
import com.zenrador.fismobile.fragment.profile.Profile2Fragment;
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.notification.MobilePhone;
import com.zenrador.fismobile.repository.model.notification.NotificationMethod;
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.zenrador.fismobile.repository.model.resources.FormsDocuments;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.bottommenu.BottomMenuView;
import com.tds.fismobile.R;

import java.io.Serializable;
import java.util.List;

import app.databinding.AccountPagerBinding;
import app.databinding.ButtonsBinding;
import app.databinding.EditTextBinding;
import app.databinding.IconLabelBinding2;

import app.forms.ConsumableLiveData;
import app.forms.UiExtensionsKt;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsScreen;
import app.analytics.AnalyticsTracker;
import app.analytics.BaseEvent;
import app.analytics.DetailsParams;

import app.base.BaseActivity;
import app.dependent.AddDependentFragment;
import app.dialog.FilterListDialog;
import app.dialog.ListItemsDialog;
import app.notificationcenter.DeleteMessageCoroutine;
import app.notificationcenter.NotificationCenterViewModel;
import app.notifications.MessageViewHolder;
import app.notifications.MessageViewHolder2;
import app.notifications.MoreMenuSheet;
import app.notifications.NotificationAdapter;
import app.notifications.OpportunityViewHolder;
import app.profile.coroutines.NotificationSettingsRequestsKt;
import app.profile.coroutines.NotificationSettingsViewModel;
import app.profile.coroutines.TwoFaViewModel;
import app.signup.VerificationCodeForm;
import app.forms.adapter.FormsDocumentsAdapter;
import documents.DocumentViewModel;
import app.billpay.ui.BillPayAdapter;
import app.dependents.HsaContributionAccountAdapter;
import app.ui.adapters.ReceiptViewHolder;
import accountactivity2.AccountActivityFragment;
import filterdialog.SelectItem;
import filterdialog.SelectViewHolder;
import quanotix.LocationsAdapter;
import errors.UnexpectedBranchException;

import app.base.HomeGraphBuilder;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.util.StringUtils;
import adapters.OptionHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Click listener shared by several screens; kind selects which handler runs
public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own case; every other value,
     * negative ones included, falls into the default branch, which treats target as a Location and
     * argument as a function.
     */
    public final int kind;
    /**
     * First captured object. For most kinds it is the fragment, adapter or view holder that owns
     * the click, but for kinds 1, 15, 17, 19, 20, 23, 25, 26, 27 and the default it holds the
     * item, form, live event, menu item or callback instead. Its runtime type must match the cast
     * in the chosen branch.
     */
    public final Object target;
    /**
     * Second captured object, usually the data item or helper the branch hands on. Most branches
     * reject a null here through Intrinsics checks. Kind 0 passes it to the tracker callback
     * without a check, and in the default branch it is the callback and must be non-null.
     */
    public final Object argument;

    /**
     * The parameter order is target, kind, argument, which differs from the field order. Nothing
     * is validated here, so a wrong type or a null is found only when onClick runs the matching
     * branch.
     */
    public ClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Every branch runs inside this try, so any throwable it raises reaches rethrow and leaves
        // onClick as the same object, with no wrapper around it.
        try {
            // Assigned only by kind 20, which maps the opportunity type to the analytics label
            // sent with the opened event.
            String str;
            // Flag reused by kinds 2, 11 and 19. It starts false on each click and becomes true
            // only when that branch's test passes.
            boolean condition = false;
            // Every case ends in a return or a throw, so no case falls through and exactly one
            // handler runs per click.
            switch (this.kind) {
                case 0:
                    // Kind 0 hands the tracker data to the adapter's listener when one is set.
                    // When no listener is set, the click does nothing.
                    AccountDetailsFragment.IntervalAdapter this$0 = (AccountDetailsFragment.IntervalAdapter) this.target;
                    ApiIntervalTrackerInfo $data = (ApiIntervalTrackerInfo) this.argument;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    TrackerInfoCallback trackerInfoCallback = this$0.listener;
                    if (trackerInfoCallback != null) {
                        trackerInfoCallback.onTrackerInfo($data);
                        return;
                    }
                    return;
                case 1:
                    // Kind 1 passes the account action straight to the captured callback. The
                    // callback decides what the action does.
                    Function1 $onItemClicked = (Function1) this.target;
                    AccountAction $item = (AccountAction) this.argument;
                    int viewType = AccountDetailsMenuFragment.AccountItemViewHolder.viewType;
                    Intrinsics.checkNotNullParameter($onItemClicked, "$onItemClicked");
                    Intrinsics.checkNotNullParameter($item, "$item");
                    $onItemClicked.invoke($item);
                    return;
                case 2:
                    // Kind 2 toggles the account pager's expanded menu from its current
                    // visibility.
                    AccountMenuFragment this$02 = (AccountMenuFragment) this.target;
                    AccountPagerBinding $binding = (AccountPagerBinding) this.argument;
                    int menuDefault = AccountMenuFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    Intrinsics.checkNotNullParameter($binding, "$binding");
                    View menuContainer = $binding.expandedMenuContanier;
                    Intrinsics.checkNotNullExpressionValue(menuContainer, "binding.expandedMenuContanier");
                    // Visibility 0 is View.VISIBLE. An open menu sets condition true, so
                    // showExpandedMenu gets false and the menu collapses. GONE (8) or INVISIBLE
                    // (4) leaves condition false and opens the menu.
                    if (menuContainer.getVisibility() == 0) {
                        condition = true;
                    }
                    this$02.showExpandedMenu(!condition);
                    return;
                case 3:
                    // Kind 3 logs that the claim summary was expanded, then opens the summary
                    // screen with the item placed in a bundle.
                    AccountActivityDetailsFragment this$03 = (AccountActivityDetailsFragment) this.target;
                    AccountActivityItem $this_with = (AccountActivityItem) this.argument;
                    boolean showIneligibleDialog = AccountActivityDetailsFragment.showIneligibleDialog;
                    Intrinsics.checkNotNullParameter(this$03, "this$0");
                    Intrinsics.checkNotNullParameter($this_with, "$this_with");
                    AnalyticsTracker navViewModel = UiExtensionsKt.requireBaseActivityFromFragment(this$03).getNavViewModel();
                    AnalyticsTracker.logEvent(navViewModel, AnalyticsEvents.CLAIM_SUMMARY_EXPANDED);
                    Bundle bundle = new Bundle();
                    // The item's class is tested at runtime, and Parcelable wins over
                    // Serializable. A class that is neither throws UnsupportedOperationException
                    // before any navigation happens, but after the analytics event has already
                    // been logged.
                    final Class<AccountActivityItem> cls = AccountActivityItem.class;
                    if (Parcelable.class.isAssignableFrom(cls)) {
                        bundle.putParcelable("accountActivityItem", $this_with);
                    } else if (Serializable.class.isAssignableFrom(cls)) {
                        bundle.putSerializable("accountActivityItem", (Serializable) (Object) $this_with);
                    } else {
                        throw new UnsupportedOperationException(cls.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    UiExtensionsKt.navigateIfNotCurrent(this$03, R.id.account_activity_summary_fragment, bundle);
                    return;
                case 4:
                    // Kind 4 rotates the chosen image and shows it as the account activity
                    // preview.
                    AccountActivityFragment this$04 = (AccountActivityFragment) this.target;
                    Uri $data2 = (Uri) this.argument;
                    int activityPosition = AccountActivityFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(this$04, "this$0");
                    Intrinsics.checkNotNullParameter($data2, "$data");
                    Bitmap bitmap = this$04.previewBitmap;
                    // A cached previewBitmap is reused when present, so the Uri is decoded only on
                    // the first click. Rotations add up: after three clicks the preview has passed
                    // through rotateBitmap90 three times, starting from the decoded image.
                    Bitmap it = bitmap != null ? bitmap : MediaStore.Images.Media.getBitmap(UiExtensionsKt.requireBaseActivityFromFragment(this$04).getContentResolver(), $data2);
                    Bitmap rotatedBitmap = UiExtensionsKt.rotateBitmap90(it);
                    // The rotated result is stored before it is shown, so the next click starts
                    // from this image and not from the Uri.
                    this$04.previewBitmap = rotatedBitmap;
                    this$04.showPreview(rotatedBitmap);
                    return;
                case 5:
                    // Kind 5 forwards a bill to one of two adapter callbacks, depending on the
                    // adapter's mode.
                    BillPayAdapter this$05 = (BillPayAdapter) this.target;
                    FutureRecurringPayment $billItem = (FutureRecurringPayment) this.argument;
                    Intrinsics.checkNotNullParameter(this$05, "this$0");
                    Intrinsics.checkNotNullParameter($billItem, "$billItem");
                    Function1 clickHandler;
                    // In scheduled-only mode, onItemSelected is used, and a null callback turns
                    // the click into a no-op. Otherwise onPaymentClick receives the bill.
                    if (this$05.scheduledOnly) {
                        clickHandler = this$05.onItemSelected;
                        if (clickHandler == null) {
                            return;
                        }
                    } else {
                        clickHandler = this$05.onPaymentClick;
                    }
                    clickHandler.invoke($billItem);
                    return;
                case 6:
                    // Kind 6 forwards the receipt to the holder's clickListener. The holder is
                    // checked under the name $this_with.
                    ReceiptViewHolder this$06 = (ReceiptViewHolder) this.target;
                    ReceiptItem $item2 = (ReceiptItem) this.argument;
                    Intrinsics.checkNotNullParameter(this$06, "$this_with");
                    Intrinsics.checkNotNullParameter($item2, "$item");
                    this$06.clickListener.invoke($item2);
                    return;
                case 7:
                    // Kind 7 opens a date picker for the dependent form. The chosen date goes to
                    // the captured $date listener, not back through this class.
                    AddDependentFragment this$07 = (AddDependentFragment) this.target;
                    DatePickerDialog.OnDateSetListener $date = (DatePickerDialog.OnDateSetListener) this.argument;
                    int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
                    Intrinsics.checkNotNullParameter(this$07, "this$0");
                    Intrinsics.checkNotNullParameter($date, "$date");
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so
                    // the picker opens on whatever day the fragment's calendar currently holds.
                    DatePickerDialog picker = new DatePickerDialog(this$07.requireContext(), $date, this$07.calendar.get(1), this$07.calendar.get(2), this$07.calendar.get(5));
                    // Caps the selectable date at the moment the dialog is built, so no later day
                    // can be picked.
                    picker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    picker.show();
                    return;
                case 8:
                    // Kind 8 picks a filter value. The value is published before the dialog is
                    // dismissed, so observers of selectedValue receive it even though the dialog
                    // closes at once.
                    FilterListDialog.FilterListAdapter this$08 = (FilterListDialog.FilterListAdapter) this.target;
                    String $value = (String) this.argument;
                    Intrinsics.checkNotNullParameter(this$08, "this$0");
                    Intrinsics.checkNotNullParameter($value, "$value");
                    this$08.getSelectedValue().setValue($value);
                    this$08.getCurrentDialog().dismiss();
                    return;
                case 9:
                    // Kind 9 confirms the selection held by the list dialog's adapter.
                    ListItemsDialog this$09 = (ListItemsDialog) this.target;
                    ListItemsDialog.ListItemsAdapter $adapter = (ListItemsDialog.ListItemsAdapter) this.argument;
                    int defaultSelection = ListItemsDialog.DEFAULT_SELECTION;
                    Intrinsics.checkNotNullParameter(this$09, "this$0");
                    Intrinsics.checkNotNullParameter($adapter, "$adapter");
                    androidx.lifecycle.MutableLiveData<Pair<String, String>> selectedValue = this$09.getSelectedValue();
                    // With no row picked (index -1) the dialog closes without a value.
                    if ($adapter.selectedIndex >= 0) {
                        // elementAt reads the pair at selectedIndex from values. An index at or
                        // past the size of values throws IndexOutOfBoundsException, and the dialog
                        // then stays open.
                        selectedValue.setValue(CollectionsKt.elementAt($adapter.values, $adapter.selectedIndex));
                    }
                    this$09.dismiss();
                    return;
                case 10:
                    // Kind 10 passes the option's key/value pair to the holder's onOptionSelected
                    // callback.
                    OptionHolder this$010 = (OptionHolder) this.target;
                    Pair $value2 = (Pair) this.argument;
                    Intrinsics.checkNotNullParameter(this$010, "this$0");
                    Intrinsics.checkNotNullParameter($value2, "$value");
                    this$010.onOptionSelected.invoke($value2);
                    return;
                case 11:
                    // Kind 11 dials the administrator number shown in the savings card's phone
                    // view.
                    GoodBuySavingCardFragment this$011 = (GoodBuySavingCardFragment) this.target;
                    View $view = (View) this.argument;
                    int cardPosition = GoodBuySavingCardFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(this$011, "this$0");
                    Intrinsics.checkNotNullParameter($view, "$view");
                    ButtonsBinding buttonsBinding = this$011.binding;
                    // phoneNumber stays null when the binding or its phone view is absent. Null or
                    // blank text leaves condition false, so no analytics event is logged and no
                    // dialer opens.
                    CharSequence phoneNumber = null;
                    TextView phoneView = buttonsBinding != null ? buttonsBinding.phoneNumberView : null;
                    if (phoneView != null) {
                        phoneNumber = phoneView.getText();
                    }
                    if (phoneNumber != null && !StringUtils.isBlank(phoneNumber)) {
                        condition = true;
                    }
                    if (condition) {
                        Intent phoneIntent2 = new Intent("android.intent.action.DIAL");
                        AnalyticsTracker navViewModel2 = UiExtensionsKt.requireBaseActivity($view).getNavViewModel();
                        navViewModel2.logEvent(AnalyticsEvents.ADMINISTRATOR_CALL_INITIATED, new BaseEvent(phoneNumber.toString(), null, 2));
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call. The text goes after "tel:" as is, so "555 0100"
                        // becomes the Uri "tel:555 0100".
                        phoneIntent2.setData(Uri.parse("tel:" + ((Object) phoneNumber)));
                        this$011.startActivity(phoneIntent2);
                        return;
                    }
                    return;
                case 12:
                    // Kind 12 adds the prescription savings card as a loyalty object through the
                    // Google Play services wallet API.
                    GoodBuySavingCardFragment this$012 = (GoodBuySavingCardFragment) this.target;
                    DrugParticipant $this_apply = (DrugParticipant) this.argument;
                    Intrinsics.checkNotNullParameter(this$012, "this$0");
                    Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                    // This string resource becomes the card's text-only barcode value. The
                    // participant's card id is used twice: appended after the class id and a dot
                    // to form the object id, and as the account id.
                    String string = this$012.getString(R.string.goodbuyrxcard_bin);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.goodbuyrxcard_bin)");
                    com.google.android.gms.wallet.LoyaltyWalletObject walletObject = com.google.android.gms.wallet.LoyaltyWalletObject.newBuilder()
                            .setClassId("3388000000001878472.GoodBuyRxClass")
                            .setId("3388000000001878472.GoodBuyRxClass." + $this_apply.getRxCardId())
                            .setState(1)
                            .setAccountId(String.valueOf($this_apply.getRxCardId()))
                            .setIssuerName("GoodbuyRX")
                            .setProgramName("Prescription Drug Saving Card")
                            .setBarcodeType("textOnly")
                            .setBarcodeValue(string)
                            .build();
                    // The request is built with exactly one wallet object set.
                    com.google.android.gms.wallet.CreateWalletObjectsRequest walletRequest = new com.google.android.gms.wallet.CreateWalletObjectsRequest(walletObject);
                    com.google.android.gms.wallet.WalletObjectsClient walletClient = this$012.walletClient;
                    // Without a walletClient, throwUninitializedPropertyAccessException raises
                    // UninitializedPropertyAccessException naming walletClient. The throw null
                    // after it only satisfies Java's flow rules and is never reached.
                    if (walletClient != null) {
                        com.google.android.gms.tasks.Task task = walletClient.createWalletObjects(walletRequest);
                        Intrinsics.checkNotNullExpressionValue(task, "walletClient.createWalletObjects(walletRequest)");
                        Activity activity2 = UiExtensionsKt.requireMainActivityFromFragment(this$012);
                        // Registers the pending call and shows the resolution fragment for request code 600
                        com.google.android.gms.wallet.AutoResolveHelper.resolveTask(task, activity2, 600);
                        // The added-to-wallet event is logged once resolveTask has taken the task,
                        // before the wallet answers. It records the attempt, and the outcome comes
                        // back later under request code 600.
                        AnalyticsTracker navViewModel3 = UiExtensionsKt.requireBaseActivityFromFragment(this$012).getNavViewModel();
                        AnalyticsTracker.logEvent(navViewModel3, AnalyticsEvents.PRESCRIPT_SAVINGS_CARD_ADDED_TO_WALLET);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("walletClient");
                    throw null;
                case 13:
                    // Kind 13 logs an administrator-call event carrying the value view's text,
                    // then opens the dialer with that text as a tel: Uri.
                    LoginProblemsFragment this$013 = (LoginProblemsFragment) this.target;
                    View $view2 = (View) this.argument;
                    int initialFlag = LoginProblemsFragment.INITIAL_FLAG;
                    Intrinsics.checkNotNullParameter(this$013, "this$0");
                    Intrinsics.checkNotNullParameter($view2, "$view");
                    Intent phoneIntent = new Intent("android.intent.action.DIAL");
                    IconLabelBinding2 labelBinding = this$013.binding;
                    TextView valueView = labelBinding != null ? labelBinding.valueView : null;
                    CharSequence phoneText = valueView != null ? valueView.getText() : null;
                    AnalyticsTracker navViewModel4 = UiExtensionsKt.requireBaseActivity($view2).getNavViewModel();
                    navViewModel4.logEvent(AnalyticsEvents.ADMINISTRATOR_CALL_INITIATED, new BaseEvent(String.valueOf(phoneText), null, 2));
                    phoneIntent.setData(Uri.parse("tel:" + phoneText));
                    this$013.startActivity(phoneIntent);
                    return;
                case 14:
                    // Kind 14 asks the notification settings view model to delete the shown mobile
                    // number through deleteMobileNumber.
                    MessageSettingsEditMobileNumberFragment this$014 = (MessageSettingsEditMobileNumberFragment) this.target;
                    MobilePhone $this_runUnit = (MobilePhone) this.argument;
                    Intrinsics.checkNotNullParameter(this$014, "this$0");
                    Intrinsics.checkNotNullParameter($this_runUnit, "$this_runUnit");
                    int initialValue = MessageSettingsEditMobileNumberFragment.INITIAL_VALUE;
                    NotificationSettingsViewModel notificationSettingsViewModel = this$014.getViewModel();
                    String mobileNumber = $this_runUnit.getNumber();
                    // Calling getClass() acts as a null check: a null view model throws
                    // NullPointerException here, before the number is validated and the request
                    // helper runs.
                    notificationSettingsViewModel.getClass();
                    Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
                    NotificationSettingsRequestsKt.deleteMobileNumber(notificationSettingsViewModel, mobileNumber);
                    return;
                case 15:
                    // Kind 15 swaps the usual roles: target is the notification method and
                    // argument is the adapter that owns the row.
                    NotificationMethod $notificationMethod = (NotificationMethod) this.target;
                    MessageSettingsFragment.NotificationMethodAdapter this$015 = (MessageSettingsFragment.NotificationMethodAdapter) this.argument;
                    Intrinsics.checkNotNullParameter($notificationMethod, "$notificationMethod");
                    Intrinsics.checkNotNullParameter(this$015, "this$0");
                    // view is the clicked View from onClick. It must be non-null because it is
                    // used to reach the hosting activity for analytics and navigation.
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    AnalyticsTracker navViewModel5 = UiExtensionsKt.requireBaseActivity(view).getNavViewModel();
                    navViewModel5.logEvent(AnalyticsEvents.NOTIFICATION_METHOD_SELECTOR_OPENED, new BaseEvent($notificationMethod.getName(), null, 2));
                    // The chosen method is stored on the shared message view model before
                    // navigation, so it is already set when the item settings screen opens.
                    this$015.messageViewModel.selectedMethod = $notificationMethod;
                    UiExtensionsKt.requireBaseActivity(view).navigateIfNotCurrent(R.id.message_setting_item_fragment, null, true, null);
                    return;
                case 16:
                    // Kind 16 deletes a message by walking from holder to adapter, parent fragment
                    // and view model. Each getClass() throws NullPointerException on a null link,
                    // which stops the delete before deleteMessage runs.
                    MessageViewHolder this$016 = (MessageViewHolder) this.target;
                    CommunicationItem $message = (CommunicationItem) this.argument;
                    int messagePosition = MessageViewHolder.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(this$016, "this$0");
                    Intrinsics.checkNotNullParameter($message, "$message");
                    NotificationAdapter this_apply2 = this$016.adapter;
                    this_apply2.getClass();
                    NotificationCenterFragment this$017 = this_apply2.parentFragment;
                    this$017.getClass();
                    NotificationCenterViewModel viewModel = this$017.getViewModel();
                    viewModel.getClass();
                    viewModel.deleteMessage($message);
                    return;
                case 17:
                    // Kind 17 opens the more-menu sheet for an opportunity in the notification
                    // list.
                    Opportunity $opportunity = (Opportunity) this.target;
                    OpportunityViewHolder this$018 = (OpportunityViewHolder) this.argument;
                    int opportunityViewType = OpportunityViewHolder.viewType;
                    Intrinsics.checkNotNullParameter($opportunity, "$opportunity");
                    Intrinsics.checkNotNullParameter(this$018, "this$0");
                    // Only an explicit FALSE counts as unread, so a null hasRead is treated like
                    // read. Unread items give the sheet the messages_message_read text and
                    // completedSwitch true; read or null items get messages_message_unread and
                    // false.
                    boolean isUnread = Intrinsics.areEqual($opportunity.getHasRead(), Boolean.FALSE);
                    boolean completedSwitch = isUnread;
                    Context context = this$018.context;
                    CharSequence text;
                    if (isUnread) {
                        text = context.getText(R.string.messages_message_read);
                    } else {
                        text = context.getText(R.string.messages_message_unread);
                    }
                    String toString = text.toString();
                    NotificationAdapter adapter = this$018.parentAdapter;
                    adapter.getClass();
                    Intrinsics.checkNotNullParameter(toString, "moreReadUnreadValue");
                    NotificationCenterFragment fragment = adapter.parentFragment;
                    fragment.getClass();
                    MoreMenuSheet moreMenu2Fragment = new MoreMenuSheet(fragment, $opportunity, completedSwitch, toString);
                    // The sheet is hosted by the parent fragment's child fragment manager and
                    // tagged with MoreMenuSheet's simple class name.
                    moreMenu2Fragment.show(fragment.getChildFragmentManager(), MoreMenuSheet.class.getSimpleName());
                    return;
                case 18:
                    // Kind 18 hands the message to the adapter's onMessageSelected.
                    MessageViewHolder2 this$019 = (MessageViewHolder2) this.target;
                    CommunicationItem $message2 = (CommunicationItem) this.argument;
                    int messageViewType = MessageViewHolder2.viewType;
                    Intrinsics.checkNotNullParameter(this$019, "this$0");
                    Intrinsics.checkNotNullParameter($message2, "$message");
                    this$019.adapter.onMessageSelected($message2);
                    return;
                case 19:
                    // Kind 19 sends a one-time code, by email or by SMS depending on the form's
                    // codeVisibility value.
                    VerificationCodeForm $form = (VerificationCodeForm) this.target;
                    OpportunitySelectCodeDeliveryFragment this$020 = (OpportunitySelectCodeDeliveryFragment) this.argument;
                    int defaultCode = OpportunitySelectCodeDeliveryFragment.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter($form, "$form");
                    Intrinsics.checkNotNullParameter(this$020, "this$0");
                    androidx.databinding.ObservableInt codeVisibility = $form.codeVisibility;
                    // A codeVisibility of exactly 0 with non-blank email text disables email and
                    // sends the email code. If the email is blank or null, control drops to the
                    // check below, which is false for 0, so nothing is sent.
                    if (codeVisibility.get() == 0) {
                        CharSequence emailText = $form.emailInput.get();
                        if (emailText != null && !StringUtils.isBlank(emailText)) {
                            condition = true;
                        }
                        if (condition) {
                            this$020.getViewModel().setEmailEnabled(false);
                            TwoFaViewModel twoFaViewModel = this$020.getViewModel();
                            String s = $form.emailInput.get();
                            // emailInput is read a second time here, and a null from this read
                            // becomes the empty string before sendEmailOtp runs.
                            if (s == null) {
                                s = "";
                            }
                            twoFaViewModel.sendEmailOtp(s);
                            return;
                        }
                    }
                    // Any positive value takes the SMS path. For example, with 8 and phone numbers
                    // ["", "555 0100"], the loop skips the blank entry, finds the second and
                    // sends. A null or empty list, or only blank entries, sends nothing.
                    if (codeVisibility.get() > 0) {
                        List<String> list = $form.phoneNumbers.get();
                        // True when at least one phone number is not blank
                        boolean hasPhoneNumber = false;
                        if (list != null) {
                            for (String number : list) {
                                if (!StringUtils.isBlank(number)) {
                                    hasPhoneNumber = true;
                                    break;
                                }
                            }
                        }
                        if (hasPhoneNumber) {
                            // Email is switched back on whenever the SMS path sends, the mirror of
                            // the email path switching it off.
                            this$020.getViewModel().setEmailEnabled(true);
                            TwoFaViewModel twoFaViewModel2 = this$020.getViewModel();
                            String s2 = $form.errorMessage.get();
                            if (s2 == null) {
                                s2 = "";
                            }
                            twoFaViewModel2.sendSmsOtp(s2);
                            return;
                        }
                        return;
                    }
                    return;
                case 20:
                    // Kind 20 logs that an opportunity was opened with a readable label, then
                    // navigates to it.
                    Opportunity $opportunity2 = (Opportunity) this.target;
                    ui.opportunity.OpportunityViewHolder this$021 = (ui.opportunity.OpportunityViewHolder) this.argument;
                    int opportunityFlag = ui.opportunity.OpportunityViewHolder.INITIAL_FLAG;
                    Intrinsics.checkNotNullParameter($opportunity2, "$opportunity");
                    Intrinsics.checkNotNullParameter(this$021, "this$0");
                    OpportunityType type = $opportunity2.getType();
                    // The type's ordinal goes through the holder's switch map to cases 1 to 17. A
                    // null type maps to -1 and, like any value the map does not cover, gets the
                    // empty label.
                    switch (type == null ? -1 : ui.opportunity.OpportunityViewHolder.WhenMappings.$SwitchMap$com$fis$fismobile$repository$model$opportunity$OpportunityType[type.ordinal()]) {
                        case 1:
                            str = "High Yield Opportunity";
                            break;
                        case 2:
                            str = "Use calculator";
                            break;
                        case 3:
                            str = "Prescription drug savings";
                            break;
                        case 4:
                            str = "Add direct deposit";
                            break;
                        case 5:
                            // For this type, isCurrentYear TRUE or a null value (including a
                            // missing MaxOutAccountInfo) gives "Current year HSA", and FALSE gives
                            // "Prior year HSA".
                            MaxOutAccountInfo maxOutAccountInfo = $opportunity2.getMaxOutAccountInfo();
                            Boolean isCurrentYear = maxOutAccountInfo != null ? maxOutAccountInfo.isCurrentYear() : null;
                            if (!Intrinsics.areEqual(isCurrentYear, Boolean.TRUE)) {
                                if (isCurrentYear != null) {
                                    if (Intrinsics.areEqual(isCurrentYear, Boolean.FALSE)) {
                                        str = "Prior year HSA";
                                        break;
                                    } else {
                                        throw new UnexpectedBranchException(0);
                                    }
                                } else {
                                    str = "Current year HSA";
                                    break;
                                }
                            } else {
                                str = "Current year HSA";
                                break;
                            }
                        case 6:
                            str = "Electronic statements";
                            break;
                        case 7:
                            str = "Add insurance";
                            break;
                        case 8:
                            str = "Add phone number";
                            break;
                        case 9:
                            str = "Sign up for alerts";
                            break;
                        case 10:
                            str = "Electronic tax forms";
                            break;
                        case 11:
                            str = "Add email";
                            break;
                        case 12:
                            str = "Add geolocation";
                            break;
                        case 13:
                            str = "Add receipt";
                            break;
                        case 14:
                            str = "Set up medicine cabinet";
                            break;
                        case 15:
                            str = "Search providers";
                            break;
                        case 16:
                            str = "Spend FSA Balance";
                            break;
                        case 17:
                            str = "Complete Open Investment Account";
                            break;
                        default:
                            str = "";
                            break;
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    AnalyticsTracker navViewModel6 = UiExtensionsKt.requireBaseActivity(view).getNavViewModel();
                    AnalyticsScreen.ScreenLookup screenLookup = AnalyticsScreen.Companion;
                    NotificationCenterViewModel notificationCenterViewModel = this$021.notificationCenterViewModel;
                    notificationCenterViewModel.getClass();
                    // The event pairs the label with the analytics screen found from the
                    // opportunity's navigation destination id. getDestinationId is called on the
                    // class, while the instance checked above handles navigation.
                    navViewModel6.logEvent(AnalyticsEvents.OPPORTUNITY_OPENED, new DetailsParams(str, screenLookup.findByNavigationId(NotificationCenterViewModel.getDestinationId($opportunity2))));
                    // Navigation comes after logging, so the event is already recorded if
                    // navigating throws.
                    notificationCenterViewModel.navigateToOpportunity($opportunity2);
                    return;
                case 21:
                    // Kind 21 passes the HSA contribution account to the adapter's onItemClick.
                    HsaContributionAccountAdapter this$022 = (HsaContributionAccountAdapter) this.target;
                    HsaContributionAccount $account = (HsaContributionAccount) this.argument;
                    Intrinsics.checkNotNullParameter(this$022, "this$0");
                    Intrinsics.checkNotNullParameter($account, "$account");
                    this$022.onItemClick.invoke($account);
                    return;
                case 22:
                    // Kind 22 maps a profile action to a navigation destination inside the profile
                    // screen.
                    Profile2Fragment $parentFragment = (Profile2Fragment) this.target;
                    Profile2Fragment.ProfileAction $action = (Profile2Fragment.ProfileAction) this.argument;
                    int actionNoValue = Profile2Fragment.ActionViewHolder.NO_VALUE;
                    Intrinsics.checkNotNullParameter($parentFragment, "$parentFragment");
                    Intrinsics.checkNotNullParameter($action, "$action");
                    int profileNoValue = Profile2Fragment.NO_VALUE;
                    int firstDestinationId;
                    // Five actions map to a graph or fragment id. Any other action returns without
                    // navigating, so a new action needs its own case here before tapping it does
                    // anything.
                    switch ($action) {
                        case LOGIN_SETTINGS:
                            firstDestinationId = R.id.app_settings_graph;
                            break;
                        case APP_SETTINGS:
                            firstDestinationId = R.id.app_settings_fragment;
                            break;
                        case CARDS:
                            firstDestinationId = R.id.cards_graph;
                            break;
                        case COMMUNICATION_SETTINGS:
                            firstDestinationId = R.id.message_settings_graph;
                            break;
                        case PERSONAL_INFORMATION:
                            firstDestinationId = R.id.profile_graph;
                            break;
                        default:
                            return;
                    }
                    UiExtensionsKt.navigateIfNotCurrent($parentFragment, firstDestinationId);
                    return;
                case 23:
                    // Kind 23 opens a form or document only when the item has a document id and
                    // the adapter's model is set; otherwise the click is ignored.
                    FormsDocuments $dependent = (FormsDocuments) this.target;
                    FormsDocumentsAdapter this$023 = (FormsDocumentsAdapter) this.argument;
                    Intrinsics.checkNotNullParameter($dependent, "$dependent");
                    Intrinsics.checkNotNullParameter(this$023, "this$0");
                    String documentId = $dependent.getDocumentId();
                    if (documentId != null) {
                        DocumentViewModel formsViewModel = this$023.model;
                        if (formsViewModel != null) {
                            formsViewModel.openDocument(documentId);
                        }
                    }
                    return;
                case 24:
                    // Kind 24 runs the same rotate-and-preview flow as kind 4 on the transaction
                    // details screen. The Uri is decoded only while no preview is cached, and each
                    // click rotates the stored bitmap again.
                    TransactionDetailsFragment this$024 = (TransactionDetailsFragment) this.target;
                    Uri $data3 = (Uri) this.argument;
                    int transactionPosition = TransactionDetailsFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(this$024, "this$0");
                    Intrinsics.checkNotNullParameter($data3, "$data");
                    Bitmap previewBitmap = this$024.previewBitmap;
                    if (previewBitmap == null) {
                        previewBitmap = MediaStore.Images.Media.getBitmap(UiExtensionsKt.requireBaseActivityFromFragment(this$024).getContentResolver(), $data3);
                    }
                    Bitmap rotatedPreview = UiExtensionsKt.rotateBitmap90(previewBitmap);
                    this$024.previewBitmap = rotatedPreview;
                    this$024.showPreview(rotatedPreview);
                    return;
                case 25:
                    // Kind 25 pushes a value into the consumable live data.
                    ConsumableLiveData $liveEvent = (ConsumableLiveData) this.target;
                    Function0 $eventParamProducer = (Function0) this.argument;
                    Handler handler = UiExtensionsKt.mainHandler;
                    Intrinsics.checkNotNullParameter($liveEvent, "$liveEvent");
                    Intrinsics.checkNotNullParameter($eventParamProducer, "$eventParamProducer");
                    // The producer runs on each click, so the event carries a value computed at
                    // click time rather than when the listener was built.
                    $liveEvent.setValue($eventParamProducer.invoke());
                    return;
                case 26:
                    // Kind 26 submits the search field's text, then clears focus and hides the
                    // keyboard.
                    Function1 $listener = (Function1) this.target;
                    SearchEditText this$025 = (SearchEditText) this.argument;
                    int searchDefault = SearchEditText.defaultValue;
                    Intrinsics.checkNotNullParameter($listener, "$listener");
                    Intrinsics.checkNotNullParameter(this$025, "this$0");
                    EditTextBinding this_with2 = this$025.getBinding();
                    // The listener receives the text as a String, possibly empty, before focus is
                    // cleared and the keyboard hidden.
                    $listener.invoke(this_with2.inputText.getText().toString());
                    this_with2.inputText.clearFocus();
                    UiExtensionsKt.requireBaseActivity(this$025).hideSoftwareKeyboard(this$025);
                    return;
                case 27:
                    // Kind 27 handles a bottom-menu tap. target is the menu item and argument is
                    // the menu view.
                    android.view.MenuItem $menuItem = (android.view.MenuItem) this.target;
                    BottomMenuView this$026 = (BottomMenuView) this.argument;
                    int bottomMenuDefault = BottomMenuView.defaultValue;
                    Intrinsics.checkNotNullParameter(this$026, "this$0");
                    AnalyticsEvent analyticsEvent;
                    // Only four menu ids have an analytics event. Any other id logs nothing but
                    // still navigates below.
                    switch ($menuItem.getItemId()) {
                        case R.id.account_activity_graph:
                            analyticsEvent = AnalyticsEvents.ACCOUNT_ACTIVITY_OPENED;
                            break;
                        case R.id.accounts_graph:
                            analyticsEvent = AnalyticsEvents.ACCOUNTS_OPENED;
                            break;
                        case R.id.find_care_graph:
                            analyticsEvent = AnalyticsEvents.FIND_CARE_OPENED;
                            break;
                        case R.id.funding_calculator_graph:
                            analyticsEvent = AnalyticsEvents.FUNDING_CALCULATOR_OPENED;
                            break;
                        default:
                            analyticsEvent = null;
                            break;
                    }
                    if (analyticsEvent != null) {
                        AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivity(this$026).getNavViewModel(), analyticsEvent);
                    }
                    // The menu item's own id serves as the destination, and
                    // HomeGraphBuilder.INSTANCE is passed as the last argument of
                    // navigateIfNotCurrent.
                    UiExtensionsKt.requireBaseActivity(this$026).navigateIfNotCurrent($menuItem.getItemId(), null, true, HomeGraphBuilder.INSTANCE);
                    return;
                case 28:
                    // Kind 28 toggles the item's selected state through the holder.
                    SelectViewHolder this$027 = (SelectViewHolder) this.target;
                    SelectItem $item3 = (SelectItem) this.argument;
                    int selectDefault = SelectViewHolder.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(this$027, "this$0");
                    Intrinsics.checkNotNullParameter($item3, "$item");
                    this$027.toggleSelected($item3);
                    return;
                default:
                    // The default branch covers every kind outside 0 to 28. It forwards a non-null
                    // location to the directions callback and ignores a null one.
                    Location $it = (Location) this.target;
                    Function1 $onDirectionClicked = (Function1) this.argument;
                    int locationViewType = LocationsAdapter.LocationHolder.viewType;
                    // Only the callback is null-checked, because a null target is the case this
                    // branch handles quietly below.
                    Intrinsics.checkNotNullParameter($onDirectionClicked, "$onDirectionClicked");
                    if ($it != null) {
                        $onDirectionClicked.invoke($it);
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword here only tells Java that the
            // method ends on this line.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException from MediaStore) unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
