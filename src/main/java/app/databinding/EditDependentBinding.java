/*
 * Keeps the dependent edit form's views and a ViewBeneficiariesViewModel in step in both
 * directions. From model to view, setProfile, n and u only set bits in the two dirty words; e
 * later takes and clears those words under the lock, recomputes just the values whose masks
 * contain a set bit, and writes the matching views. Bit 0x80000000, the only bit n sets, is in
 * every mask that guards a view write, so it forces a full rewrite. From view to model, the seven
 * inverse listeners copy each EditText's text into its form field's ObservableField, whose change
 * comes back through u. onSelected fills the address fields from the view model's profile user in
 * one step.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.display.ProfileFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.format.DateUtils;
import app.forms.ErrorFlag;
import app.forms.FormValidator;
import app.forms.ObservableLiveData;
import app.profile.coroutines.DependentError;
import app.profile.ui.ProfileRowBinder;
import app.ui.clicks.IndexClickListener;
import app.util2.DialogUtils;
import app.viewmodel.account.BeneficiaryViewState;
import app.viewmodel.account.ViewBeneficiariesViewModel;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding of the edit dependent form: pushes the view model's form state into the views
 * and writes edited text back into the form fields.
 */
public final class EditDependentBinding extends EditProfileBinding implements IndexClickListener.IndexCallback {

    /**
     * Maps the ids of seven views that carry no binding expression to slots 24 to 30 of the
     * 31-slot array that mapBindings fills. The constructor reads those slots back by the same
     * numbers, so an id and its slot must change together.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.tds.fismobile.R.id.scroll_view, 24);
        VIEW_IDS.put(com.tds.fismobile.R.id.dependent, 25);
        VIEW_IDS.put(com.tds.fismobile.R.id.relationship, 26);
        VIEW_IDS.put(com.tds.fismobile.R.id.add_dependent_birth_date_text, 27);
        VIEW_IDS.put(com.tds.fismobile.R.id.address_wrapper, 28);
        VIEW_IDS.put(com.tds.fismobile.R.id.state, 29);
        VIEW_IDS.put(com.tds.fismobile.R.id.cancel_button, 30);
    }

    /**
     * Each of these seven inverse listeners copies one EditText's text into one form field. They
     * are attached in e only when bit 0x80000000 is set, so a listener created here does nothing
     * until that first full pass has run.
     */
    public final AddressLine1Listener addressLine1Listener = new AddressLine1Listener();
    public final AddressLine2Listener addressLine2Listener = new AddressLine2Listener();
    public final CityListener cityListener = new CityListener();
    public final FirstFieldListener firstFieldListener = new FirstFieldListener();
    public final SecondFieldListener secondFieldListener = new SecondFieldListener();
    public final ThirdFieldListener thirdFieldListener = new ThirdFieldListener();
    public final ZipListener zipListener = new ZipListener();

    // Dirty bits of the bound expressions, split over two words
    public long dirtyFlags = -1L;
    /**
     * Both words start with every bit set, but the constructor's call to n overwrites them with
     * 0x80000000 and 0 before any pass runs. In the first word, bits 0 to 17 mark an observed
     * object by its local id (1 << id), bit 18 marks a new profile, bits 19 to 30 mark single
     * properties of the view state or form, and bit 31 asks for a full rebind. Apart from its
     * initial value, only zero is ever stored in the second word; e sets city and third-field
     * outcome bits on its local copy.
     */
    public long dirtyFlags1 = -1L;

    /**
     * These views are read straight from their slots here rather than through the superclass: the
     * button from slot 13, the address status text from 16, the contact text from 6 and the
     * relationship container from 7.
     */
    public final Button useProfileAddressButton;
    public final TextView statusText;
    public final TextView contactText;
    public final HorizontalLabeledContainerView relationshipContainer;
    /**
     * Click listener for useProfileAddressButton, created with this binding as its callback and 1
     * as its index; onSelected makes no use of the index.
     */
    public final IndexClickListener useProfileAddressListener;
    /**
     * Null until setProfile runs. Each reader copies it to a local once, so a single pass or
     * listener call works against one view model even if setProfile runs meanwhile.
     */
    private ViewBeneficiariesViewModel profile;

    @Override
    public ViewBeneficiariesViewModel getProfile() {
        return profile;
    }

    // AddressLine1 Listener Class
    private final class AddressLine1Listener implements androidx.databinding.InverseBindingListener {

        @Override
        public final void onChange() {
            // Reads editText's current text, then walks view model, form, addressLine1Field and
            // its text, stopping silently at the first null. An edit made before a profile is set
            // is therefore dropped, not stored.
            String value = TextViewBindingAdapter.getTextString(editText);
            ViewBeneficiariesViewModel viewModel = profile;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.BeneficiaryFormState form = viewModel.form;
                if (form != null) {
                    FormValidator field = form.addressLine1Field;
                    if (field != null) {
                        androidx.databinding.ObservableField text = field.text;
                        if (text != null) {
                            // Setting the ObservableField notifies this binding, because e
                            // registered it under local id 11; u then sets 0x800, and the next
                            // pass writes the same text back into editText under mask 0x80040900.
                            text.set(value);
                        }
                    }
                }
            }
        }
    }

    // AddressLine2 Listener Class
    private final class AddressLine2Listener implements androidx.databinding.InverseBindingListener {

        @Override
        public final void onChange() {
            String value = TextViewBindingAdapter.getTextString(editText2);
            ViewBeneficiariesViewModel viewModel = profile;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.BeneficiaryFormState form = viewModel.form;
                if (form != null) {
                    FormValidator field = form.addressLine2Field;
                    if (field != null) {
                        androidx.databinding.ObservableField text = field.text;
                        if (text != null) {
                            text.set(value);
                        }
                    }
                }
            }
        }
    }

    // City Listener Class
    private final class CityListener implements androidx.databinding.InverseBindingListener {

        @Override
        public final void onChange() {
            // Same walk for editText3 and cityField, whose text e observes under local id 4 (bit
            // 0x10).
            String value = TextViewBindingAdapter.getTextString(editText3);
            ViewBeneficiariesViewModel viewModel = profile;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.BeneficiaryFormState form = viewModel.form;
                if (form != null) {
                    FormValidator field = form.cityField;
                    if (field != null) {
                        androidx.databinding.ObservableField text = field.text;
                        if (text != null) {
                            text.set(value);
                        }
                    }
                }
            }
        }
    }

    // First field Listener Class
    private final class FirstFieldListener implements androidx.databinding.InverseBindingListener {

        @Override
        public final void onChange() {
            // Same walk for editText4 and firstField, whose text e observes under local id 9 (bit
            // 0x200).
            String value = TextViewBindingAdapter.getTextString(editText4);
            ViewBeneficiariesViewModel viewModel = profile;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.BeneficiaryFormState form = viewModel.form;
                if (form != null) {
                    FormValidator field = form.firstField;
                    if (field != null) {
                        androidx.databinding.ObservableField text = field.text;
                        if (text != null) {
                            text.set(value);
                        }
                    }
                }
            }
        }
    }

    // Second field Listener Class
    private final class SecondFieldListener implements androidx.databinding.InverseBindingListener {

        @Override
        public final void onChange() {
            // Same walk for editText5 and secondField, whose text e observes under local id 15
            // (bit 0x8000).
            String value = TextViewBindingAdapter.getTextString(editText5);
            ViewBeneficiariesViewModel viewModel = profile;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.BeneficiaryFormState form = viewModel.form;
                if (form != null) {
                    FormValidator field = form.secondField;
                    if (field != null) {
                        androidx.databinding.ObservableField text = field.text;
                        if (text != null) {
                            text.set(value);
                        }
                    }
                }
            }
        }
    }

    // Third field Listener Class
    private final class ThirdFieldListener implements androidx.databinding.InverseBindingListener {

        @Override
        public final void onChange() {
            // Same walk for editText6 and thirdField, whose text e observes under local id 7 (bit
            // 0x80).
            String value = TextViewBindingAdapter.getTextString(editText6);
            ViewBeneficiariesViewModel viewModel = profile;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.BeneficiaryFormState form = viewModel.form;
                if (form != null) {
                    FormValidator field = form.thirdField;
                    if (field != null) {
                        androidx.databinding.ObservableField text = field.text;
                        if (text != null) {
                            text.set(value);
                        }
                    }
                }
            }
        }
    }

    // Zip Listener Class
    private final class ZipListener implements androidx.databinding.InverseBindingListener {

        @Override
        public final void onChange() {
            // Same walk for editText7 and zipField, whose text e observes under local id 12 (bit
            // 0x1000).
            String value = TextViewBindingAdapter.getTextString(editText7);
            ViewBeneficiariesViewModel viewModel = profile;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.BeneficiaryFormState form = viewModel.form;
                if (form != null) {
                    FormValidator field = form.zipField;
                    if (field != null) {
                        androidx.databinding.ObservableField text = field.text;
                        if (text != null) {
                            text.set(value);
                        }
                    }
                }
            }
        }
    }

    /**
     * mapBindings walks the view tree and returns a 31-slot array: views tagged for binding sit at
     * their binding index, and the VIEW_IDS views sit in slots 24 to 30. The private constructor
     * then unpacks that array.
     */
    public EditDependentBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, null, VIEW_IDS));
    }

    private EditDependentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes 26 slots to the superclass in the order its constructor expects. A slot number
        // that does not match the layout makes one of these casts throw ClassCastException.
        super(bindingComponent, view, (HorizontalLabeledContainerView) objArr[9], (Button) objArr[23],
                (EditProfileInputRow) objArr[11], (EditText) objArr[14], (EditText) objArr[15],
                (LinearLayout) objArr[28], (TextView) objArr[10], (HorizontalLabeledContainerView) objArr[5],
                (Button) objArr[30], (EditText) objArr[18], (EditProfileInputRow) objArr[17],
                (ArrowedContainerView) objArr[25], (HorizontalLabeledContainerView) objArr[19],
                (EditText) objArr[2], (EditProfileInputRow) objArr[1], (EditText) objArr[4],
                (EditProfileInputRow) objArr[3], (TextView) objArr[8], (ArrowedContainerView) objArr[26],
                (ScrollView) objArr[24], (EditText) objArr[12], (ArrowedContainerView) objArr[29],
                (TextView) objArr[20], (TitledLinearLayout) objArr[0], (EditText) objArr[22],
                (EditProfileInputRow) objArr[21]);
        // Resets the tag of each view located by its slot, one call per view.
        this.nameRow.setTag(null);
        this.button.setTag(null);
        this.inputRow.setTag(null);
        this.editText.setTag(null);
        this.editText2.setTag(null);
        this.textView.setTag(null);
        this.labeledContainer.setTag(null);
        this.editText3.setTag(null);
        this.inputRow2.setTag(null);
        this.labeledContainer2.setTag(null);
        this.editText4.setTag(null);
        this.inputRow3.setTag(null);
        this.editText5.setTag(null);
        this.inputRow4.setTag(null);
        this.useProfileAddressButton = (Button) objArr[13];
        this.useProfileAddressButton.setTag(null);
        this.statusText = (TextView) objArr[16];
        this.statusText.setTag(null);
        this.contactText = (TextView) objArr[6];
        this.contactText.setTag(null);
        this.relationshipContainer = (HorizontalLabeledContainerView) objArr[7];
        this.relationshipContainer.setTag(null);
        this.textView2.setTag(null);
        this.editText6.setTag(null);
        this.textView3.setTag(null);
        this.titledLayout.setTag(null);
        this.editText7.setTag(null);
        this.inputRow5.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from that view.
        view.setTag(com.tds.fismobile.R.id.dataBinding, this);
        this.useProfileAddressListener = new IndexClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass writes every view and attaches the
        // listeners.
        n();
    }

    @Override
    public final void setProfile(ViewBeneficiariesViewModel profile) {
        // Stores the model before marking bit 0x40000, so a pass triggered by that bit sees the
        // new model. That bit is in every view-write mask in e except the one that attaches
        // listeners, so a new profile refreshes all displayed values.
        this.profile = profile;
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(53);
        x();
    }

    // Refills the address fields from the profile user
    @Override
    public final void onSelected(int index) {
        // Does nothing without a view model. Otherwise it reads profileUser afresh for each field,
        // so each of the five values falls back to an empty string independently when the user or
        // that value is null.
        ViewBeneficiariesViewModel viewModel = this.profile;
        if (viewModel != null) {
            ViewBeneficiariesViewModel.BeneficiaryFormState form = viewModel.form;
            // Setting each ObservableField takes the same change path as typing: u marks the
            // field's bit, and the next pass writes the value into its EditText.
            androidx.databinding.ObservableField<String> addressLine1Text = form.addressLine1Field.text;
            ProfileUser addressLine1User = viewModel.profileUser;
            // Shared fallback used only for zip; the other fields assign their own empty string in
            // their null branch.
            String empty = "";
            String addressLine1;
            if (addressLine1User == null || (addressLine1 = addressLine1User.getAddressLine1()) == null) {
                addressLine1 = "";
            }
            addressLine1Text.set(addressLine1);
            androidx.databinding.ObservableField<String> addressLine2Text = form.addressLine2Field.text;
            ProfileUser addressLine2User = viewModel.profileUser;
            String addressLine2;
            if (addressLine2User == null || (addressLine2 = addressLine2User.getAddressLine2()) == null) {
                addressLine2 = "";
            }
            addressLine2Text.set(addressLine2);
            androidx.databinding.ObservableField<String> cityText = form.cityField.text;
            ProfileUser cityUser = viewModel.profileUser;
            String city;
            if (cityUser == null || (city = cityUser.getCity()) == null) {
                city = "";
            }
            cityText.set(city);
            ProfileUser stateUser = viewModel.profileUser;
            String state;
            if (stateUser != null) {
                state = stateUser.getState();
            } else {
                state = null;
            }
            // State goes through form.setState rather than an observable text field, with null
            // mapped to an empty string.
            form.setState(state == null ? "" : state);
            androidx.databinding.ObservableField<String> zipText = form.zipField.text;
            ProfileUser zipUser = viewModel.profileUser;
            if (zipUser != null) {
                String zip = zipUser.getZip();
                if (zip != null) {
                    empty = zip;
                }
            }
            zipText.set(empty);
            // Runs the Function0 from getOnComplete only after all five values are set, and skips
            // it when none is registered.
            Function0<Unit> onAddressReset = viewModel.getOnComplete();
            if (onAddressReset != null) {
                onAddressReset.invoke();
            }
        }
    }

    /**
     * Runs one binding pass in three phases: read the model values whose masks hit, decide which
     * errors to show, then write only the views whose masks hit. Bits above 31 set on the local
     * flags and flags1 copies record branch outcomes, such as a field being validated, so later
     * steps read a dependent value only when it matters. Each read of an observable comes after
     * updateRegistration or updateLiveDataRegistration with a fixed local id, which routes that
     * object's later changes to the matching case in u.
     */
    @Override
    public final void e() {
        long flags1;
        long flags;
        // Takes and clears both words in one locked step. A change that arrives during the pass
        // sets its bit again for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            flags1 = this.dirtyFlags1;
            this.dirtyFlags1 = 0L;
        }
        ViewBeneficiariesViewModel viewModel = this.profile;
        boolean secondValidated;
        boolean addressValidated;
        boolean submitMode;
        String thirdText;
        boolean firstValidated;
        String zipText;
        boolean relationshipEmpty;
        boolean dependentHidden;
        boolean stateEmpty;
        boolean thirdValidated;
        String saveText;
        String addressLine1Text;
        String cityText;
        boolean cityValidated;
        String addressLine2Text;
        boolean addressLine1Error;
        boolean birthDateValidated;
        String stateName;
        boolean zipValidated;
        String birthDateText;
        BeneficiaryViewState viewState;
        String relationshipName;
        androidx.databinding.ObservableArrayList<DependentError> errors;
        String contactInfo;
        String secondText;
        ViewBeneficiariesViewModel.BeneficiaryFormState form;
        FormValidator firstField;
        FormValidator addressLine1Field;
        ErrorFlag addressLine1ErrorFlag;
        FormValidator cityField;
        FormValidator thirdField;
        FormValidator zipField;
        FormValidator secondField;
        FormValidator addressLine2Field;
        String firstText;
        // The low 32 bits are the only ones stored in the field; when none is set, every value
        // below keeps its null or false default.
        if ((0xffffffffL & flags) != 0L) {
            // The error list is observed as local id 1. Its RELATIONSHIP_EMPTY and STATE_EMPTY
            // entries drive the error markers on relationshipContainer and labeledContainer2.
            if ((flags & 0x80040002L) != 0L) {
                if (viewModel != null) {
                    errors = viewModel.activeErrors;
                } else {
                    errors = null;
                }
                updateRegistration(1, errors);
                if (errors != null) {
                    relationshipEmpty = errors.contains(DependentError.RELATIONSHIP_EMPTY);
                    stateEmpty = errors.contains(DependentError.STATE_EMPTY);
                } else {
                    stateEmpty = false;
                    relationshipEmpty = false;
                }
            } else {
                errors = null;
                stateEmpty = false;
                relationshipEmpty = false;
            }
            // One read of the view-state LiveData (local id 3) and of the state object (local id
            // 5) serves every validated flag below. 0x8fff456f is exactly the union of the nine
            // masks that follow.
            if ((flags & 0x8fff456fL) != 0L) {
                ObservableLiveData<BeneficiaryViewState> viewStateData;
                if (viewModel != null) {
                    viewStateData = viewModel.viewState;
                } else {
                    viewStateData = null;
                }
                updateLiveDataRegistration(3, viewStateData);
                if (viewStateData != null) {
                    viewState = viewStateData.getValue();
                } else {
                    viewState = null;
                }
                updateRegistration(5, viewState);
                // The pattern repeats for each flag below: read the validated value, false when
                // there is no state, and record the outcome in a spare bit. Here
                // 0x2000000000000000 means validated and 0x1000000000000000 means not; the error
                // phase tests that bit instead of reading the state again.
                long firstMask = flags & 0x80140129L;
                if (firstMask != 0L) {
                    if (viewState != null) {
                        firstValidated = viewState.firstNameValidated;
                    } else {
                        firstValidated = false;
                    }
                    if (firstMask != 0L) {
                        if (firstValidated) {
                            flags |= 0x2000000000000000L;
                        } else {
                            flags |= 0x1000000000000000L;
                        }
                    }
                } else {
                    firstValidated = false;
                }
                // The third field uses the state's ssnValidated flag and records its outcome in
                // the second word: 32 when validated, 16 when not.
                long thirdMask = flags & 0x81040168L;
                if (thirdMask != 0L) {
                    if (viewState != null) {
                        thirdValidated = viewState.ssnValidated;
                    } else {
                        thirdValidated = false;
                    }
                    if (thirdMask != 0L) {
                        flags1 |= thirdValidated ? 32L : 16L;
                    }
                } else {
                    thirdValidated = false;
                }
                // dependentHidden records 0x2000000000000 or 0x1000000000000. The second one later
                // makes the pass read submitMode, because both decide the dependent container's
                // visibility.
                long dependentMask = flags & 0x804c0028L;
                if (dependentMask != 0L) {
                    if (viewState != null) {
                        dependentHidden = viewState.dependentHidden;
                    } else {
                        dependentHidden = false;
                    }
                    if (dependentMask != 0L) {
                        if (dependentHidden) {
                            flags |= 0x2000000000000L;
                        } else {
                            flags |= 0x1000000000000L;
                        }
                    }
                } else {
                    dependentHidden = false;
                }
                // Zip outcome bits are 35184372088832 (bit 45) when validated and 17592186044416
                // (bit 44) when not.
                long zipMask = flags & 0x88040528L;
                if (zipMask != 0L) {
                    if (viewState != null) {
                        zipValidated = viewState.zipValidated;
                    } else {
                        zipValidated = false;
                    }
                    if (zipMask != 0L) {
                        flags |= zipValidated ? 35184372088832L : 17592186044416L;
                    }
                } else {
                    zipValidated = false;
                }
                // Birth date outcome: bit 41 (0x20000000000) when validated. That bit later
                // triggers the read of BIRTH_DATE_EMPTY from the error list.
                long birthDateMask = flags & 0x8084002aL;
                if (birthDateMask != 0L) {
                    if (viewState != null) {
                        birthDateValidated = viewState.birthDateValidated;
                    } else {
                        birthDateValidated = false;
                    }
                    if (birthDateMask != 0L) {
                        if (birthDateValidated) {
                            flags |= 0x20000000000L;
                        } else {
                            flags |= 0x10000000000L;
                        }
                    }
                } else {
                    birthDateValidated = false;
                }
                // City outcome goes into the second word: 8 when validated, 4 when not.
                long cityMask = flags & 0x84050128L;
                if (cityMask != 0L) {
                    if (viewState != null) {
                        cityValidated = viewState.cityValidated;
                    } else {
                        cityValidated = false;
                    }
                    if (cityMask != 0L) {
                        flags1 = cityValidated ? flags1 | 8L : flags1 | 4L;
                    }
                } else {
                    cityValidated = false;
                }
                // Submit mode sets bit 39 when true and bit 38 when false.
                long submitMask = flags & 0x800c0028L;
                if (submitMask != 0L) {
                    if (viewState != null) {
                        submitMode = viewState.submitMode;
                    } else {
                        submitMode = false;
                    }
                    if (submitMask != 0L) {
                        flags |= submitMode ? 549755813888L : 274877906944L;
                    }
                    // Picks the button label through the button's resources: the submit string in
                    // submit mode, the save string otherwise.
                    saveText = button.getResources()
                            .getString(submitMode ? com.tds.fismobile.R.string.submit : com.tds.fismobile.R.string.save);
                } else {
                    saveText = null;
                    submitMode = false;
                }
                // The second field reads the state's lastNameValidated; bit 53 when validated, bit
                // 52 when not.
                long secondMask = flags & 0x80244128L;
                if (secondMask != 0L) {
                    if (viewState != null) {
                        secondValidated = viewState.lastNameValidated;
                    } else {
                        secondValidated = false;
                    }
                    if (secondMask != 0L) {
                        flags |= secondValidated ? 9007199254740992L : 4503599627370496L;
                    }
                } else {
                    secondValidated = false;
                }
                long addressMask = flags & 0x8206012cL;
                if (addressMask != 0L) {
                    if (viewState != null) {
                        addressValidated = viewState.addressValidated;
                    } else {
                        addressValidated = false;
                    }
                    if (addressMask != 0L) {
                        if (addressValidated) {
                            flags |= 0x80000000000000L;
                        } else {
                            flags |= 0x40000000000000L;
                        }
                    }
                } else {
                    addressValidated = false;
                }
            } else {
                saveText = null;
                viewState = null;
                submitMode = false;
                birthDateValidated = false;
                thirdValidated = false;
                dependentHidden = false;
                firstValidated = false;
                zipValidated = false;
                cityValidated = false;
                secondValidated = false;
                addressValidated = false;
            }
            if ((flags & 0xf006bb94L) != 0L) {
                if (viewModel != null) {
                    form = viewModel.form;
                } else {
                    form = null;
                }
                updateRegistration(8, form);
                if ((flags & 0x80040300L) != 0L) {
                    if (form != null) {
                        firstField = form.firstField;
                    } else {
                        firstField = null;
                    }
                    androidx.databinding.ObservableField text;
                    if (firstField != null) {
                        text = firstField.text;
                    } else {
                        text = null;
                    }
                    updateRegistration(9, text);
                    if (text != null) {
                        firstText = (String) text.get();
                    } else {
                        firstText = null;
                    }
                } else {
                    firstField = null;
                    firstText = null;
                }
                // Birth date text is an empty string when the form has none, and otherwise
                // DateUtils' medium date format.
                if ((flags & 0x80040100L) != 0L && form != null) {
                    Date birthDate = form.getBirthDate();
                    if (birthDate == null) {
                        birthDateText = "";
                    } else {
                        birthDateText = DateUtils.formatMediumDate(birthDate);
                    }
                } else {
                    birthDateText = null;
                }
                // contactText shows form.getNameSuffix(). Besides the usual bits, bit 0x10000000,
                // set by u(8, 29), refreshes it.
                if ((flags & 0x90040100L) != 0L && form != null) {
                    contactInfo = form.getNameSuffix();
                } else {
                    contactInfo = null;
                }
                if ((flags & 0x80060904L) != 0L) {
                    if (form != null) {
                        addressLine1Field = form.addressLine1Field;
                    } else {
                        addressLine1Field = null;
                    }
                    long addressErrorMask = flags & 0x80060104L;
                    if (addressErrorMask != 0L) {
                        if (addressLine1Field != null) {
                            addressLine1ErrorFlag = addressLine1Field.showError;
                        } else {
                            addressLine1ErrorFlag = null;
                        }
                        updateRegistration(2, addressLine1ErrorFlag);
                        if (addressLine1ErrorFlag != null) {
                            addressLine1Error = addressLine1ErrorFlag.get();
                        } else {
                            addressLine1Error = false;
                        }
                        if (addressErrorMask != 0L) {
                            flags |= addressLine1Error ? Long.MIN_VALUE : 4611686018427387904L;
                        }
                    } else {
                        addressLine1ErrorFlag = null;
                        addressLine1Error = false;
                    }
                    if ((flags & 0x80040900L) != 0L) {
                        androidx.databinding.ObservableField text;
                        if (addressLine1Field != null) {
                            text = addressLine1Field.text;
                        } else {
                            text = null;
                        }
                        updateRegistration(11, text);
                        if (text != null) {
                            addressLine1Text = (String) text.get();
                        } else {
                            addressLine1Text = null;
                        }
                    } else {
                        addressLine1Text = null;
                    }
                } else {
                    addressLine1Text = null;
                    addressLine1Field = null;
                    addressLine1ErrorFlag = null;
                    addressLine1Error = false;
                }
                // Relationship label is the string resource chosen by
                // ProfileFormatter.relationLabelRes, looked up through the root view's context, or
                // an empty string when no relationship is set. Bit 0x20000000, set by u(8, 12),
                // also refreshes it.
                if ((flags & 0xa0040100L) != 0L) {
                    EmployeeRelationEnum relation;
                    if (form != null) {
                        relation = form.getRelationship();
                    } else {
                        relation = null;
                    }
                    Context context = getRoot().getContext();
                    if (relation != null) {
                        relationshipName = context.getString(ProfileFormatter.relationLabelRes(relation));
                    } else {
                        relationshipName = null;
                    }
                    if (relationshipName == null) {
                        relationshipName = "";
                    }
                } else {
                    relationshipName = null;
                }
                // State name comes from DialogUtils.getStateName with the form's state code,
                // passing null when there is no form. Bit 0x40000000, set by u(8, 79), also
                // refreshes it.
                if ((0xc0040100L & flags) != 0L) {
                    String stateCode = form != null ? form.getStateCode() : null;
                    stateName = DialogUtils.getStateName(getRoot().getContext(), stateCode);
                } else {
                    stateName = null;
                }
                if ((flags & 0x80040110L) != 0L) {
                    if (form != null) {
                        cityField = form.cityField;
                    } else {
                        cityField = null;
                    }
                    androidx.databinding.ObservableField text;
                    if (cityField != null) {
                        text = cityField.text;
                    } else {
                        text = null;
                    }
                    updateRegistration(4, text);
                    if (text != null) {
                        cityText = (String) text.get();
                    } else {
                        cityText = null;
                    }
                } else {
                    cityText = null;
                    cityField = null;
                }
                if ((flags & 0x80040180L) != 0L) {
                    if (form != null) {
                        thirdField = form.thirdField;
                    } else {
                        thirdField = null;
                    }
                    androidx.databinding.ObservableField text;
                    if (thirdField != null) {
                        text = thirdField.text;
                    } else {
                        text = null;
                    }
                    updateRegistration(7, text);
                    if (text != null) {
                        thirdText = (String) text.get();
                    } else {
                        thirdText = null;
                    }
                } else {
                    thirdText = null;
                    thirdField = null;
                }
                if ((flags & 0x80042100L) != 0L) {
                    if (form != null) {
                        addressLine2Field = form.addressLine2Field;
                    } else {
                        addressLine2Field = null;
                    }
                    androidx.databinding.ObservableField text;
                    if (addressLine2Field != null) {
                        text = addressLine2Field.text;
                    } else {
                        text = null;
                    }
                    updateRegistration(13, text);
                    if (text != null) {
                        addressLine2Text = (String) text.get();
                    } else {
                        addressLine2Text = null;
                    }
                } else {
                    addressLine2Text = null;
                    addressLine2Field = null;
                }
                if ((flags & 0x80041100L) != 0L) {
                    if (form != null) {
                        zipField = form.zipField;
                    } else {
                        zipField = null;
                    }
                    androidx.databinding.ObservableField text;
                    if (zipField != null) {
                        text = zipField.text;
                    } else {
                        text = null;
                    }
                    updateRegistration(12, text);
                    if (text != null) {
                        zipText = (String) text.get();
                    } else {
                        zipText = null;
                    }
                } else {
                    zipText = null;
                    zipField = null;
                }
                if ((flags & 0x80048100L) != 0L) {
                    if (form != null) {
                        secondField = form.secondField;
                    } else {
                        secondField = null;
                    }
                    androidx.databinding.ObservableField text;
                    if (secondField != null) {
                        text = secondField.text;
                    } else {
                        text = null;
                    }
                    updateRegistration(15, text);
                    if (text != null) {
                        secondText = (String) text.get();
                    } else {
                        secondText = null;
                    }
                } else {
                    secondField = null;
                    secondText = null;
                }
            } else {
                secondText = null;
                cityText = null;
                addressLine1Text = null;
                addressLine2Text = null;
                relationshipName = null;
                firstField = null;
                zipField = null;
                zipText = null;
                addressLine1Field = null;
                addressLine1ErrorFlag = null;
                stateName = null;
                thirdField = null;
                thirdText = null;
                addressLine2Field = null;
                secondField = null;
                addressLine1Error = false;
                birthDateText = null;
                contactInfo = null;
                firstText = null;
                form = null;
                cityField = null;
            }
        } else {
            secondText = null;
            cityText = null;
            addressLine1Text = null;
            addressLine2Text = null;
            birthDateText = null;
            contactInfo = null;
            relationshipName = null;
            saveText = null;
            firstText = null;
            viewState = null;
            form = null;
            cityField = null;
            firstField = null;
            zipField = null;
            errors = null;
            zipText = null;
            addressLine1Field = null;
            addressLine1ErrorFlag = null;
            stateName = null;
            thirdField = null;
            thirdText = null;
            addressLine2Field = null;
            secondField = null;
            relationshipEmpty = false;
            stateEmpty = false;
            secondValidated = false;
            addressValidated = false;
            submitMode = false;
            birthDateValidated = false;
            thirdValidated = false;
            dependentHidden = false;
            zipValidated = false;
            cityValidated = false;
            firstValidated = false;
            addressLine1Error = false;
        }
        boolean birthDateEmpty;
        // The error list is read for the birth date only when the date was validated (bit 41). It
        // is registered again under local id 1, so it stays observed on this path even when the
        // earlier errors branch did not run.
        if ((flags & 0x20000000000L) != 0L) {
            if (viewModel != null) {
                errors = viewModel.activeErrors;
            }
            updateRegistration(1, errors);
            if (errors != null) {
                birthDateEmpty = errors.contains(DependentError.BIRTH_DATE_EMPTY);
            } else {
                birthDateEmpty = false;
            }
        } else {
            birthDateEmpty = false;
        }
        boolean thirdError;
        boolean cityError;
        boolean firstError;
        boolean zipError;
        boolean secondError;
        // The error-flag phase runs only when some field was validated: bits 61, 55, 53 or 45, or
        // second-word bits 8 or 32. Each field's showError is read only when that field was
        // validated.
        if ((flags & 0x20a0200000000000L) == 0L && (flags1 & 0x28L) == 0L) {
            secondError = false;
            thirdError = false;
            cityError = false;
            firstError = false;
            zipError = false;
        } else {
            if (viewModel != null) {
                form = viewModel.form;
            }
            updateRegistration(8, form);
            // First field's showError is observed under local id 0; a change to it sets bit 1
            // through u.
            if ((flags & 0x2000000000000000L) != 0L) {
                if (form != null) {
                    firstField = form.firstField;
                }
                ErrorFlag errorFlag;
                if (firstField != null) {
                    errorFlag = firstField.showError;
                } else {
                    errorFlag = null;
                }
                updateRegistration(0, errorFlag);
                if (errorFlag != null) {
                    firstError = errorFlag.get();
                } else {
                    firstError = false;
                }
            } else {
                firstError = false;
            }
            if ((flags & 0x80000000000000L) != 0L) {
                if (form != null) {
                    addressLine1Field = form.addressLine1Field;
                }
                if (addressLine1Field != null) {
                    addressLine1ErrorFlag = addressLine1Field.showError;
                }
                updateRegistration(2, addressLine1ErrorFlag);
                if (addressLine1ErrorFlag != null) {
                    addressLine1Error = addressLine1ErrorFlag.get();
                }
                if ((flags & 0x80060104L) != 0L) {
                    flags |= addressLine1Error ? Long.MIN_VALUE : 4611686018427387904L;
                }
            }
            // City's showError is observed under local id 16, the third field's under 6, zip's
            // under 10 and the second field's under 14.
            if ((flags1 & 8L) != 0L) {
                if (form != null) {
                    cityField = form.cityField;
                }
                ErrorFlag errorFlag;
                if (cityField != null) {
                    errorFlag = cityField.showError;
                } else {
                    errorFlag = null;
                }
                updateRegistration(16, errorFlag);
                if (errorFlag != null) {
                    cityError = errorFlag.get();
                } else {
                    cityError = false;
                }
            } else {
                cityError = false;
            }
            if ((flags1 & 0x20L) != 0L) {
                if (form != null) {
                    thirdField = form.thirdField;
                }
                ErrorFlag errorFlag;
                if (thirdField != null) {
                    errorFlag = thirdField.showError;
                } else {
                    errorFlag = null;
                }
                updateRegistration(6, errorFlag);
                if (errorFlag != null) {
                    thirdError = errorFlag.get();
                } else {
                    thirdError = false;
                }
            } else {
                thirdError = false;
            }
            if ((flags & 0x200000000000L) != 0L) {
                if (form != null) {
                    zipField = form.zipField;
                }
                ErrorFlag errorFlag;
                if (zipField != null) {
                    errorFlag = zipField.showError;
                } else {
                    errorFlag = null;
                }
                updateRegistration(10, errorFlag);
                if (errorFlag != null) {
                    zipError = errorFlag.get();
                } else {
                    zipError = false;
                }
            } else {
                zipError = false;
            }
            if ((flags & 0x20000000000000L) != 0L) {
                if (form != null) {
                    secondField = form.secondField;
                }
                ErrorFlag errorFlag;
                if (secondField != null) {
                    errorFlag = secondField.showError;
                } else {
                    errorFlag = null;
                }
                updateRegistration(14, errorFlag);
                if (errorFlag != null) {
                    secondError = errorFlag.get();
                } else {
                    secondError = false;
                }
            } else {
                secondError = false;
            }
        }
        // When the dependent is not hidden (bit 48), submit mode is read here too, because the
        // submit mask may not have hit. For example, u(5, 45) sets only 0x400000, which is in the
        // dependent mask but not the submit mask. This read is what still hides the container in
        // submit mode.
        if ((flags & 0x1000000000000L) != 0L) {
            if (viewState != null) {
                submitMode = viewState.submitMode;
            }
            if ((flags & 0x800c0028L) != 0L) {
                flags |= !submitMode ? 274877906944L : 549755813888L;
            }
        }
        // The birth date marker shows only when the date was validated and BIRTH_DATE_EMPTY is in
        // the error list; validated with an empty list gives false.
        boolean showBirthDateError = (flags & 0x8084002aL) != 0L ? birthDateValidated && birthDateEmpty : false;
        long zipErrorMask = flags & 0x88040528L;
        // Each field keeps its error only when it was validated; otherwise the raw showError value
        // is cleared. A bit records the final outcome (zip: bit 35 shown, bit 34 not), and that
        // bit decides whether the field's message resource is looked up.
        if (zipErrorMask != 0L) {
            if (!zipValidated) {
                zipError = false;
            }
            if (zipErrorMask != 0L) {
                flags |= zipError ? 34359738368L : 17179869184L;
            }
        } else {
            zipError = false;
        }
        int dependentVisibility;
        // The dependent container is GONE when hidden or in submit mode, and VISIBLE otherwise.
        // When its mask did not hit, the value is not written.
        if ((flags & 0x804c0028L) != 0L && (dependentHidden || submitMode)) {
            dependentVisibility = View.GONE;
        } else {
            dependentVisibility = View.VISIBLE;
        }
        long secondErrorMask = flags & 0x80244128L;
        if (secondErrorMask != 0L) {
            if (!secondValidated) {
                secondError = false;
            }
            if (secondErrorMask != 0L) {
                flags |= secondError ? 8589934592L : 4294967296L;
            }
        } else {
            secondError = false;
        }
        long addressLine1ErrorMask = flags & 0x8206012cL;
        boolean showAddressLine1Error;
        if (addressLine1ErrorMask != 0L) {
            if (addressValidated) {
                showAddressLine1Error = addressLine1Error;
            } else {
                showAddressLine1Error = false;
            }
            if (addressLine1ErrorMask != 0L) {
                flags |= showAddressLine1Error ? 8796093022208L : 4398046511104L;
            }
        } else {
            showAddressLine1Error = false;
        }
        long firstErrorMask = flags & 0x80140129L;
        if (firstErrorMask != 0L) {
            if (!firstValidated) {
                firstError = false;
            }
            if (firstErrorMask != 0L) {
                flags |= firstError ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            firstError = false;
        }
        long cityErrorMask = flags & 0x84050128L;
        if (cityErrorMask != 0L) {
            if (!cityValidated) {
                cityError = false;
            }
            if (cityErrorMask != 0L) {
                flags |= cityError ? 144115188075855872L : 72057594037927936L;
            }
        } else {
            cityError = false;
        }
        long thirdErrorMask = flags & 0x81040168L;
        if (thirdErrorMask != 0L) {
            if (!thirdValidated) {
                thirdError = false;
            }
            if (thirdErrorMask != 0L) {
                flags |= thirdError ? 137438953472L : 68719476736L;
            }
        } else {
            thirdError = false;
        }
        int firstErrorRes;
        int secondErrorRes;
        int cityErrorRes;
        boolean addressLine2Error;
        int zipErrorRes;
        int thirdErrorRes;
        if ((flags & 0x4208042a00000000L) != 0L) {
            if (viewModel != null) {
                form = viewModel.form;
            }
            updateRegistration(8, form);
            firstErrorRes = (flags & 0x8000000000000L) != 0L && form != null ? form.firstFieldErrorRes() : 0;
            secondErrorRes = (flags & 0x200000000L) != 0L && form != null ? form.secondFieldErrorRes() : 0;
            cityErrorRes = (flags & 0x200000000000000L) != 0L && form != null ? form.cityErrorRes() : 0;
            if ((flags & 0x4000040000000000L) != 0L) {
                if (form != null) {
                    addressLine2Field = form.addressLine2Field;
                }
                ErrorFlag errorFlag;
                if (addressLine2Field != null) {
                    errorFlag = addressLine2Field.showError;
                } else {
                    errorFlag = null;
                }
                updateRegistration(17, errorFlag);
                if (errorFlag != null) {
                    addressLine2Error = errorFlag.get();
                } else {
                    addressLine2Error = false;
                }
            } else {
                addressLine2Error = false;
            }
            zipErrorRes = (flags & 0x800000000L) != 0L && form != null ? form.zipErrorRes() : 0;
            if ((flags & 0x2000000000L) != 0L && form != null) {
                thirdErrorRes = form.thirdFieldErrorRes();
            } else {
                thirdErrorRes = 0;
            }
        } else {
            addressLine2Error = false;
            zipErrorRes = 0;
            firstErrorRes = 0;
            secondErrorRes = 0;
            cityErrorRes = 0;
            thirdErrorRes = 0;
        }
        // A message looked up above is dropped to 0 when that field's error ended up hidden, so
        // the row binder receives 0 whenever no error should show.
        if ((flags & 0x80244128L) == 0L || !secondError) {
            secondErrorRes = 0;
        }
        if ((flags & 0x88040528L) == 0L || !zipError) {
            zipErrorRes = 0;
        }
        if ((flags & 0x81040168L) == 0L || !thirdError) {
            thirdErrorRes = 0;
        }
        long addressVisibilityMask = flags & 0x8206012cL;
        int addressErrorVisibility;
        if (addressVisibilityMask != 0L) {
            boolean showAddressError;
            if (showAddressLine1Error) {
                showAddressError = true;
            } else {
                showAddressError = addressLine2Error;
            }
            if (addressVisibilityMask != 0L) {
                flags |= showAddressError ? 140737488355328L : 70368744177664L;
            }
            addressErrorVisibility = showAddressError ? View.VISIBLE : View.GONE;
        } else {
            // This 0 is never written, because the visibility write below uses the same mask.
            addressErrorVisibility = 0;
        }
        if ((flags & 0x80140129L) == 0L || !firstError) {
            firstErrorRes = 0;
        }
        if ((flags & 0x84050128L) == 0L || !cityError) {
            cityErrorRes = 0;
        }
        long addressErrorTextMask = flags & 0x80060104L;
        if (addressErrorTextMask != 0L) {
            if (addressLine1Error) {
                addressLine2Error = true;
            }
            if (addressErrorTextMask != 0L) {
                flags |= addressLine2Error ? 576460752303423488L : 288230376151711744L;
            }
        } else {
            addressLine2Error = false;
        }
        int addressErrorRes = (flags & 0x800000000000000L) != 0L && form != null ? form.addressErrorRes() : 0;
        long addressTextMask = flags & 0x80060104L;
        int addressErrorText = addressTextMask != 0L
                ? addressLine2Error ? addressErrorRes : com.tds.fismobile.R.string.empty
                : 0;
        if ((flags & 0x8084002aL) != 0L) {
            // From here on each view is written only when its mask hit; the values above are
            // meaningful only under those same masks.
            nameRow.setErrorVisible(showBirthDateError);
        }
        if ((flags & 0x800c0028L) != 0L) {
            TextViewBindingAdapter.setText(button, saveText);
        }
        if ((flags & 0x81040168L) != 0L) {
            ProfileRowBinder.updateErrorText(inputRow, thirdErrorRes);
        }
        if ((0x80040900L & flags) != 0L) {
            TextViewBindingAdapter.setText(editText, addressLine1Text);
        }
        // Inverse listeners and the click handler are attached only when bit 31 is set, as after
        // n; passes started by other bits leave them as they are.
        if ((0x80000000L & flags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, addressLine1Listener);
            TextViewBindingAdapter.setTextWatcher(editText2, null, null, null, addressLine2Listener);
            TextViewBindingAdapter.setTextWatcher(editText3, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(editText4, null, null, null, firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(editText5, null, null, null, secondFieldListener);
            useProfileAddressButton.setOnClickListener(useProfileAddressListener);
            TextViewBindingAdapter.setTextWatcher(editText6, null, null, null, thirdFieldListener);
            TextViewBindingAdapter.setTextWatcher(editText7, null, null, null, zipListener);
        }
        if ((0x80042100L & flags) != 0L) {
            TextViewBindingAdapter.setText(editText2, addressLine2Text);
        }
        if ((flags & 0x80040100L) != 0L) {
            TextViewBindingAdapter.setText(textView, birthDateText);
        }
        if ((flags & 0x804c0028L) != 0L) {
            labeledContainer.setVisibility(dependentVisibility);
        }
        if ((0x80040110L & flags) != 0L) {
            TextViewBindingAdapter.setText(editText3, cityText);
        }
        if ((flags & 0x84050128L) != 0L) {
            ProfileRowBinder.updateErrorText(inputRow2, cityErrorRes);
        }
        // Both error markers come from the error list: labeledContainer2 from STATE_EMPTY and
        // relationshipContainer from RELATIONSHIP_EMPTY.
        if ((flags & 0x80040002L) != 0L) {
            labeledContainer2.setErrorVisible(stateEmpty);
            relationshipContainer.setErrorVisible(relationshipEmpty);
        }
        if ((flags & 0x80040300L) != 0L) {
            TextViewBindingAdapter.setText(editText4, firstText);
        }
        if ((flags & 0x80140129L) != 0L) {
            ProfileRowBinder.updateErrorText(inputRow3, firstErrorRes);
        }
        if ((0x80048100L & flags) != 0L) {
            TextViewBindingAdapter.setText(editText5, secondText);
        }
        if ((flags & 0x80244128L) != 0L) {
            ProfileRowBinder.updateErrorText(inputRow4, secondErrorRes);
        }
        // statusText receives a resource id, either the address message or the empty string, and
        // setText(int) resolves it.
        if (addressTextMask != 0L) {
            statusText.setText(addressErrorText);
        }
        if ((flags & 0x8206012cL) != 0L) {
            statusText.setVisibility(addressErrorVisibility);
        }
        if ((flags & 0x90040100L) != 0L) {
            TextViewBindingAdapter.setText(contactText, contactInfo);
        }
        if ((0xa0040100L & flags) != 0L) {
            TextViewBindingAdapter.setText(textView2, relationshipName);
        }
        if ((0x80040180L & flags) != 0L) {
            TextViewBindingAdapter.setText(editText6, thirdText);
        }
        if ((0xc0040100L & flags) != 0L) {
            TextViewBindingAdapter.setText(textView3, stateName);
        }
        if ((0x80041100L & flags) != 0L) {
            TextViewBindingAdapter.setText(editText7, zipText);
        }
        if ((flags & 0x88040528L) != 0L) {
            ProfileRowBinder.updateErrorText(inputRow5, zipErrorRes);
        }
    }

    /**
     * Reports whether any bit is pending in either word, reading them under the same lock that e
     * uses to clear them.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags == 0L && dirtyFlags1 == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Requests a full rebind by replacing any pending bits with bit 31 alone and clearing the
     * second word. Nothing is lost by replacing them, because bit 31 is in every view-write mask
     * and is the only bit that attaches the listeners.
     */
    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 2147483648L;
            dirtyFlags1 = 0L;
        }
        x();
    }

    /**
     * Turns a change notification into a dirty bit. localFieldId is the id given at registration
     * in e, and fieldId 0 marks bit 1 << localFieldId. The LiveData (3), view state (5) and form
     * (8) also map some property ids to bits 19 to 30, so one property change recomputes only the
     * values whose masks contain that bit. Any pair not listed returns false and marks nothing.
     */
    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else if (fieldId == 31) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else if (fieldId == 39) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000L;
                    }
                } else if (fieldId == 49) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000L;
                    }
                } else if (fieldId == 45) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000L;
                    }
                } else if (fieldId == 31) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                } else if (fieldId == 20) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000L;
                    }
                } else if (fieldId == 78) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000000L;
                    }
                } else if (fieldId == 13) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000000L;
                    }
                } else if (fieldId == 21) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000000L;
                    }
                } else if (fieldId == 87) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else if (fieldId == 29) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000000L;
                    }
                } else if (fieldId == 12) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000000L;
                    }
                } else if (fieldId == 79) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // e registers no local id above 17, so any other id is reported as unhandled.
            default:
                return false;
        }
    }
}
