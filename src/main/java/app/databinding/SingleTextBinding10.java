/*
 * Abstract binding base for the tax form delivery confirmation fragment. It holds one label text
 * view plus a TaxFormViewModel that subclasses receive through setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.opportunity.TaxFormViewModel;

public abstract class SingleTextBinding10 extends ViewDataBinding {
    public static final int NONE;
    public TaxFormViewModel model;
    public final TextView label;

    static {
        NONE = 0;
    }

    public SingleTextBinding10(Object _bindingComponent, View _root,
            TextView label
    ) {
        super(0, _root, _bindingComponent);
        this.label = label;
    }

    public abstract void setModel(TaxFormViewModel model);

    /**
     * Inflates that fragment layout with no binding component; the cast throws ClassCastException
     * if the mapper returns another binding type.
     */
    public static SingleTextBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SingleTextBinding10) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_form_delivery_confirmation, root, attachToRoot, null);
    }
}
