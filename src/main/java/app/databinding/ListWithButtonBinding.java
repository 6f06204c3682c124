/*
 * Declares the abstract binding for a results list with an empty-state text and a retry button,
 * backed by a SearchViewModel. Subclasses pass the mapped views to the constructor and implement
 * setViewModel. getViewModel returns the field, and inflate builds the concrete binding from a
 * fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import search.SearchViewModel;

public abstract class ListWithButtonBinding extends ViewDataBinding {

    public static final int NO_ID;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Button retryButton;
    public SearchViewModel viewModel;

    static {
        NO_ID = 0;
    }

    /**
     * Takes the button, text and list first and the component object last, unlike the sibling
     * bindings that take the object first. The three views differ in type, so passing them in the
     * wrong order fails to compile.
     */
    public ListWithButtonBinding(final View view, final Button button, final TextView textView, final RecyclerView recyclerView, final Object object) {
        super(3, view, object);
        this.emptyText = textView;
        this.itemList = recyclerView;
        this.retryButton = button;
    }

    /**
     * Returns null until the field is assigned.
     */
    public SearchViewModel getViewModel() {

        return viewModel;

    }


    public abstract void setViewModel(SearchViewModel viewModel);

    public static ListWithButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast fails at runtime if the layout is bound to a class outside this hierarchy.
        return (ListWithButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drug_search_results, root, attachToRoot, null);
    }
}
