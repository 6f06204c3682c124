/*
 * Holder for one FilterGroupView row, kept typed so the adapter can set its group.
 */
package filterdialog;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final FilterGroupView view;

    public GroupViewHolder(FilterGroupView view) {
        super(view);
        this.view = view;
    }
}
