/*
 * Filter that keeps items by whether their computed view status is ACTION_REQUIRED. With
 * actionRequired true, only those items match. With false, every item whose status differs
 * matches, so the two settings split any list into complementary parts.
 */
package app.accountactivity;

import app.account.display.AccountActivityDetailsKt;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityViewStatus;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRequiredFilter extends filterdialog.LabeledContainer {
    public final boolean actionRequired;

    public ActionRequiredFilter(boolean z) {
        this.actionRequired = z;
    }

    @Override
    public final boolean s(Object o) {
        AccountActivityItem accountActivityItem = (AccountActivityItem) o;
        Intrinsics.checkNotNullParameter(accountActivityItem, "item");
        return this.actionRequired ? AccountActivityDetailsKt.viewStatus(accountActivityItem) == AccountActivityViewStatus.ACTION_REQUIRED : AccountActivityDetailsKt.viewStatus(accountActivityItem) != AccountActivityViewStatus.ACTION_REQUIRED;
    }
}
