/*
 * Three-action click handler for the beneficiaries screen. Action 0 sets primary and contingent
 * visibility from the fragment flags and redraws the adapter with its percentage flag. Action 1
 * picks which add-beneficiary dialog to show from the current primary and contingent counts. Any
 * other action compares edited percentages against the saved snapshot and launches an update
 * coroutine with one request per changed beneficiary.
 */
package app.account;

import kotlin.collections.CollectionsKt;
import android.view.View;

import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.OldViewBeneficiaries;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiariesExtKt;
import com.tds.fismobile.R;

import java.util.ArrayList;

import app.base.BaseActivity;
import androidx.lifecycle.ViewModelKt;
import app.dialog.AlertDialogFragment;
import app.forms.UiExtensionsKt;
import app.viewmodel.account.UpdateBeneficiaryCoroutine;
import app.viewmodel.account.ViewBeneficiariesViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ViewBeneficiariesClickListener implements View.OnClickListener {
    public final int action;
    public final ViewBeneficiariesFragment fragment;

    public ViewBeneficiariesClickListener(ViewBeneficiariesFragment viewBeneficiariesFragment, int i) {
        this.action = i;
        this.fragment = viewBeneficiariesFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue;
        Integer contingentCount;
        ViewBeneficiariesFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                defaultValue = ViewBeneficiariesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Primary visibility uses the negated showPrimaryFlag and contingent uses
                // showContingentFlag unchanged, the reverse pairing of
                // BeneficiaryResetClickListener's reset action.
                fragment.getViewModel().setPrimaryVisible(!fragment.showPrimaryFlag);
                fragment.getViewModel().setContingentVisible(fragment.showContingentFlag);
                BeneficiariesAdapter beneficiaryAdapter = fragment.getBeneficiaryAdapter();
                if (beneficiaryAdapter != null) {
                    // The flag is set before notifyItemRangeChanged, so any rebinding that the
                    // notify triggers happens after the change.
                    beneficiaryAdapter.hasPercentage = fragment.showDependentFlag;
                    int size = beneficiaryAdapter.beneficiaries.size();
                    // Notifies the adapter over its whole current range so every row redraws with
                    // its percentage field; an empty list gives a range of 0.
                    beneficiaryAdapter.notifyItemRangeChanged(0, size, null);
                }
                return;
            case 1:
                defaultValue = ViewBeneficiariesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean hasPrimary = fragment.hasPrimaryBeneficiaries;
                int position = AlertDialogFragment.DEFAULT_POSITION;
                // With neither primary nor contingent beneficiaries, only Primary and Cancel are
                // offered, and BeneficiaryIndexCallback handles the choice.
                if (!hasPrimary && !fragment.hasContingentBeneficiaries) {
                    BaseActivity activity = UiExtensionsKt.requireBaseActivityFromFragment(fragment);
                    String[] options = new String[2];
                    String primaryLabel = fragment.getString(R.string.primary);
                    Intrinsics.checkNotNullExpressionValue(primaryLabel, "getString(R.string.primary)");
                    options[0] = primaryLabel;
                    String cancelLabel = fragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelLabel, "getString(R.string.cancel)");
                    options[1] = cancelLabel;
                    AlertDialogFragment dialog = AlertDialogFragment.Factory.newInstanceWithActions(options, AlertDialogFragment.Orientation.VERTICAL, new BeneficiaryIndexCallback(fragment));
                    int flags = BaseActivity.defaultFlags;
                    activity.showDialog(dialog, true);
                    return;
                }
                // The counts are only consulted once at least one beneficiary exists. Primary at 3
                // or more with contingent at 2 or fewer offers Secondary/Cancel through
                // BeneficiaryRemoveCallback; for example, 3 primary and 1 contingent land here.
                // contingentCount is read inside the condition only after the primary test passes,
                // and a null count fails the test.
                Integer primaryCount = fragment.primaryCount;
                if (primaryCount != null && primaryCount.intValue() >= 3 && (contingentCount = fragment.contingentCount) != null && contingentCount.intValue() <= 2) {
                    BaseActivity activity = UiExtensionsKt.requireBaseActivityFromFragment(fragment);
                    String[] options = new String[2];
                    String secondaryLabel = fragment.getString(R.string.secondary);
                    Intrinsics.checkNotNullExpressionValue(secondaryLabel, "getString(R.string.secondary)");
                    options[0] = secondaryLabel;
                    String cancelLabel = fragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelLabel, "getString(R.string.cancel)");
                    options[1] = cancelLabel;
                    AlertDialogFragment dialog = AlertDialogFragment.Factory.newInstanceWithActions(options, AlertDialogFragment.Orientation.VERTICAL, new BeneficiaryRemoveCallback(fragment));
                    int flags = BaseActivity.defaultFlags;
                    activity.showDialog(dialog, true);
                    return;
                }
                // The mirror case, primary at 2 or fewer and contingent at 3 or more, offers
                // Primary/Cancel through BeneficiaryDeleteCallback; for example, 1 primary and 4
                // contingent land here.
                primaryCount = fragment.primaryCount;
                if (primaryCount != null && primaryCount.intValue() <= 2 && (contingentCount = fragment.contingentCount) != null && contingentCount.intValue() >= 3) {
                    BaseActivity activity = UiExtensionsKt.requireBaseActivityFromFragment(fragment);
                    String[] options = new String[2];
                    String primaryLabel = fragment.getString(R.string.primary);
                    Intrinsics.checkNotNullExpressionValue(primaryLabel, "getString(R.string.primary)");
                    options[0] = primaryLabel;
                    String cancelLabel = fragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelLabel, "getString(R.string.cancel)");
                    options[1] = cancelLabel;
                    AlertDialogFragment dialog = AlertDialogFragment.Factory.newInstanceWithActions(options, AlertDialogFragment.Orientation.VERTICAL, new BeneficiaryDeleteCallback(fragment));
                    int flags = BaseActivity.defaultFlags;
                    activity.showDialog(dialog, true);
                    return;
                }
                // Every remaining case offers Primary, Secondary and Cancel, with indexes 0 to 2
                // handled by BeneficiaryChoiceCallback. This includes both counts at 3 or more,
                // both at 2 or fewer, or either count null.
                BaseActivity choiceActivity = UiExtensionsKt.requireBaseActivityFromFragment(fragment);
                String[] choices = new String[3];
                String primaryChoice = fragment.getString(R.string.primary);
                Intrinsics.checkNotNullExpressionValue(primaryChoice, "getString(R.string.primary)");
                choices[0] = primaryChoice;
                String secondaryChoice = fragment.getString(R.string.secondary);
                Intrinsics.checkNotNullExpressionValue(secondaryChoice, "getString(R.string.secondary)");
                choices[1] = secondaryChoice;
                String cancelChoice = fragment.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancelChoice, "getString(R.string.cancel)");
                choices[2] = cancelChoice;
                AlertDialogFragment choiceDialog = AlertDialogFragment.Factory.newInstanceWithActions(choices, AlertDialogFragment.Orientation.VERTICAL, new BeneficiaryChoiceCallback(fragment));
                int choiceFlags = BaseActivity.defaultFlags;
                choiceActivity.showDialog(choiceDialog, true);
                return;
            default:
                defaultValue = ViewBeneficiariesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The shared request list is cleared first so requests built by an earlier save
                // are not sent again.
                ArrayList<ApiUpdatedBeneficiariesRequest> requests = fragment.updatedBeneficiaryRequests;
                requests.clear();
                ArrayList oldBeneficiaries = fragment.oldPrimaryBeneficiaries;
                // After the snapshot is sorted with BeneficiaryTypeComparator, entries are paired
                // with updatedBeneficiaries purely by index, so both lists must hold the same
                // beneficiaries in that order. A shorter updatedBeneficiaries makes get(index)
                // throw IndexOutOfBoundsException. Lists of 0 or 1 entries skip the sort.
                if (oldBeneficiaries.size() > 1) {
                    CollectionsKt.sortWith(oldBeneficiaries, new BeneficiaryTypeComparator());
                }
                int size = oldBeneficiaries.size();
                for (int index = 0; index < size; index++) {
                    ArrayList<ViewBeneficiaries> updated = fragment.updatedBeneficiaries;
                    // Only beneficiaries whose percentage changed become requests, and areEqual
                    // treats two nulls as equal. Example: a 50/50 snapshot edited to 60/40 yields
                    // two requests, while an unchanged 50/50 yields none and the coroutine is
                    // launched with an empty list.
                    if (!Intrinsics.areEqual(updated.get(index).getPercentage(), ((OldViewBeneficiaries) oldBeneficiaries.get(index)).getPercentage())) {
                        Object obj = updated.get(index);
                        Intrinsics.checkNotNullExpressionValue(obj, "updatedViewBeneficiaries[i]");
                        requests.add(ViewBeneficiariesExtKt.toUpdateViewBeneficiaries((ViewBeneficiaries) obj));
                    }
                }
                ViewBeneficiariesViewModel viewModel = fragment.getViewModel();
                Account account = fragment.getAccount();
                viewModel.getClass();
                // checkNotNullParameter throws when getAccount() returns null, so nothing is
                // launched without an account.
                Intrinsics.checkNotNullParameter(account, "account");
                // UpdateBeneficiaryCoroutine is handed to requestLauncher together with
                // viewModelScope, the scope that Android cancels when the view model is cleared.
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                viewModel.requestLauncher.launch(scope, new UpdateBeneficiaryCoroutine(viewModel, requests, account, null));
                return;
        }
    }
}
