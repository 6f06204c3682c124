/*
 * Turns a tapped filter menu item into the screen or dialog for the fragment's current account
 * activity item. invoke reads the item's detail and matches it against the action constants.
 * Adding a receipt shows the receipt dialog, and marking or unmarking as paid opens the
 * mark-as-paid screen. Adding an expense or paying a claim opens the claims portal, and marking as
 * ineligible shows a two-button confirmation. The first three branches record an analytics event
 * before acting, and any other detail throws IllegalStateException.
 */
package accountactivity2;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.base.BaseActivity;
import app.dialog.AlertDialogFragment;
import app.forms.UiExtensionsKt;
import app.receipt.ReceiptDialogViewModel;
import app.widget.FilterMenuItem;
import app.webview.ClaimsPortalFragmentArgs;

import android.os.Bundle;

import kotlin.Unit;

import com.tds.fismobile.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for clicks on {@link FilterMenuItem}.
 * Launches dialogs or navigates for the selected {@link AccountActivityAction}.
 */
public final class ActionClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /** fragment calling handler */
    public final AccountActivityDetailsFragment fragment;

    /**
     * Creates a handler for the given fragment
     * @param accountActivityDetailsFragment fragment calling handler
     */
    public ActionClickHandler(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        // Arity one, matching the single menu-item argument invoke takes.
        super(1);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        FilterMenuItem menuItem = (FilterMenuItem) obj;

        AccountActivityAction addReceipt = AccountActivityAction.ADD_RECEIPT;
        AccountActivityDetailsFragment fragment = this.fragment;
        // detail is typed Object. Identity checks against enum constants are reliable because each
        // constant is a single instance, so equals in the third branch behaves the same as ==.
        Object obj2 = menuItem.detail;

        if (obj2 == addReceipt) {
            AnalyticsTracker.track(
                UiExtensionsKt.requireBaseActivityFromFragment(fragment).getNavViewModel(),
                AnalyticsEvents.ADD_RECEIPT_OPENED
            );

            boolean showIneligibleDialog = AccountActivityDetailsFragment.showIneligibleDialog;
            ReceiptDialogViewModel receiptDialogViewModel = fragment.getReceiptViewModel();
            // Handed to the view model with the three launchers. When invoked, it clears the
            // fragment's horizontal menu and does nothing if the binding is gone.
            CloseMenuAction closeMenuAction = new CloseMenuAction(fragment);
            androidx.activity.result.ActivityResultLauncher<Boolean> galleryLauncher = fragment.galleryLauncher;
            androidx.activity.result.ActivityResultLauncher<Boolean> cameraLauncher = fragment.cameraLauncher;
            // The dialog is attached to the child fragment manager under the tag ReceiptDialog.
            receiptDialogViewModel.createLaunchers(
                fragment.receiptPickerLauncher,
                galleryLauncher,
                cameraLauncher,
                closeMenuAction
            ).show(fragment.getChildFragmentManager(), "ReceiptDialog");
        } else if (obj2 == AccountActivityAction.MARK_AS_PAID
                || obj2 == AccountActivityAction.UNMARK_AS_PAID
        ) {
            boolean showIneligibleDialog = AccountActivityDetailsFragment.showIneligibleDialog;
            fragment.getClass();

            AnalyticsTracker.track(
                    UiExtensionsKt.requireBaseActivityFromFragment(fragment).getNavViewModel(),
                    AnalyticsEvents.MARK_AS_PAID_OPENED_ACTIVITY
            );

            // Marking and unmarking both send the same one-element collection holding the current
            // item, so the target screen receives nothing else that tells the two apart.
            AccountActivityItems accountActivityItems = new AccountActivityItems();
            accountActivityItems.add(fragment.getAccountViewModel().accountActivityItem);
            Unit unit = Unit.INSTANCE;

            // NavigateBackHandler picks the pop-up-to destination from the current graph,
            // non-inclusively, so that destination stays on the back stack.
            UiExtensionsKt.navigateWithOptions(
                    fragment,
                    R.id.mark_as_paid_fragment,
                    new MarkAsPaidFragmentArgs(accountActivityItems).toBundle(),
                    new NavigateBackHandler(fragment));
        } else if ((obj2 == AccountActivityAction.ADD_EXPENSE) || AccountActivityAction.PAY_CLAIM.equals(obj2)) {
            AnalyticsTracker.track(
                UiExtensionsKt.requireBaseActivityFromFragment(fragment).getNavViewModel(),
                AnalyticsEvents.EXPENSE_PORTAL_OPENED
            );

            boolean showIneligibleDialog = AccountActivityDetailsFragment.showIneligibleDialog;

            // The item is passed only when it can be reimbursed with a claim and the details view
            // model has either flag set. For example, a reimbursable item with isLoginChecked
            // false and isSelectionChanged true is still passed. A non-reimbursable item always
            // opens the portal without arguments.
            if (fragment.getAccountViewModel().accountActivityItem.getCanBeReimbursedWithClaim()
                    && (fragment.getDetailsViewModel().isLoginChecked
                    || fragment.getDetailsViewModel().isSelectionChanged)
            ) {
                Bundle bundle = new ClaimsPortalFragmentArgs(
                    fragment.getAccountViewModel().accountActivityItem
                ).toBundle();
                UiExtensionsKt.navigateIfNotCurrent(fragment, R.id.claims_portal, bundle);
            } else {
                UiExtensionsKt.navigateIfNotCurrent(fragment, R.id.claims_portal);
            }
        } else  if (obj2 == AccountActivityAction.MARK_AS_INELIGIBLE) {
            boolean showIneligibleDialog = AccountActivityDetailsFragment.showIneligibleDialog;
            fragment.getClass();
            BaseActivity<?> baseActivity = UiExtensionsKt.requireBaseActivityFromFragment(fragment);
            int defaultPosition = AlertDialogFragment.DEFAULT_POSITION;
            String message = fragment.getString(R.string.mark_as_ineligible_desc);
            // Index 0 holds the No text and index 1 the Yes text, and the dialog receives them in
            // that order.
            String[] buttons = new String[2];
            buttons[0] = fragment.getString(R.string.No);
            buttons[1] = fragment.getString(R.string.Yes);

            AlertDialogFragment mark_as_ineligible_altdialog = AlertDialogFragment.Factory.newInstance(
                message,
                null,
                buttons,
                false,
                false,
                null,
                new SettlementDateLambda(fragment),
                56);

            int dialogFlags = BaseActivity.defaultFlags;
            // Shown through the base activity rather than through the fragment's own manager.
            baseActivity.showDialog(mark_as_ineligible_altdialog, true);
        } else {
            // Reached for FILTER_ACTIVITY, HISTORICAL_ACTIVITY, SCHEDULED_PAYMENTS, null, or any
            // detail that is not an action.
            throw new IllegalStateException("Unexpected action type: " + obj2);
        }
        return Unit.INSTANCE;
    }
}
