package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.account.ViewBeneficiariesViewModel;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

/**
 * Base of the edit dependent form binding: the form views and the bound profile view model.
 */
public abstract class AbstractEditDependentBinding extends ViewDataBinding {
    public final HorizontalLabeledContainerView birthDateContainer;
    public final Button saveButton;
    public final EditProfileInputRow thirdFieldRow;
    public final EditText addressLine1Input;
    public final EditText addressLine2Input;
    public final LinearLayout addressWrapper;
    public final TextView birthDateLabel;
    public final HorizontalLabeledContainerView dependentContainer;
    public final Button cancelButton;
    public final EditText cityInput;
    public final EditProfileInputRow cityRow;
    public final ArrowedContainerView dependent;
    public final HorizontalLabeledContainerView stateContainer;
    public final EditText firstFieldInput;
    public final EditProfileInputRow firstFieldRow;
    public final EditText secondFieldInput;
    public final EditProfileInputRow secondFieldRow;
    public final TextView relationshipText;
    public final ArrowedContainerView relationship;
    public final ScrollView scrollView;
    public final EditText thirdFieldInput;
    public final ArrowedContainerView state;
    public final TextView stateText;
    public final TitledLinearLayout rootLayout;
    public final EditText zipInput;
    public final EditProfileInputRow zipRow;

    public AbstractEditDependentBinding(Object bindingComponent, View root, HorizontalLabeledContainerView birthDateContainer, Button saveButton, EditProfileInputRow thirdFieldRow, EditText addressLine1Input, EditText addressLine2Input, LinearLayout addressWrapper, TextView birthDateLabel, HorizontalLabeledContainerView dependentContainer, Button cancelButton, EditText cityInput, EditProfileInputRow cityRow, ArrowedContainerView dependent, HorizontalLabeledContainerView stateContainer, EditText firstFieldInput, EditProfileInputRow firstFieldRow, EditText secondFieldInput, EditProfileInputRow secondFieldRow, TextView relationshipText, ArrowedContainerView relationship, ScrollView scrollView, EditText thirdFieldInput, ArrowedContainerView state, TextView stateText, TitledLinearLayout rootLayout, EditText zipInput, EditProfileInputRow zipRow) {
        super(bindingComponent, root, 18);
        this.birthDateContainer = birthDateContainer;
        this.saveButton = saveButton;
        this.thirdFieldRow = thirdFieldRow;
        this.addressLine1Input = addressLine1Input;
        this.addressLine2Input = addressLine2Input;
        this.addressWrapper = addressWrapper;
        this.birthDateLabel = birthDateLabel;
        this.dependentContainer = dependentContainer;
        this.cancelButton = cancelButton;
        this.cityInput = cityInput;
        this.cityRow = cityRow;
        this.dependent = dependent;
        this.stateContainer = stateContainer;
        this.firstFieldInput = firstFieldInput;
        this.firstFieldRow = firstFieldRow;
        this.secondFieldInput = secondFieldInput;
        this.secondFieldRow = secondFieldRow;
        this.relationshipText = relationshipText;
        this.relationship = relationship;
        this.scrollView = scrollView;
        this.thirdFieldInput = thirdFieldInput;
        this.state = state;
        this.stateText = stateText;
        this.rootLayout = rootLayout;
        this.zipInput = zipInput;
        this.zipRow = zipRow;
    }

    public abstract void setProfile(ViewBeneficiariesViewModel profile);
}
