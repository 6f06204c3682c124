package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.profile.coroutines.DependentEditorViewModel;

/**
 * Base of the add-dependent accounts binding: the account list, card question and submit button.
 */
public abstract class AddDependentsBindingBase extends ViewDataBinding {
    public final RecyclerView accountsList;
    public final Button dependentSubmit;
    public final RadioButton issueCardNo;
    public final RadioButton issueCardYes;
    public final LinearLayout submitCardContainer;

    public AddDependentsBindingBase(Object bindingComponent, View root, RecyclerView accountsList, Button dependentSubmit, RadioButton issueCardNo, RadioButton issueCardYes, LinearLayout submitCardContainer) {
        super(bindingComponent, root, 2);
        this.accountsList = accountsList;
        this.dependentSubmit = dependentSubmit;
        this.issueCardNo = issueCardNo;
        this.issueCardYes = issueCardYes;
        this.submitCardContainer = submitCardContainer;
    }

    public abstract void setViewModel(DependentEditorViewModel viewModel);
}
