/*
 * Keeps the shared ActivityState in step with one activity item's checkbox. Checking adds the item
 * to transactionSet, unchecking removes it, and activityRows is set to the new set size, all while
 * holding a lock on the state. The refresh callback runs after the lock is released, so the state
 * is not held while the fragment updates.
 */
package app.repayment;

import android.widget.CompoundButton;

import app.norvelio.NorveLioViewModel;

import kotlin.Unit;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final NorveLioViewModel.ActivityState info;
    public final AccountActivityItem item;
    public final Function0 refreshView;

    public CheckedChangeListener(AccountActivityItem accountActivityItem, NorveLioViewModel.ActivityState activityState, RefreshViewAction refreshViewAction) {
        this.info = activityState;
        this.item = accountActivityItem;
        this.refreshView = refreshViewAction;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NorveLioViewModel.ActivityState activityState = this.info;
        AccountActivityItem accountActivityItem = this.item;
        Function0 function0 = this.refreshView;
        Intrinsics.checkNotNullParameter(activityState, "$accountActivityInfo");
        Intrinsics.checkNotNullParameter(accountActivityItem, "$item");
        Intrinsics.checkNotNullParameter(function0, "$refreshView");
        synchronized (activityState) {
            if (z) {
                activityState.transactionSet.add(accountActivityItem);
            } else {
                activityState.transactionSet.remove(accountActivityItem);
            }
            // Example: with two items selected, unchecking one leaves a set size of 1, so
            // activityRows becomes 1 and the next refreshItems shows at most one row.
            activityState.activityRows.set(activityState.transactionSet.size());
            Unit unit = Unit.INSTANCE;
        }
        function0.invoke();
    }
}
