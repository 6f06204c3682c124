package filterdialog;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed to FilterGroupView so the adapter can call setItem without a cast.
 */
public final class GroupViewHolder extends RecyclerView.c0_2 {
    public final FilterGroupView view;

    public GroupViewHolder(FilterGroupView view) {
        super(view);
        this.view = view;
    }
}
