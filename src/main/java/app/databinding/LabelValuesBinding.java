/*
 * Abstract binding for the find-care insurances tile layout; inflate inflates
 * view_find_care_insurances_tile and casts the result to this type. The constructor receives four
 * views and stores each one under two names, so the eight instance fields point at only four
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelValuesBinding extends ViewDataBinding {
    public final LinearLayout acceptedInsuranceNameWrapper;
    public final TextView acceptedInsuranceName;
    public final TextView addInsurance;
    public final TextView seeInsurances;
    public static final int NONE = 0;
    public final TextView firstValueText;
    public final TextView labelText;
    public final TextView secondValueText;
    public final LinearLayout valuesLayout;

    public LabelValuesBinding(Object _bindingComponent, View _root, TextView labelText, LinearLayout valuesLayout, TextView firstValueText, TextView secondValueText) {
        super(0, _root, _bindingComponent);
        // The names come in pairs: acceptedInsuranceNameWrapper and valuesLayout share one layout,
        // acceptedInsuranceName and labelText share one text view, addInsurance and firstValueText
        // share one, and seeInsurances and secondValueText share one. A change made through either
        // name of a pair affects the same view.
        this.acceptedInsuranceNameWrapper = valuesLayout;
        this.acceptedInsuranceName = labelText;
        this.addInsurance = firstValueText;
        this.seeInsurances = secondValueText;
        this.labelText = labelText;
        this.valuesLayout = valuesLayout;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
    }

    public static LabelValuesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LabelValuesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_find_care_insurances_tile, root, attachToRoot, null);
    }
}
