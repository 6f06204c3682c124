/*
 * Declares the abstract binding for a layout with a selectable grid, title and subtitle texts,
 * positive and negative buttons and a titled container, each kept as a final field that is set
 * once in the constructor. inflate builds it from fragment_card_report_lost_stolen with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class GridButtonsBinding extends ViewDataBinding {
    public static final int INCLUDE_ID = 0;

    public final GridSelectableView gridSelectable;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Button positiveButton;
    public final Button negativeButton;
    public final TitledLinearLayout container;

    public GridButtonsBinding(Object bindingComponent, View root, GridSelectableView gridSelectable, TextView titleText, TextView subtitleText, Button positiveButton, Button negativeButton, TitledLinearLayout container) {
        super(0, root, bindingComponent);
        this.gridSelectable = gridSelectable;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.container = container;
    }

    public static GridButtonsBinding inflate(LayoutInflater inflater) {
        // Because the parent is null and attachToRoot is false, the caller has to add the returned
        // root view to a hierarchy itself. The cast requires the layout to yield a
        // GridButtonsBinding.
        return (GridButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_report_lost_stolen, null, false, null);
    }
}
