/*
 * Abstract binding for the funding calculator layout that exposes its text views, its manual
 * container, its summary views and its chart view. inflate inflates fragment_funding_calculator
 * through ViewDataBinding and casts the result to this type. getData and setData wrap the view
 * model: setData forwards to the abstract setViewModel, while getData reads mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.galridex.FundingCalcViewModel;

import com.zenrador.fismobile.view.chart.GalriDexManual;

public abstract class GalriDexBinding extends ViewDataBinding {
    public final TextView addDependentText;
    public static final int NONE = 0;
    public final TextView calculateButton;
    public final GalriDexManual galriDex;
    /**
     * getData returns this field, so a subclass's setViewModel must assign it for getData to
     * return the value passed to setData.
     */
    public FundingCalcViewModel mViewModel;
    public FundingCalcViewModel viewModel;
    public final LinearLayout manualContainer;
    public final LinearLayout summaryLayout;
    public final TextView summaryText;

    public GalriDexBinding(Object _bindingComponent, View _root, TextView calculateButton, GalriDexManual galriDex, LinearLayout manualContainer, LinearLayout summaryLayout, TextView summaryText) {
        super(1, _root, _bindingComponent);
        // addDependentText and calculateButton receive the same TextView, so both names reach one
        // view.
        this.addDependentText = calculateButton;
        this.calculateButton = calculateButton;
        this.galriDex = galriDex;
        this.manualContainer = manualContainer;
        this.summaryLayout = summaryLayout;
        this.summaryText = summaryText;
    }

    public abstract void setViewModel(FundingCalcViewModel viewModel);

    public FundingCalcViewModel getData() {
        return mViewModel;
    }

    public void setData(FundingCalcViewModel data) {
        setViewModel(data);
    }

    /**
     * The trailing null passes no DataBindingComponent. If the layout yields a binding of another
     * type, the cast throws ClassCastException.
     */
    public static GalriDexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (GalriDexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_funding_calculator, root, attachToRoot, null);
    }
}
