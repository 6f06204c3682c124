package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;
import app.contribution.ContributionsViewModel;
import com.zenrador.fismobile.view.common.DetailsRow;

/**
 * Base of the pending contribution details binding: the detail rows, agreement check and submit button.
 */
public abstract class ContributionDetailsBindingBase extends ViewDataBinding {
    public final CheckBox agreeCheck;
    public final DetailsRow amountRow;
    public final DetailsRow dateRow;
    public final DetailsRow yearRow;
    public final Button submitButton;

    public ContributionDetailsBindingBase(Object bindingComponent, View root, CheckBox agreeCheck, DetailsRow amountRow, DetailsRow dateRow, DetailsRow yearRow, Button submitButton) {
        super(bindingComponent, root, 4);
        this.agreeCheck = agreeCheck;
        this.amountRow = amountRow;
        this.dateRow = dateRow;
        this.yearRow = yearRow;
        this.submitButton = submitButton;
    }

    public abstract void setDetails(ContributionsViewModel details);
}
