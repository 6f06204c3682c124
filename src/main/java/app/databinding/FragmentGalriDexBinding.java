package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.galridex.FundingCalcViewModel;
import com.zenrador.fismobile.view.chart.GalriDexManual;

/**
 * Base of the funding calculator binding: the chart, dependents list and the bound view model.
 */
public abstract class FragmentGalriDexBinding extends ViewDataBinding {
    public final TextView addDependentText;
    public final GalriDexManual chart;
    public final LinearLayout dependentsListLayout;
    public final LinearLayout fundingCalculatorContent;
    public final TextView howToContributeDesc;
    public FundingCalcViewModel viewModel;

    public FragmentGalriDexBinding(Object bindingComponent, View root, TextView addDependentText, GalriDexManual chart, LinearLayout dependentsListLayout, LinearLayout fundingCalculatorContent, TextView howToContributeDesc) {
        super(bindingComponent, root, 1);
        this.addDependentText = addDependentText;
        this.chart = chart;
        this.dependentsListLayout = dependentsListLayout;
        this.fundingCalculatorContent = fundingCalculatorContent;
        this.howToContributeDesc = howToContributeDesc;
    }

    public abstract void setViewModel(FundingCalcViewModel ViewModel);
}
