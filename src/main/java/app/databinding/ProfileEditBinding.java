/*
 * Declares the views of the edit-profile layout and its ProfileEditViewModel variable for a
 * concrete subclass that implements setViewModel; inflate creates the layout and returns its
 * binding. The views are six EditProfileInputRow rows, ten AutoSizeFontEditText inputs, a plain
 * EditText for email, two spinners, four HorizontalLabeledContainerView rows, an
 * ArrowedContainerView, a scroll view, two linear layouts and a save button. The constructor
 * stores each of its 28 view arguments in the field of the same name. The subclass's call must
 * therefore follow the parameter order, not the field order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ProfileEditBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.Button saveButton;
    /**
     * These labeled container rows are separate views from the inputs and rows with similar names:
     * cityContainer is not cityField, and zipContainer is not zipRow.
     */
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView cityContainer;
    public final com.zenrador.fismobile.view.profile.EditProfileInputRow addressRow;
    public final com.zenrador.fismobile.view.profile.EditProfileInputRow dobRow;
    public final com.zenrador.fismobile.view.AutoSizeFontEditText suffixField;
    public final com.zenrador.fismobile.view.AutoSizeFontEditText phoneField;
    public final android.widget.LinearLayout detailsLayout;
    public final com.zenrador.fismobile.view.profile.EditProfileInputRow nameRow;
    public final com.zenrador.fismobile.view.AutoSizeFontEditText taxIdField;
    /**
     * The country and state pickers are spinners; stateContainer is a separate view around or
     * beside the state choice, not the spinner itself.
     */
    public final androidx.appcompat.widget.AppCompatSpinner countrySpinner;
    public final com.zenrador.fismobile.view.AutoSizeFontEditText addressLineTwoField;
    public final com.zenrador.fismobile.view.AutoSizeFontEditText cityField;
    public final com.zenrador.fismobile.view.AutoSizeFontEditText addressLineOneField;
    public final com.zenrador.fismobile.view.profile.EditProfileInputRow zipRow;
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView stateContainer;
    public final com.zenrador.fismobile.view.profile.EditProfileInputRow phoneRow;
    public final androidx.appcompat.widget.AppCompatSpinner stateSpinner;
    public final com.zenrador.fismobile.view.AutoSizeFontEditText firstNameField;
    public final com.zenrador.fismobile.view.common.ArrowedContainerView arrowedContainer;
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView genderContainer;
    public final android.widget.ScrollView scrollView;
    public final android.widget.LinearLayout layoutContainer;
    /**
     * The only text input declared as a plain EditText; the name parts, suffix, phone, tax id,
     * address lines, city and birth date all use AutoSizeFontEditText.
     */
    public final android.widget.EditText emailField;
    public final com.zenrador.fismobile.view.AutoSizeFontEditText birthdateField;
    public final com.zenrador.fismobile.view.profile.EditProfileInputRow emailRow;
    public final com.zenrador.fismobile.view.AutoSizeFontEditText lastNameField;
    public final com.zenrador.fismobile.view.AutoSizeFontEditText middleNameField;
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView zipContainer;
    // variables
    public app.profile.coroutines.ProfileEditViewModel mViewModel;

    static {
        // Because it is assigned in the static block, DEFAULT_VALUE is a constant 0 but not a
        // compile-time constant.
        DEFAULT_VALUE = 0;
    }

    public ProfileEditBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout detailsLayout
        , android.widget.Button saveButton
        , com.zenrador.fismobile.view.profile.EditProfileInputRow addressRow
        , com.zenrador.fismobile.view.AutoSizeFontEditText suffixField
        , com.zenrador.fismobile.view.AutoSizeFontEditText phoneField
        , com.zenrador.fismobile.view.AutoSizeFontEditText taxIdField
        , com.zenrador.fismobile.view.AutoSizeFontEditText addressLineTwoField
        , com.zenrador.fismobile.view.AutoSizeFontEditText cityField
        , com.zenrador.fismobile.view.AutoSizeFontEditText addressLineOneField
        , com.zenrador.fismobile.view.AutoSizeFontEditText firstNameField
        , android.widget.EditText emailField
        , com.zenrador.fismobile.view.AutoSizeFontEditText birthdateField
        , com.zenrador.fismobile.view.AutoSizeFontEditText lastNameField
        , com.zenrador.fismobile.view.AutoSizeFontEditText middleNameField
        , com.zenrador.fismobile.view.common.HorizontalLabeledContainerView cityContainer
        , com.zenrador.fismobile.view.common.HorizontalLabeledContainerView stateContainer
        , com.zenrador.fismobile.view.common.HorizontalLabeledContainerView genderContainer
        , com.zenrador.fismobile.view.common.ArrowedContainerView arrowedContainer
        , com.zenrador.fismobile.view.common.HorizontalLabeledContainerView zipContainer
        , android.widget.ScrollView scrollView
        , android.widget.LinearLayout layoutContainer
        , com.zenrador.fismobile.view.profile.EditProfileInputRow dobRow
        , androidx.appcompat.widget.AppCompatSpinner countrySpinner
        , com.zenrador.fismobile.view.profile.EditProfileInputRow nameRow
        , com.zenrador.fismobile.view.profile.EditProfileInputRow zipRow
        , androidx.appcompat.widget.AppCompatSpinner stateSpinner
        , com.zenrador.fismobile.view.profile.EditProfileInputRow phoneRow
        , com.zenrador.fismobile.view.profile.EditProfileInputRow emailRow
    ) {
        // Reserves 25 observable slots for the concrete binding's expressions to register.
        super(25, _root, _bindingComponent);
        // Each assignment copies a parameter into its same-named field, so the order of these
        // lines does not depend on the parameter order.
        this.saveButton = saveButton;
        this.cityContainer = cityContainer;
        this.addressRow = addressRow;
        this.dobRow = dobRow;
        this.suffixField = suffixField;
        this.phoneField = phoneField;
        this.detailsLayout = detailsLayout;
        this.nameRow = nameRow;
        this.taxIdField = taxIdField;
        this.countrySpinner = countrySpinner;
        this.addressLineTwoField = addressLineTwoField;
        this.cityField = cityField;
        this.addressLineOneField = addressLineOneField;
        this.zipRow = zipRow;
        this.stateContainer = stateContainer;
        this.phoneRow = phoneRow;
        this.stateSpinner = stateSpinner;
        this.firstNameField = firstNameField;
        this.arrowedContainer = arrowedContainer;
        this.genderContainer = genderContainer;
        this.scrollView = scrollView;
        this.layoutContainer = layoutContainer;
        this.emailField = emailField;
        this.birthdateField = birthdateField;
        this.emailRow = emailRow;
        this.lastNameField = lastNameField;
        this.middleNameField = middleNameField;
        this.zipContainer = zipContainer;
    }
    /**
     * Implemented by the concrete binding; getViewModel reads mViewModel directly and does not
     * depend on this method.
     */
    public abstract void setViewModel(app.profile.coroutines.ProfileEditViewModel ViewModel);

    /**
     * Returns whatever was last assigned to the public mViewModel field, or null before any
     * assignment.
     */
    public app.profile.coroutines.ProfileEditViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_edit_profile with no binding component; the cast assumes that layout's
     * binding class extends ProfileEditBinding.
     */
    public static ProfileEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ProfileEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, null);
    }
}
