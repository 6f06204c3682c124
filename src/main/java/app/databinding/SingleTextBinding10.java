package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.opportunity.TaxFormViewModel;

/**
 * Abstract binding that holds one label and a TaxFormViewModel; subclasses decide how setModel
 * pushes the model into the view.
 */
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
        // Zero observable slots: this binding registers no local observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public abstract void setModel(TaxFormViewModel model);
}
