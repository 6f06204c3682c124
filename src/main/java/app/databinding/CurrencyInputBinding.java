/*
 * Binds the selectable currency edit item. The single CurrencyEditTextView is kept under two
 * names, the root is exposed as itemContainer, and inflate builds the layout through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class CurrencyInputBinding extends androidx.databinding.ViewDataBinding {
    public final com.zenrador.fismobile.view.CurrencyEditTextView editSelectableValue;
    public final View itemContainer;
    public static final int sLayoutId;

    public final com.zenrador.fismobile.view.CurrencyEditTextView amountField;

    static {
        sLayoutId = 0;
    }

    public CurrencyInputBinding(Object _bindingComponent, View _root,
            com.zenrador.fismobile.view.CurrencyEditTextView amountField) {
        super(0, _root, _bindingComponent);
        // editSelectableValue and amountField refer to the same view object.
        this.editSelectableValue = amountField;
        // itemContainer is the root view itself, not a child found by id.
        this.itemContainer = _root;
        this.amountField = amountField;
    }

    public static CurrencyInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the layout's binding is this type or a subclass of it. The
        // trailing null means no DataBindingComponent is supplied.
        return (CurrencyInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.selectable_currency_edit_item, root, attachToRoot, null);
    }
}
