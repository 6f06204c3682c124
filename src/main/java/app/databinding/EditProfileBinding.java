/*
 * Abstract holder for the profile and beneficiary edit form. The constructor keeps each view under
 * a generic parameter name and stores most of them again under descriptive names, so one view can
 * be reachable through several fields. getProfile only returns mProfile, so it sees a profile only
 * if a subclass's setProfile stores one there. inflate builds an instance from
 * fragment_add_beneficiary.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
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

public abstract class EditProfileBinding extends ViewDataBinding {
    /**
     * Descriptive aliases assigned in the constructor. Each one points at the same object as one
     * of the generic fields below, so both names see the same view.
     */
    public final EditText firstNameField;
    public final EditText lastNameField;
    public final EditText ssnField;
    public final EditText cityField;
    public final EditText zipField;
    public final EditText address1Field;
    public final EditText address2Field;
    public final ArrowedContainerView birthDatePicker;
    public final TextView birthDateText;
    public final ArrowedContainerView dependentsPicker;
    /**
     * relationshipPicker and relationshipInput both hold the labeledContainer parameter.
     */
    public final HorizontalLabeledContainerView relationshipPicker;
    public final HorizontalLabeledContainerView relationshipInput;
    /**
     * dobSsnRow, ssnRow and ssnInput all hold inputRow, while ssnField holds editText6, so the SSN
     * row and the SSN field come from different parameters.
     */
    public final EditProfileInputRow dobSsnRow;
    public final EditProfileInputRow ssnRow;
    public final EditProfileInputRow firstNameInput;
    public final EditProfileInputRow lastNameInput;
    /**
     * birthDateInput is the nameRow parameter, not birthDatePicker or birthDateText.
     */
    public final HorizontalLabeledContainerView birthDateInput;
    public final EditProfileInputRow ssnInput;
    public final LinearLayout addressInput;
    public final EditProfileInputRow cityInput;
    public final HorizontalLabeledContainerView stateInput;
    public final EditProfileInputRow zipInput;
    public final Button saveButton;

  public static final int bindingId;

  static {
    bindingId = 0;
  }

  /**
   * Generic fields in parameter-name form. button2, arrowedContainer3, textView2, textView3,
   * titledLayout and scrollView have no descriptive alias.
   */
  public final Button button;
  public final ArrowedContainerView arrowedContainer;
  public final ArrowedContainerView arrowedContainer2;
  public final ArrowedContainerView arrowedContainer3;
  public final Button button2;
  public final EditText editText;
  public final EditText editText2;
  public final EditText editText3;
  public final EditText editText4;
  public final EditText editText5;
  public final EditText editText6;
  public final EditText editText7;
  public final HorizontalLabeledContainerView labeledContainer;
  public final HorizontalLabeledContainerView labeledContainer2;
  public final HorizontalLabeledContainerView nameRow;
  public final LinearLayout layout;
  public final TextView textView;
  public final TextView textView2;
  public final TextView textView3;
  public final TitledLinearLayout titledLayout;
  public final EditProfileInputRow inputRow;
  public final EditProfileInputRow inputRow2;
  public final EditProfileInputRow inputRow3;
  public final EditProfileInputRow inputRow4;
  public final EditProfileInputRow inputRow5;
  public final ScrollView scrollView;
  /**
   * Public and not final; nothing in this class assigns it.
   */
  public ViewBeneficiariesViewModel mProfile;

  public EditProfileBinding(Object bindingComponent, View root,
      HorizontalLabeledContainerView nameRow, Button button, EditProfileInputRow inputRow,
      EditText editText, EditText editText2, LinearLayout layout, TextView textView,
      HorizontalLabeledContainerView labeledContainer, Button button2, EditText editText3,
      EditProfileInputRow inputRow2, ArrowedContainerView arrowedContainer,
      HorizontalLabeledContainerView labeledContainer2, EditText editText4,
      EditProfileInputRow inputRow3, EditText editText5, EditProfileInputRow inputRow4,
      TextView textView2, ArrowedContainerView arrowedContainer2, ScrollView scrollView,
      EditText editText6, ArrowedContainerView arrowedContainer3, TextView textView3,
      TitledLinearLayout titledLayout, EditText editText7, EditProfileInputRow inputRow5) {
    super(18, root, bindingComponent);
    // Aliases are paired by parameter position, not by view id. For example, editText4 becomes
    // firstNameField and editText becomes address1Field, so a subclass must pass views in exactly
    // this order for each alias to reach the intended view.
    this.firstNameField = editText4;
    this.lastNameField = editText5;
    this.ssnField = editText6;
    this.cityField = editText3;
    this.zipField = editText7;
    this.address1Field = editText;
    this.address2Field = editText2;
    this.birthDatePicker = arrowedContainer2;
    this.birthDateText = textView;
    this.dependentsPicker = arrowedContainer;
    this.relationshipPicker = labeledContainer;
    this.relationshipInput = labeledContainer;
    this.dobSsnRow = inputRow;
    this.ssnRow = inputRow;
    this.firstNameInput = inputRow3;
    this.lastNameInput = inputRow4;
    this.birthDateInput = nameRow;
    this.ssnInput = inputRow;
    this.addressInput = layout;
    this.cityInput = inputRow2;
    this.stateInput = labeledContainer2;
    this.zipInput = inputRow5;
    this.saveButton = button;

    this.nameRow = nameRow;
    this.button = button;
    this.inputRow = inputRow;
    this.editText = editText;
    this.editText2 = editText2;
    this.layout = layout;
    this.textView = textView;
    this.labeledContainer = labeledContainer;
    this.button2 = button2;
    this.editText3 = editText3;
    this.inputRow2 = inputRow2;
    this.arrowedContainer = arrowedContainer;
    this.labeledContainer2 = labeledContainer2;
    this.editText4 = editText4;
    this.inputRow3 = inputRow3;
    this.editText5 = editText5;
    this.inputRow4 = inputRow4;
    this.textView2 = textView2;
    this.arrowedContainer2 = arrowedContainer2;
    this.scrollView = scrollView;
    this.editText6 = editText6;
    this.arrowedContainer3 = arrowedContainer3;
    this.textView3 = textView3;
    this.titledLayout = titledLayout;
    this.editText7 = editText7;
    this.inputRow5 = inputRow5;
  }

  public abstract void setProfile(ViewBeneficiariesViewModel profile);

  public ViewBeneficiariesViewModel getProfile() {
    return mProfile;
  }

  public HorizontalLabeledContainerView getRelationshipContainer() {
    // Returns the relationship container only when the runtime object is an EditDependentBinding,
    // and null for every other subclass, so callers must handle null.
    return this instanceof EditDependentBinding ? ((EditDependentBinding) this).relationshipContainer : null;
  }

    /**
     * The cast assumes the layout's generated binding is a subclass of this class.
     */
    public static EditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_beneficiary, root, attachToRoot, null);
    }
}
