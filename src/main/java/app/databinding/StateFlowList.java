package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the drug order savings binding: the savings values and the drug list.
 */
public abstract class StateFlowList extends ViewDataBinding {
    public final TextView annualSavingsValueView;
    public final TextView currentSavingsValueView;
    public final RecyclerView drugsList;
    public final TextView futureSavingsValueView;
    public final TextView savingsView;

    public StateFlowList(Object bindingComponent, View root, TextView annualSavingsValueView, TextView currentSavingsValueView, RecyclerView drugsList, TextView futureSavingsValueView, TextView savingsView) {
        super(bindingComponent, root, 0);
        this.annualSavingsValueView = annualSavingsValueView;
        this.currentSavingsValueView = currentSavingsValueView;
        this.drugsList = drugsList;
        this.futureSavingsValueView = futureSavingsValueView;
        this.savingsView = savingsView;
    }
}
