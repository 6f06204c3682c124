/*
 * Abstract binding for a search screen with a RecyclerView and a SearchEditText. It holds a
 * SearchViewModel presenter that subclasses set through setPresenter. inflate builds
 * R.layout.fragment_drug_type_search_details through the data binding inflater and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import search.SearchViewModel;
import com.zenrador.fismobile.view.SearchEditText;

public abstract class SearchListBinding4 extends ViewDataBinding {
    public static final int Companion;

    public final RecyclerView recyclerView;
    public final SearchEditText searchView;
    public SearchViewModel presenter;

    static {
        Companion = 0;
    }

    public SearchListBinding4(Object bindingComponent, View view, RecyclerView recyclerView, SearchEditText searchView) {
        super(3, view, bindingComponent);
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    /**
     * Returns the presenter field as is; it is null until something assigns it.
     */
    public SearchViewModel getPresenter() {

        return presenter;

    }


    public abstract void setPresenter(SearchViewModel presenter);

    public static SearchListBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the layout's binding is a SearchListBinding4; otherwise it
        // throws ClassCastException.
        return (SearchListBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drug_type_search_details, root, attachToRoot, null);
    }
}
