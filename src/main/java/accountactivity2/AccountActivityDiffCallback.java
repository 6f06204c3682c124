/*
 * Tells RecyclerView's DiffUtil how two list snapshots differ, for four kinds of row chosen by the
 * type code passed to the constructor. DiffUtil asks for both list sizes, pairs positions with
 * areItemsTheSame, and calls areContentsTheSame only for pairs already judged to be the same item,
 * so the two methods must agree on which row type is in use. Each method reads the elements at the
 * two positions and casts them to the class the code selects; an element of another class throws
 * ClassCastException. For header-style rows, equal non-null titles or labels end both checks early
 * with true.
 */
package accountactivity2;

import androidx.recyclerview.widget.DiffUtil;

import app.cards.viewmodel.AccountActivityListRow;
import app.format.Identified;
import app.repayment.ActivityFilter;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityDiffCallback extends DiffUtil.Callback {
    // 0: account activity rows, 1: list rows, 2: activity filters, otherwise identified items
    public final int type;
    /**
     * Both lists are kept by reference, not copied; changing them while a diff runs changes the
     * answers the callbacks give.
     */
    public final List oldItems;
    public final List newItems;

    /**
     * A null list throws from these checks, with "old" or "new" as the parameter name.
     */
    public AccountActivityDiffCallback(List list, List list2, int i) {
        this.type = i;
        Intrinsics.checkNotNullParameter(list, "old");
        Intrinsics.checkNotNullParameter(list2, "new");
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        Object obj = this.oldItems.get(i);
        Object obj2 = this.newItems.get(i2);
        // Codes 0 and 2 apply the same content rule to different classes: equal non-null titles or
        // labels count as equal content; otherwise both wrapped items must be non-null and equal.
        // Example: two rows with null titles and equal items give true, and two rows with null
        // items give false.
        switch (this.type) {
            case 0: {
                AccountActivityRow oldRow = (AccountActivityRow) obj;
                AccountActivityRow newRow = (AccountActivityRow) obj2;
                String oldTitle = oldRow.title;
                if (oldTitle != null) {
                    String newTitle = newRow.title;
                    if (newTitle != null && Intrinsics.areEqual((Object) oldTitle, (Object) newTitle)) {
                        return true;
                    }
                }
                AccountActivityItem oldItem = oldRow.accountActivityItem;
                if (oldItem == null || !Intrinsics.areEqual((Object) oldItem, (Object) newRow.accountActivityItem)) {
                    return false;
                }
                return true;
            }
            case 1:
                // List rows compare whole, through their own equals.
                return Intrinsics.areEqual((AccountActivityListRow) obj, (AccountActivityListRow) obj2);
            case 2: {
                ActivityFilter oldFilter = (ActivityFilter) obj;
                ActivityFilter newFilter = (ActivityFilter) obj2;
                String oldLabel = oldFilter.label;
                if (oldLabel != null) {
                    String newLabel = newFilter.label;
                    if (newLabel != null && Intrinsics.areEqual((Object) oldLabel, (Object) newLabel)) {
                        return true;
                    }
                }
                AccountActivityItem oldItem = oldFilter.item;
                if (oldItem == null || !Intrinsics.areEqual((Object) oldItem, (Object) newFilter.item)) {
                    return false;
                }
                return true;
            }
            default:
                // Any code other than 0, 1 or 2 treats the elements as Identified and compares
                // them whole with equals.
                return Intrinsics.areEqual((Identified) obj, (Identified) obj2);
        }
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        Object obj = this.oldItems.get(i);
        Object obj2 = this.newItems.get(i2);
        switch (this.type) {
            // Rows are the same item when their non-null titles are equal. Otherwise both items
            // must be non-null and share the claim key, expense key and transaction key, and a
            // missing details object counts as a null transaction key.
            case 0: {
                AccountActivityRow oldRow = (AccountActivityRow) obj;
                AccountActivityRow newRow = (AccountActivityRow) obj2;
                AccountActivityItem oldItem = oldRow.accountActivityItem;
                AccountActivityItem newItem = newRow.accountActivityItem;
                String oldTitle = oldRow.title;
                if (oldTitle != null) {
                    String newTitle = newRow.title;
                    if (newTitle != null && Intrinsics.areEqual((Object) oldTitle, (Object) newTitle)) {
                        return true;
                    }
                }
                // The claim and expense keys are compared with ==. Example: both items have claim
                // key 5, expense key 7 and no details, so they match; if one side has details with
                // a non-null key, they do not match.
                if (oldItem != null && newItem != null && oldItem.getClaimKey() == newItem.getClaimKey()
                        && oldItem.getExpenseKey() == newItem.getExpenseKey()) {
                    AccountActivityTransactionDetails oldDetails = oldItem.getTransactionDetails();
                    String oldKey = oldDetails != null ? oldDetails.getTransactionKey() : null;
                    AccountActivityTransactionDetails newDetails = newItem.getTransactionDetails();
                    if (Intrinsics.areEqual((Object) oldKey, (Object) (newDetails != null ? newDetails.getTransactionKey() : null))) {
                        return true;
                    }
                }
                return false;
            }
            case 1:
                // Card list rows are identified by their card's proxy number; areEqual also
                // matches two nulls.
                return Intrinsics.areEqual((Object) ((AccountActivityListRow) obj).card.getProxyNumber(), (Object) ((AccountActivityListRow) obj2).card.getProxyNumber());
            case 2: {
                ActivityFilter oldFilter = (ActivityFilter) obj;
                ActivityFilter newFilter = (ActivityFilter) obj2;
                AccountActivityItem oldItem = oldFilter.item;
                AccountActivityItem newItem = newFilter.item;
                String oldLabel = oldFilter.label;
                if (oldLabel != null) {
                    String newLabel = newFilter.label;
                    if (newLabel != null && Intrinsics.areEqual((Object) oldLabel, (Object) newLabel)) {
                        return true;
                    }
                }
                // This is the same identity rule as code 0, applied to the filter's label and
                // item.
                if (oldItem != null && newItem != null && oldItem.getClaimKey() == newItem.getClaimKey()
                        && oldItem.getExpenseKey() == newItem.getExpenseKey()) {
                    AccountActivityTransactionDetails oldDetails = oldItem.getTransactionDetails();
                    String oldKey = oldDetails != null ? oldDetails.getTransactionKey() : null;
                    AccountActivityTransactionDetails newDetails = newItem.getTransactionDetails();
                    if (Intrinsics.areEqual((Object) oldKey, (Object) (newDetails != null ? newDetails.getTransactionKey() : null))) {
                        return true;
                    }
                }
                return false;
            }
            default:
                // Other codes identify items by getId; since areEqual is used, two null ids count
                // as the same item.
                return Intrinsics.areEqual((Object) ((Identified) obj).getId(), (Object) ((Identified) obj2).getId());
        }
    }
}
