/*
 * Abstract binding base for a layout with four text views and one list. Each view is stored under
 * two names: annualSaving and firstText are the same object, as are currentSaving and secondText,
 * orderList and recyclerView, futureSaving and thirdText, and totalSavings and fourthText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding2 extends ViewDataBinding {
    public final TextView annualSaving;
    public final TextView currentSaving;
    public final RecyclerView orderList;
    public final TextView futureSaving;
    public final TextView totalSavings;
    public final TextView firstText;
    public final TextView secondText;
    public final RecyclerView recyclerView;
    public final TextView thirdText;
    public final TextView fourthText;

    public TextRecyclerBinding2(Object bindingComponent, View view, TextView firstText, TextView secondText, RecyclerView recyclerView, TextView thirdText, TextView fourthText) {
        // 0 is passed first, with the root view and binding component, in the same form
        // LabelPairBinding uses.
        super(0, view, bindingComponent);
        // Assigning each argument to two fields means a change made through either name reaches
        // the same view.
        this.annualSaving = firstText;
        this.currentSaving = secondText;
        this.orderList = recyclerView;
        this.futureSaving = thirdText;
        this.totalSavings = fourthText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.recyclerView = recyclerView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
