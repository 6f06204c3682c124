/*
 * Abstract binding for a searchable list screen. It keeps the title, recycler view, search field
 * and titled container as final fields and holds the QuanoTixViewModel variable, whose setter a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quanotix.QuanoTixViewModel;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class SearchListBinding2 extends ViewDataBinding {
    public static final int variableCount = 0;
    public final TitledLinearLayout containerView;
    public QuanoTixViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final SearchEditText searchView;
    public final TextView titleView;

    public SearchListBinding2(Object obj, View view, TextView textView, RecyclerView recyclerView, SearchEditText searchEditText, TitledLinearLayout titledLinearLayout) {
        super(2, view, obj);
        this.titleView = textView;
        this.recyclerView = recyclerView;
        this.searchView = searchEditText;
        this.containerView = titledLinearLayout;
    }

    /**
     * Returns the view model a subclass stored in mViewModel, or null before one is set.
     */
    public QuanoTixViewModel getViewModel() {

        return mViewModel;

    }


    public abstract void setViewModel(QuanoTixViewModel quanoTixViewModel);
}
