/*
 * Abstract binding for the add-dependent form, which the static inflate method builds from
 * fragment_add_dependent. The constructor stores the mapped widgets, labelled input rows, arrowed
 * selectors and containers as final public fields, so screen code can read and fill them directly.
 * The DependentEditorViewModel variable lives in mViewModel: a subclass implements setViewModel,
 * and getViewModel reads the field back. A subclass does the work of finding the views, and this
 * class only keeps them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.coroutines.DependentEditorViewModel;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

public abstract class EditProfileBinding2 extends ViewDataBinding {
    public final EditText stateField;
    public final EditText address2Field;
    public final EditText titleField;
    public final EditText raceField;
    public final EditText ssnField;
    public final EditText initialField;
    public final HorizontalLabeledContainerView birthDateField;
    public final ArrowedContainerView relationshipField;
    public final LinearLayout shippingSection;
    public final ArrowedContainerView shippingStateField;
    public final EditText shippingCityField;
    public final EditText shippingZipField;
    public static final int variableCount = 0;
    public final EditText addressField;
    public final EditProfileInputRow addressRow;
    public final ArrowedContainerView birthDateView;
    public final EditText cityField;
    public final EditProfileInputRow cityRow;
    public final EditText countryField;
    public final LinearLayout contentLayout;
    public final EditText emailField;
    public final EditProfileInputRow emailRow;
    public final TextView errorText;
    public final EditText firstNameField;
    public final EditProfileInputRow firstNameRow;
    public final LinearLayout formLayout;
    public final ArrowedContainerView genderView;
    public final HorizontalLabeledContainerView headerContainer;
    public final ArrowedContainerView languageView;
    public final EditText lastNameField;
    public final EditProfileInputRow lastNameRow;
    public final EditText middleNameField;
    public final EditText nicknameField;
    public final EditText notesField;
    public final EditProfileInputRow notesRow;
    public final EditText occupationField;
    public final EditProfileInputRow occupationRow;
    public final EditText phoneField;
    public final EditProfileInputRow phoneRow;
    public final ArrowedContainerView raceView;
    public final Button saveButton;
    public final ScrollView scrollView;
    /**
     * getViewModel reads this field directly, so it returns null until a subclass's setViewModel
     * has assigned it.
     */
    public DependentEditorViewModel mViewModel;
    public final ArrowedContainerView stateView;
    public final EditText taxIdField;
    public final EditProfileInputRow taxIdRow;
    public final EditText zipField;

    /**
     * Several parameters are stored in more than one field, so those fields point at one widget.
     * The horizontal container is both birthDateField and headerContainer. editText2 is
     * initialField and middleNameField. editText9 is stateField and countryField. editText10 is
     * address2Field and notesField. editText11 is raceField, shippingZipField and taxIdField.
     * editText12 is ssnField and nicknameField. editText13 is titleField, shippingCityField and
     * occupationField. arrowedContainerView3 is relationshipField and stateView,
     * arrowedContainerView4 is shippingStateField and languageView, and linearLayout2 is
     * shippingSection and contentLayout. Writing through any alias changes the same view.
     */
    public EditProfileBinding2(Object obj, View view, HorizontalLabeledContainerView horizontalLabeledContainerView, Button button, EditProfileInputRow editProfileInputRow, EditText editText, EditText editText2, LinearLayout linearLayout, EditText editText3, EditProfileInputRow editProfileInputRow2, TextView textView, EditText editText4, EditProfileInputRow editProfileInputRow3, ArrowedContainerView arrowedContainerView, ArrowedContainerView arrowedContainerView2, EditText editText5, EditProfileInputRow editProfileInputRow4, EditText editText6, EditProfileInputRow editProfileInputRow5, EditText editText7, EditProfileInputRow editProfileInputRow6, ArrowedContainerView arrowedContainerView3, ScrollView scrollView2, EditText editText8, EditText editText9, LinearLayout linearLayout2, EditText editText10, EditProfileInputRow editProfileInputRow7, ArrowedContainerView arrowedContainerView4, EditText editText11, EditProfileInputRow editProfileInputRow8, EditText editText12, ArrowedContainerView arrowedContainerView5, EditText editText13, EditProfileInputRow editProfileInputRow9) {
        super(30, view, obj);
        this.stateField = editText9;
        this.address2Field = editText10;
        this.titleField = editText13;
        this.raceField = editText11;
        this.ssnField = editText12;
        this.initialField = editText2;
        this.birthDateField = horizontalLabeledContainerView;
        this.relationshipField = arrowedContainerView3;
        this.shippingSection = linearLayout2;
        this.shippingStateField = arrowedContainerView4;
        this.shippingCityField = editText13;
        this.shippingZipField = editText11;
        this.headerContainer = horizontalLabeledContainerView;
        this.saveButton = button;
        this.firstNameRow = editProfileInputRow;
        this.firstNameField = editText;
        this.middleNameField = editText2;
        this.formLayout = linearLayout;
        this.lastNameField = editText3;
        this.lastNameRow = editProfileInputRow2;
        this.errorText = textView;
        this.emailField = editText4;
        this.emailRow = editProfileInputRow3;
        this.birthDateView = arrowedContainerView;
        this.genderView = arrowedContainerView2;
        this.phoneField = editText5;
        this.phoneRow = editProfileInputRow4;
        this.addressField = editText6;
        this.addressRow = editProfileInputRow5;
        this.cityField = editText7;
        this.cityRow = editProfileInputRow6;
        this.stateView = arrowedContainerView3;
        this.scrollView = scrollView2;
        this.zipField = editText8;
        this.countryField = editText9;
        this.contentLayout = linearLayout2;
        this.notesField = editText10;
        this.notesRow = editProfileInputRow7;
        this.languageView = arrowedContainerView4;
        this.taxIdField = editText11;
        this.taxIdRow = editProfileInputRow8;
        this.nicknameField = editText12;
        this.raceView = arrowedContainerView5;
        this.occupationField = editText13;
        this.occupationRow = editProfileInputRow9;
    }

    public abstract void setViewModel(DependentEditorViewModel dependentEditorViewModel);

    /**
     * Returns the stored view model, or null before a subclass has set one.
     */
    public DependentEditorViewModel getViewModel() {
        return mViewModel;
    }

    public static EditProfileBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only when the binding generated for fragment_add_dependent is a
        // subclass of this type. A true attachToRoot adds the inflated form to root.
        return (EditProfileBinding2) ViewDataBinding.inflateInternal(inflater, com.tds.fismobile.R.layout.fragment_add_dependent, root, attachToRoot, null);
    }
}
