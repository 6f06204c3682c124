package app.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import y6.FormViewModel;

/**
 * Base of the five labelled input fields binding and its form view model.
 */
public abstract class LabeledFormBinding extends ViewDataBinding {
    public final EditText firstInput;
    public final EditText secondInput;
    public final HorizontalLabeledContainerView firstLabeledField;
    public final HorizontalLabeledContainerView secondLabeledField;
    public final EditText thirdInput;
    public final HorizontalLabeledContainerView thirdLabeledField;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final HorizontalLabeledContainerView fourthLabeledField;
    public final HorizontalLabeledContainerView fifthLabeledField;

    public LabeledFormBinding(Object bindingComponent, View root, EditText firstInput, EditText secondInput, HorizontalLabeledContainerView firstLabeledField, HorizontalLabeledContainerView secondLabeledField, EditText thirdInput, HorizontalLabeledContainerView thirdLabeledField, EditText fourthInput, EditText fifthInput, HorizontalLabeledContainerView fourthLabeledField, HorizontalLabeledContainerView fifthLabeledField) {
        super(bindingComponent, root, 13);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabeledField = firstLabeledField;
        this.secondLabeledField = secondLabeledField;
        this.thirdInput = thirdInput;
        this.thirdLabeledField = thirdLabeledField;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.fourthLabeledField = fourthLabeledField;
        this.fifthLabeledField = fifthLabeledField;
    }

    public abstract void setViewModel(FormViewModel viewModel);
}
