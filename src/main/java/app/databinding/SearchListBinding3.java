/*
 * Binds the drug type search screen: a RecyclerView, a SearchEditText, and a SearchViewModel that
 * a concrete subclass sets through setViewModel and getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import search.SearchViewModel;

public abstract class SearchListBinding3 extends androidx.databinding.ViewDataBinding {
    public static final int sLayoutId;

    public final com.zenrador.fismobile.view.SearchEditText searchField;
    /**
     * Null until a subclass's setViewModel assigns it.
     */
    public SearchViewModel viewModel;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        sLayoutId = 0;
    }

    public SearchListBinding3(Object _bindingComponent, View _root,
            androidx.recyclerview.widget.RecyclerView recyclerView, com.zenrador.fismobile.view.SearchEditText searchField) {
        super(3, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.searchField = searchField;
    }

    public SearchViewModel getViewModel() {
        // Returns the field as it is; null before any model is set.
        return viewModel;
    }

    public abstract void setViewModel(SearchViewModel viewModel);

    public static SearchListBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast needs the layout's binding to be a subclass of this type.
        return (SearchListBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drug_type_search, root, attachToRoot, null);
    }
}
