/*
 * Gives typed access to the views of R.layout.fragment_edit_dependent, a form of name, contact and
 * address inputs with their rows, two selectors, a scroll area and save and cancel buttons. The
 * constructor receives most views already resolved and looks up the cancel button itself.
 * setViewModel is abstract, so the concrete subclass supplies how a DependentDetailsViewModel is
 * bound to the form.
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

import androidx.databinding.ViewDataBinding;

import app.profile.coroutines.DependentDetailsViewModel;

import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

public abstract class EditProfileBinding3 extends ViewDataBinding {
    public final Button cancelButton;
    public final EditText cityRow;
    public final ArrowedContainerView stateRow;
    public final ScrollView scrollArea;

    public static final int BINDING_VERSION = 0;

    public final LinearLayout addressSection;
    public final LinearLayout nameSection;
    public final ScrollView scrollView;
    public final Button saveButton;
    public final EditProfileInputRow countryRow;
    public final EditProfileInputRow phoneRow;
    public final EditProfileInputRow ssnRow;
    public final EditProfileInputRow emailRow;
    public final EditProfileInputRow zipRow;
    public final ArrowedContainerView birthdateSelector;
    public final ArrowedContainerView stateSelector;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText countryInput;
    public final EditText firstNameInput;
    public final EditText middleNameInput;
    public final EditText phoneInput;
    public final EditText ssnInput;
    public final EditText emailInput;
    public final EditText zipInput;

    /**
     * Starts null; nothing in this class assigns it.
     */
    public DependentDetailsViewModel viewModel;

    public abstract void setViewModel(final DependentDetailsViewModel viewModel);

    public EditProfileBinding3(Object obj, View view, EditText editText, EditText editText2, LinearLayout linearLayout, Button button, EditText editText3, EditProfileInputRow editProfileInputRow, EditText editText5, EditProfileInputRow editProfileInputRow2, ScrollView scrollView, EditText editText7, EditText editText8, LinearLayout linearLayout2, EditText editText10, EditProfileInputRow editProfileInputRow4, ArrowedContainerView arrowedContainerView, EditText editText11, EditProfileInputRow editProfileInputRow5, ArrowedContainerView arrowedContainerView2, EditText editText13, EditProfileInputRow editProfileInputRow6) {
        super(20, view, obj);
        // The cancel button is not a constructor argument but is found by id in the root view, so
        // cancelButton is null when the layout has no R.id.cancel_button.
        this.cancelButton = view.findViewById(com.tds.fismobile.R.id.cancel_button);
        // cityRow and cityInput receive the same EditText, so both fields name one view.
        this.cityRow = editText8;
        // stateRow and stateSelector likewise share one ArrowedContainerView.
        this.stateRow = arrowedContainerView;
        // scrollArea and scrollView also point to the same ScrollView.
        this.scrollArea = scrollView;
        // Arguments are matched to fields only by position; a caller that swaps two EditText
        // arguments still compiles but wires the wrong view into each field.
        this.firstNameInput = editText;
        this.middleNameInput = editText2;
        this.nameSection = linearLayout;
        this.saveButton = button;
        this.phoneInput = editText3;
        this.phoneRow = editProfileInputRow;
        this.emailInput = editText5;
        this.emailRow = editProfileInputRow2;
        this.scrollView = scrollView;
        this.addressInput = editText7;
        this.cityInput = editText8;
        this.addressSection = linearLayout2;
        this.zipInput = editText10;
        this.zipRow = editProfileInputRow4;
        this.stateSelector = arrowedContainerView;
        this.countryInput = editText11;
        this.countryRow = editProfileInputRow5;
        this.birthdateSelector = arrowedContainerView2;
        this.ssnInput = editText13;
        this.ssnRow = editProfileInputRow6;
    }

    /**
     * root supplies the layout parameters, and with attachToRoot true the form is also added to
     * it; the cast needs the layout to produce this binding type.
     */
    public static EditProfileBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EditProfileBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_dependent, root, attachToRoot, null);
    }
}
