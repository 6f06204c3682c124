/*
 * Base holder for filter rows: each subclass binds one FilterItem along with a flag from its
 * adapter.
 */
package filterdialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T extends FilterItem> extends RecyclerView.ViewHolder {
    public final View view;

    public abstract void bind(T t, boolean z);

    public BaseViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
