/*
 * Handles a click for one of four owners, chosen by kind, acting on the row at position. Kind 0
 * closes an AlertDialogFragment and then reports the position to its action listener. Kind 1
 * publishes a DependentAdapter's dependent through the profile view model, kind 2 asks a
 * StatementAdapter's listener to download a statement, and any other kind asks a FormsAdapter's
 * listener to download a form. Each branch does nothing further when a value it needs is null.
 */
package app.dialog;

import kotlin.collections.CollectionsKt;
import android.view.View;

import adapter.StatementAdapter;

import app.dependents.DependentAdapter;

import app.profile.coroutines.ProfileViewModel;


import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData;
import com.zenrador.fismobile.api.model.StatementsInfoData;
import com.zenrador.fismobile.repository.model.profile.Dependent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.adapter.FormsAdapter;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 each have their own case, and every other value
     * falls through to the FormsAdapter branch.
     */
    public final int kind;
    /**
     * Cast to a type that depends on kind; a mismatched pair fails with ClassCastException on
     * click.
     */
    public final Object owner;
    public final int position;

    /**
     * The arguments come in the order position, kind, owner, not the field order.
     */
    public ItemClickListener(int position, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object obj = this.owner;
        switch (kind) {
            case 0: {
                AlertDialogFragment fragment = (AlertDialogFragment) obj;
                // Fails fast with NullPointerException if owner is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is dismissed before the listener runs, so the listener works after
                // the dialog has closed.
                fragment.dismiss();
                Function1 actionListener = fragment.getActionClickListener();
                if (actionListener != null) {
                    actionListener.invoke(position);
                }
                return;
            }
            case 1: {
                DependentAdapter dependentAdapter = (DependentAdapter) obj;
                Intrinsics.checkNotNullParameter(dependentAdapter, "this$0");
                // getOrNull returns null for an out-of-range position, so a stale position sends
                // no event.
                Dependent dependent = (Dependent) CollectionsKt.getOrNull(dependentAdapter.dependents, position);
                ProfileViewModel viewModel = dependentAdapter.profileModel;
                if (dependent != null) {
                    // The dependent becomes the new value of the view model's dependent events; a
                    // null dependent is not sent.
                    viewModel.getDependentEvents().setValue(dependent);
                }
                return;
            }
            case 2: {
                StatementAdapter statementAdapter = (StatementAdapter) obj;
                Intrinsics.checkNotNullParameter(statementAdapter, "this$0");
                // Both the history key and the options must be non-null before onDownload is
                // called; if either is null, or the list, the entry or the listener is, the click
                // is ignored.
                List<StatementsInfoData.ReAssociatedStatementsInfo> statements = statementAdapter.getStatements();
                if (statements != null) {
                    StatementsInfoData.ReAssociatedStatementsInfo info = statements.get(position);
                    if (info != null) {
                        Number statementHistKey = info.getStatementHistKey();
                        if (statementHistKey != null) {
                            int histKey = statementHistKey.intValue();
                            // The list is read again and the same position is used, so both values
                            // come from the same entry unless the list was replaced in between.
                            List<StatementsInfoData.ReAssociatedStatementsInfo> statements1 = statementAdapter.getStatements();
                            if (statements1 != null) {
                                StatementsInfoData.ReAssociatedStatementsInfo info1 = statements1.get(position);
                                if (info1 != null) {
                                    Number statementOptions = info1.getStatementOptions();
                                    if (statementOptions != null) {
                                        int options = statementOptions.intValue();
                                        StatementAdapter.StatementAdapterListener listener = statementAdapter.listener;
                                        if (listener != null) {
                                            listener.onDownload(histKey, options);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                FormsAdapter formsAdapter = (FormsAdapter) obj;
                Intrinsics.checkNotNullParameter(formsAdapter, "this$0");
                List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> forms = formsAdapter.getItems();
                if (forms != null) {
                    ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo info = forms.get(position);
                    if (info != null) {
                        // The form key is read before the listener check, and is passed on only
                        // when the listener is set.
                        int accountHolderFormKey = info.getAccountHolderFormKey();
                        FormsAdapter.OnFormClickListener listener = formsAdapter.getListener();
                        if (listener != null) {
                            listener.downloadForm(accountHolderFormKey);
                        }
                    }
                }
                return;
            }
        }
    }
}
