/*
 * Matches an item when the search string equals either its claim id or its tracking number
 * exactly. The comparison is case-sensitive, and a null value matches an item whose field is null.
 */
package app.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import filterdialog.HolderType;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimOrTrackingFilter implements HolderType {
    @Override
    public final boolean matches(Object o, Object value) {
        AccountActivityItem accountActivityItem = (AccountActivityItem) o;
        String str = (String) value;
        Intrinsics.checkNotNullParameter(accountActivityItem, "item");
        return Intrinsics.areEqual(accountActivityItem.getClaimId(), str) || Intrinsics.areEqual(accountActivityItem.getTrackingNum(), str);
    }
}
