/*
 * Abstract base for a binding that holds an arrowed container and a search text field, and
 * receives a search view model through setViewModel. Subclasses supply the setter; this class only
 * stores the two views given to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.ArrowedContainerView;
import search.SearchViewModel;

public abstract class ArrowedEditBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Holds the model passed to setViewModel; stays null until a subclass stores one.
     */
    public SearchViewModel viewModel;
    public final ArrowedContainerView container;
    public final EditText searchInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public ArrowedEditBinding2(Object bindingComponent, View root0,
                               ArrowedContainerView container0, EditText searchInput0) {
        super(3, root0, bindingComponent);
        this.container = container0;
        this.searchInput = searchInput0;
    }

    public abstract void setViewModel(SearchViewModel item);
}
