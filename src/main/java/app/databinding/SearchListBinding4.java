package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SearchViewModel;
import com.zenrador.fismobile.view.SearchEditText;

/**
 * Base for a searchable list. It passes 3 to the superclass constructor, and subclasses must
 * implement setPresenter for the SearchViewModel.
 */
public abstract class SearchListBinding4 extends ViewDataBinding {
    public static final int Companion;

    public final RecyclerView recyclerView;
    public final SearchEditText searchView;
    public SearchViewModel presenter;

    static {
        Companion = 0;
    }

    public SearchListBinding4(Object bindingComponent, View view, RecyclerView recyclerView, SearchEditText searchView) {
        super(bindingComponent, view, 3);
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    public abstract void setPresenter(SearchViewModel presenter);
}
