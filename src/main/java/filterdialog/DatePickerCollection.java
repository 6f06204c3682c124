/*
 * Adapter that lists DatePickerGroup entries, each shown in its own FilterGroupView. Each group
 * view gets this adapter as its change notifier, so a change reported from inside any group
 * rebinds the whole list. Groups are read by position on every bind, so assigning a new list and
 * notifying is enough to redraw.
 */
package filterdialog;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.forms.ChangeNotifier;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One FilterGroupView per group. It starts from the empty list until groups is assigned.
 */
public final class DatePickerCollection extends RecyclerView.Adapter implements ChangeNotifier {
    public final Context context;
    public List<DatePickerGroup> groups;

    public DatePickerCollection(Context context) {
        this.context = context;
        // Starts from the shared empty list, so the count is 0 until groups is assigned.
        this.groups = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FilterGroupView groupView = new FilterGroupView(this.context);
        // match parent width, wrap content height
        groupView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // This wiring is what lets the group view call back into notifyChanged.
        groupView.setNotifier(this);
        return new GroupViewHolder(groupView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        DatePickerGroup group = this.groups.get(position);
        // A recycled group view is given the group now at this position.
        viewHolder.view.setItem(group);
    }

    /** Something inside a group changed: every group is bound again. */
    @Override
    public final void notifyChanged() {
        notifyDataSetChanged();
    }
}
