/*
 * Carries values from the current filter groups into a new list of groups. mergeItems matches each
 * new group to a current group by titleRes. It then copies values from that group's active
 * children into new children with equal titles. Last, it hands the same list, now changed in
 * place, to onItemsMerged.
 */
package app.viewmodel;

import java.util.Iterator;
import java.util.List;

import filterdialog.DatePickerGroup;
import filterdialog.FilterItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class MergeableViewModel extends BaseViewModel {
    public abstract List<DatePickerGroup> currentItems();

    /**
     * Copies the values of matching current children into the given [items],
     * then passes them to [onItemsMerged].
     */
    public final void mergeItems(List<DatePickerGroup> items) {
        Object obj;
        Object obj2;
        List<DatePickerGroup> list = currentItems();
        // For each new group the whole current list is scanned, and the first group with the same
        // titleRes wins. A group with no match keeps its own values.
        for (DatePickerGroup entity : items) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((DatePickerGroup) obj).titleRes == entity.titleRes) {
                    break;
                }
            }
            DatePickerGroup existing = (DatePickerGroup) obj;
            if (existing != null) {
                for (FilterItem agg : entity.children) {
                    // Only active children are searched, so a new child whose namesake is inactive
                    // keeps its value. For example, an active current child "A" with value 5 sets
                    // a new child "A" to 5.
                    Iterator it2 = existing.getActiveChildren().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it2.next();
                        if (Intrinsics.areEqual(((FilterItem) obj2).title, ((FilterItem) (agg)).title)) {
                            break;
                        }
                    }
                    if (((FilterItem) obj2) != null) {
                        agg.value = ((FilterItem) obj2).value;
                    }
                }
            }
        }
        onItemsMerged(items);
    }

    /**
     * Called with the [items] after the values were merged into them.
     */
    public abstract void onItemsMerged(List<DatePickerGroup> items);
}
