/*
 * Decides whether one account activity item passes the adapter's current filter sections. Sections
 * are joined by AND: the item must satisfy each of them, and checking stops at the first section
 * that fails. Inside a section, filterType AND needs every active filter to match, while any other
 * operator needs just one. Each filter's holderType compares the item with the filter's value.
 */
package accountactivity2;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import filterdialog.DatePickerGroup;
import filterdialog.FilterItem;
import filterdialog.FilterOperator;
import filterdialog.HolderType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate for filtering {@link AccountActivityItem} by attached filters and operators.
 */
public final class AttachmentRulePredicate extends Lambda<Boolean> implements Function1<Object, Boolean> {
    /** holds the filter sets as well as the logical operators for filtering */
    public final AccountActivityAdapter viewModel;

    /**
     * Creates a filter predicate.
     * @param viewModel holds the sections of filters
     */
    public AttachmentRulePredicate(AccountActivityAdapter viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Boolean invoke(Object obj) {
        AccountActivityItem aai = (AccountActivityItem) obj;

        Iterable<DatePickerGroup> iterable = viewModel.sections;
        boolean allSectionsMatch = true;

        // An empty collection skips the loop and the item passes. An iterable that is not a
        // Collection is always walked.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (DatePickerGroup section : iterable) {
                // Only active children take part; inactive filters never reject or accept an item.
                ArrayList arrayList = section.getActiveChildren();
                boolean sectionMatches;

                // With no active children, an AND section matches, but any other section fails and
                // so rejects the item.
                if (section.filterType == FilterOperator.AND) {
                    // every filter of the section has to match
                    sectionMatches = true;
                    Iterator filterItemit = arrayList.iterator();
                    while (filterItemit.hasNext()) {
                        FilterItem filterItem = (FilterItem) filterItemit.next();
                        Object obj2 = filterItem.value;
                        // A filter with a null value throws NullPointerException instead of being
                        // skipped.
                        Objects.requireNonNull(obj2);
                        if (!((HolderType) filterItem.holderType)
                                .matches(aai, obj2)) {
                            sectionMatches = false;
                            break;
                        }
                    }
                } else {
                    // one matching filter is enough
                    sectionMatches = false;
                    Iterator filterItemit = arrayList.iterator();
                    while (filterItemit.hasNext()) {
                        FilterItem filterItem = (FilterItem) filterItemit.next();
                        Object obj2 = filterItem.value;
                        Objects.requireNonNull(obj2);
                        if (((HolderType) filterItem.holderType)
                                .matches(aai, obj2)) {
                            sectionMatches = true;
                            break;
                        }
                    }
                }
                // Example: sections AND{a,b} and OR{c,d}, with a and b true but c and d false,
                // give false at the second section.
                if (!sectionMatches) {
                    allSectionsMatch = false;
                    break;
                }
            }
        }
        return allSectionsMatch;
    }
}
