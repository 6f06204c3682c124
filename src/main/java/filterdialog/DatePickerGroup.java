/*
 * Holds one filter group: a title resource, its child items, an AND/OR filter type and a collapsed
 * flag. Bits in the defaults argument override the constructor values. The group reports which
 * children are active, meaning their value is non-null. Equality and hash use all four fields, so
 * two groups with equal children and settings compare equal.
 */
package filterdialog;

import app.util.HashUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerGroup {
    /**
     * Also exposed as items; a change through either name shows in both.
     */
    public final List<FilterItem> children;
    /** The same list as children. */
    public final List<FilterItem> items;
    /**
     * Not final, so a group can be collapsed or expanded after it is built.
     */
    public boolean collapsed;
    public final FilterOperator filterType;
    public final int titleRes;

    public DatePickerGroup(int titleRes, List children, FilterOperator filterType, int defaults) {
        // Bit 4 of defaults forces OR whatever filterType was passed; bit 8 sets collapsed. For
        // defaults 12, both apply; for 0, the passed type is kept and collapsed is false.
        if ((defaults & 4) != 0) {
            filterType = FilterOperator.OR;
        }
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        boolean collapsed = (defaults & 8) != 0;
        this.titleRes = titleRes;
        this.children = children;
        this.items = children;
        this.filterType = filterType;
        this.collapsed = collapsed;
    }

    public DatePickerGroup() {
        throw null;
    }

    /**
     * True as soon as one child has a non-null value; an empty group returns false.
     */
    public final boolean hasActiveChildren() {
        List<FilterItem> children = this.children;
        boolean z = false;
        if (!(children instanceof Collection) || !children.isEmpty()) {
            Iterator<FilterItem> it = children.iterator();
            while (it.hasNext()) {
                if (it.next().value != null) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    /**
     * Returns a new list of the children with a non-null value, in their original order; the group
     * itself is not changed.
     */
    public final ArrayList getActiveChildren() {
        ArrayList destination = new ArrayList();
        Iterator<FilterItem> it = this.children.iterator();
        while (it.hasNext()) {
            FilterItem child = it.next();
            if (child.value != null) {
                destination.add(child);
            }
        }
        return destination;
    }

    @Override
    public final int hashCode() {
        // The title, children, filter type and collapsed flag are mixed in with factor 31, in the
        // same set of fields that equals compares.
        int result = Integer.hashCode(this.titleRes) * 31;
        int childrenHash = HashUtils.combineHash(this.children, result, 31);
        return (this.filterType.hashCode() + childrenHash) * 31 + (this.collapsed ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatePickerGroup)) {
            return false;
        }
        if (this.titleRes != ((DatePickerGroup) other).titleRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, ((DatePickerGroup) other).children)) {
            return false;
        }
        if (this.filterType != ((DatePickerGroup) other).filterType) {
            return false;
        }
        return this.collapsed == ((DatePickerGroup) other).collapsed;
    }

    @Override
    public final String toString() {
        return "FilterDialogGroupItem(titleRes=" + this.titleRes + ", children=" + this.children + ", filterType=" + this.filterType + ", collapsed=" + this.collapsed + ")";
    }
}
