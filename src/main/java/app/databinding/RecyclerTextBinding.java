/*
 * Abstract binding base for the simple account list layout, holding a recycler list and a text
 * view. bind wraps a view that is already inflated and inflate creates a new one, both for that
 * layout. The four getters expose the same two views under list and empty-text names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerTextBinding(Object object, View view, RecyclerView recyclerView, TextView textView) {
        super(0, view, object);
        this.recyclerView = recyclerView;
        this.title = textView;
    }

    /**
     * The view must come from fragment_simple_account_list, because the layout id passed here
     * decides which binding class is built.
     */
    public static RecyclerTextBinding bind(View view) {
        return (RecyclerTextBinding) ViewDataBinding.bind(null, view, R.layout.fragment_simple_account_list);
    }

    public static RecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RecyclerTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_account_list, root, attachToRoot, null);
    }

    public TextView getEmptyText() {
        return title;
    }

    public RecyclerView getRecyclerList() {
        return recyclerView;
    }

    public RecyclerView getAccountItemsList() {
        return recyclerView;
    }

    public TextView getAccountListEmptyText() {
        return title;
    }
}
