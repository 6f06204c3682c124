/*
 * Abstract binding base that holds an edit field inside an arrowed container, together with an
 * item-details view model. Each view is kept under two field names that point to the same object.
 * Subclasses supply setViewModel, which setItem forwards to, and inflate builds the binding from
 * the pharmacy search fragment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.pharmacy.ItemDetailsViewModel;
import com.zenrador.fismobile.view.common.ArrowedContainerView;

public abstract class ArrowedEditBinding extends ViewDataBinding {
    public final EditText editText;
    public final ArrowedContainerView containerView;
    public static final int DEFAULT_VALUE;
    public final ArrowedContainerView arrowedContainer;
    public final EditText rawEdit;
    public ItemDetailsViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ArrowedEditBinding(Object object, View view, ArrowedContainerView arrowedContainerView, EditText editText) {
        super(3, view, object);
        this.editText = editText;
        this.containerView = arrowedContainerView;
        this.arrowedContainer = arrowedContainerView;
        this.rawEdit = editText;
    }

    public abstract void setViewModel(ItemDetailsViewModel itemDetailsViewModel);

    public ItemDetailsViewModel item;

    public void setItem(ItemDetailsViewModel item) {
        setViewModel(item);
    }

    /**
     * A null binding component selects the default one, and the cast holds only if that layout's
     * binding extends this class.
     */
    public static ArrowedEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ArrowedEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pharmacy_search_fragment, root, attachToRoot, null);
    }
}
