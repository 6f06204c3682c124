/*
 * Routes a row tap in one of four RecyclerView adapters to that adapter's action, using the
 * adapter, row position and kind number fixed at construction. Beneficiary rows open an edit
 * dialog whose buttons depend on the owning fragment's primary and contingent counts. Language
 * rows dismiss the picker and switch the app language. Statement and tax form rows hand their key
 * to the adapter's download listener. The adapter's state is read only at click time, so the
 * listener sees whatever lists the adapter holds then; a kind that does not match the adapter's
 * class fails with a ClassCastException on the first click.
 */
package app.account;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.dialog.AlertDialogFragment;
import app.dialog.LanguagesListDialog;
import app.forms.LanguageSelectionAction;
import app.forms.UiExtensionsKt;
import app.profile.coroutines.ProfileViewModel;
import adapter.StatementAdapter2;
import syrevo.SyreVoAdapter;

import com.zenrador.fismobile.api.model.StatementsInfoData;
import com.zenrador.fismobile.api.model.TaxFormInfoData;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import app.util.LanguageChoice;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Adapter cast to the class chosen by kind; a null adapter fails the not-null check in every
     * branch.
     */
    public final RecyclerView.Adapter target;

    /**
     * Adapter position of the tapped row, fixed when the listener is built; it indexes the
     * adapter's list at click time, so it must still be in range then or get throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    /**
     * Selects the branch in onClick, following the mapping given there.
     */
    public final int kind;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
    }

    /**
     * Each branch ends in a return, so exactly one adapter action runs per click; the view
     * argument is not read.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        int position = this.position;
        RecyclerView.Adapter adapter = this.target;

        // Kind 0 expects a BeneficiariesAdapter, 1 a LanguagesAdapter, 2 a StatementsAdapter, and
        // any other value a SyreVoAdapter.
        switch (i) {
            case 0:
                BeneficiariesAdapter this$0 = (BeneficiariesAdapter) adapter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Rebuilds pendingBeneficiaries from scratch on each click: every beneficiary
                // whose type code is 1 is copied in, in list order, and entries with a null code
                // are skipped.
                ArrayList<ViewBeneficiaries> arrayList = this$0.pendingBeneficiaries;
                arrayList.clear();
                Iterator<ViewBeneficiaries> it = this$0.beneficiaries.iterator();
                while (it.hasNext()) {
                    ViewBeneficiaries next = it.next();
                    Integer beneficiaryTypeCde = next.getBeneficiaryTypeCde();
                    if (beneficiaryTypeCde != null && beneficiaryTypeCde.intValue() == 1) {
                        arrayList.addAll(kotlin.collections.CollectionsKt.arrayListOf(new ViewBeneficiaries[]{next}));
                    }
                    if (arrayList.size() != 1) {
                        continue;
                    } else {
                        Integer beneficiaryTypeCde2 = next.getBeneficiaryTypeCde();
                        if (beneficiaryTypeCde2 == null) {
                            continue;
                        }
                        beneficiaryTypeCde2.intValue();
                    }
                }
                // The tapped row's beneficiary; whichever dialog action is built receives this
                // object together with the fragment.
                ViewBeneficiaries viewBeneficiaries = this$0.beneficiaries.get(position);
                ViewBeneficiariesFragment viewBeneficiariesFragment = this$0.fragment;
                Integer typeCode = viewBeneficiaries.getBeneficiaryTypeCde();
                Integer beneficiaryType;
                Integer beneficiaryCount;
                // The only primary beneficiary gets no delete option while there is at least one contingent
                boolean showMessage = typeCode != null && typeCode.intValue() == 1
                        && (beneficiaryType = viewBeneficiariesFragment.primaryCount) != null
                        && beneficiaryType.intValue() == 1
                        && (beneficiaryCount = viewBeneficiariesFragment.contingentCount) != null
                        && beneficiaryCount.intValue() >= 1;
                int defaultPosition = AlertDialogFragment.DEFAULT_POSITION;
                BaseActivity baseActivity;
                AlertDialogFragment newInstance$default = null;
                // True builds two buttons, Edit and Cancel, wired to BeneficiaryRemoveAction;
                // false builds three, Edit, Delete and Cancel, wired to DeleteBeneficiaryAction.
                // Both pass null for the first two factory arguments and stack the buttons
                // vertically.
                if (showMessage) {
                    baseActivity = UiExtensionsKt.requireBaseActivityFromFragment(viewBeneficiariesFragment);
                    String[] strArr = new String[2];
                    String string = viewBeneficiariesFragment.getString(R.string.edit);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.edit)");
                    strArr[0] = string;
                    String string2 = viewBeneficiariesFragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.cancel)");
                    strArr[1] = string2;
                    newInstance$default = AlertDialogFragment.Factory.newInstance(null, null, strArr, true, false, AlertDialogFragment.Orientation.VERTICAL, new BeneficiaryRemoveAction(viewBeneficiariesFragment, viewBeneficiaries), 16);
                } else {
                    baseActivity = UiExtensionsKt.requireBaseActivityFromFragment(viewBeneficiariesFragment);
                    String[] strArr2 = new String[3];
                    String string3 = viewBeneficiariesFragment.getString(R.string.edit);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.edit)");
                    strArr2[0] = string3;
                    String string4 = viewBeneficiariesFragment.getString(R.string.delete);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.delete)");
                    strArr2[1] = string4;
                    String string5 = viewBeneficiariesFragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.cancel)");
                    strArr2[2] = string5;
                    newInstance$default = AlertDialogFragment.Factory.newInstance(null, null, strArr2, true, false, AlertDialogFragment.Orientation.VERTICAL, new DeleteBeneficiaryAction(viewBeneficiariesFragment, viewBeneficiaries), 16);
                }
                // The dialog goes to the fragment's hosting BaseActivity, which
                // requireBaseActivityFromFragment resolves in either branch.
                baseActivity.showDialog(newInstance$default, true);
                return;
            case 1:
                LanguagesListDialog.LanguagesAdapter this$02 = (LanguagesListDialog.LanguagesAdapter) adapter;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Closes the picker dialog first, if the adapter holds one, before the language
                // changes.
                Dialog dialog = this$02.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                boolean flag = this$02.flag;
                List<String> values = this$02.values;
                BaseActivity baseActivity3 = this$02.baseActivity;
                // With flag set, the language changes at once with FALSE, then a No/Yes prompt
                // titled default_language with choose_language text and horizontal buttons
                // appears; its LanguageSelectionAction gets the same language code and the profile
                // view model. Without flag, only the change with TRUE happens.
                if (flag) {
                    baseActivity3.changeLanguage(baseActivity3, LanguageChoice.codeFor(values.get(position)), Boolean.FALSE);
                    // Same lookup as the line above, kept so the prompt's action gets the code
                    // that was just applied.
                    String language = LanguageChoice.codeFor(values.get(position));
                    ProfileViewModel profileViewModel = this$02.profileViewModel;
                    Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");
                    int defaultPosition2 = AlertDialogFragment.DEFAULT_POSITION;
                    String string = baseActivity3.getString(R.string.default_language);
                    String string2 = baseActivity3.getString(R.string.choose_language);
                    String[] strArr = new String[2];
                    String string3 = baseActivity3.getString(R.string.no);
                    Intrinsics.checkNotNullExpressionValue(string3, "baseActivity.getString(R.string.no)");
                    strArr[0] = string3;
                    String string4 = baseActivity3.getString(R.string.yes);
                    Intrinsics.checkNotNullExpressionValue(string4, "baseActivity.getString(R.string.yes)");
                    strArr[1] = string4;
                    baseActivity3.showDialog(AlertDialogFragment.Factory.newInstance(string, string2, strArr, true, false, AlertDialogFragment.Orientation.HORIZONTAL, new LanguageSelectionAction(baseActivity3, language, profileViewModel), 16), true);
                } else {
                    baseActivity3.changeLanguage(baseActivity3, LanguageChoice.codeFor(values.get(position)), Boolean.TRUE);
                }
                return;
            case 2:
                StatementAdapter2 this$03 = (StatementAdapter2) adapter;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // A null list, null entry or null listener each ends the click with nothing done;
                // otherwise the statement's history key goes to onDownload.
                List<StatementsInfoData.StatementsInfo> list = this$03.items;
                if (list != null) {
                    StatementsInfoData.StatementsInfo statementsInfo = list.get(position);
                    if (statementsInfo != null) {
                        int statementHistKey = statementsInfo.getStatementHistKey();
                        StatementAdapter2.StatementClickListener listener = this$03.listener;
                        if (listener != null) {
                            listener.onDownload(statementHistKey);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Mirrors the statement branch for tax forms: the account holder form key goes to
                // downloadTaxForm, and a null list, entry or listener does nothing.
                SyreVoAdapter this$04 = (SyreVoAdapter) adapter;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                List<TaxFormInfoData.TaxFormInfo> list2 = this$04.getItems();
                if (list2 != null) {
                    TaxFormInfoData.TaxFormInfo taxFormInfo = list2.get(position);
                    if (taxFormInfo != null) {
                        int accountHolderFormKey = taxFormInfo.getAccountHolderFormKey();
                        SyreVoAdapter.Listener listener2 = this$04.getListener();
                        if (listener2 != null) {
                            listener2.downloadTaxForm(accountHolderFormKey);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
