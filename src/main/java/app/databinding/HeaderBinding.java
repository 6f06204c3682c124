package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.opportunity.StatementDeliveryViewModel;

/**
 * Base of the statement header binding and its statement delivery view model.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    public final TextView headerText;
    public StatementDeliveryViewModel viewModel;

    public HeaderBinding(Object bindingComponent, View root, TextView headerText) {
        super(bindingComponent, root, 0);
        this.headerText = headerText;
    }

    public abstract void setViewModel(StatementDeliveryViewModel statementDeliveryViewModel);
}
