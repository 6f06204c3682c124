/*
 * Binds a dependent-details editing form to its view model with Android data binding.
 * executeBindings copies values into the inflated views: the form's FormValidator values, their
 * validity flags and the view model's error list. A set of InverseBindingListeners copies edited
 * text and the checkbox state back into the form. The shared state is one long bit mask,
 * dirtyFlags: onFieldChange, setViewModel and invalidateAll set bits under a lock, and
 * executeBindings snapshots and clears it, then runs only the sections whose masks overlap the
 * snapshot. Each observable a section reads is registered under a local field id, and that id
 * decides which bit onFieldChange sets later.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;
import com.tds.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.forms.CanSubmitField;
import app.forms.FormValidator;
import app.profile.coroutines.DependentDetailsViewModel;
import app.profile.coroutines.DependentError;
import app.profile.ui.ProfileRowBinder;
import app.ui.clicks.IndexClickListener;
import app.util2.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Acts as its own IndexCallback so that the two IndexClickListeners built in the constructor can
 * call back into onSelected with their index. Twenty views go to the EditProfileBinding3
 * constructor; the other ten are held in the final fields declared here.
 */
public final class ProfileEditorBinding extends EditProfileBinding3 implements IndexClickListener.IndexCallback {

    /**
     * Maps six layout view ids to slots 25–30 of the 31-entry array that mapBindings fills. The
     * private constructor reads those slots for the scroll view, the two address wrappers, the two
     * state containers and the save button. The static block fills it once, before any instance is
     * built.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Each of these view fields is assigned once in the private constructor from a fixed slot of
     * the bindings array; for example, the checkbox comes from slot 13 and the primary button from
     * slot 3.
     */
    public final CheckBox sameAsShippingCheckBox;
    public final LinearLayout shippingAddressContainer;
    public final Button secondaryButton;
    public final TextView shippingAddressErrorView;
    public final HorizontalLabeledContainerView shippingStateContainer;
    public final TextView shippingStateText;
    public final Button primaryButton;
    public final TextView addressErrorView;
    public final HorizontalLabeledContainerView stateContainer;
    /**
     * Receives the state name that executeBindings derives from form.getState() through
     * DialogUtils.getStateName, not a value typed by the user.
     */
    public final TextView addressLine1Input;
    /**
     * One inverse listener per editable view. Each reads its view's current text or checked state
     * and writes it into a field of viewModel.form. The constructor fixes the field each one
     * writes; firstNameListener, for instance, writes into addressLine1.
     */
    public final InverseBindingListener firstNameListener;
    public final InverseBindingListener middleNameListener;
    public final InverseBindingListener phoneListener;
    public final InverseBindingListener emailListener;
    public final InverseBindingListener sameAsShippingListener;
    /**
     * Click listeners for primaryButton and secondaryButton. They carry the indexes 1 and 2 that
     * onSelected switches on, and executeBindings attaches them only on a full rebind.
     */
    public final IndexClickListener primaryClickListener;
    public final IndexClickListener secondaryClickListener;
    public final InverseBindingListener addressListener;
    public final InverseBindingListener cityListener;
    public final InverseBindingListener zipListener;
    public final InverseBindingListener countryListener;
    public final InverseBindingListener ssnListener;
    /**
     * Pending-change mask, shared between the observable callbacks and executeBindings and guarded
     * by synchronized(this). Local field id n sets 1 << n for ids 0–19, so id 9 gives 0x200 and id
     * 19 gives 0x80000. The bits 0x200000, 0x400000 and 0x800000 stand for the form's state,
     * shippingDiffers and shippingState properties, 0x100000 for a new view model and 0x1000000
     * for a full rebind. The starting value -1 sets every bit, so hasPendingBindings reports true
     * until the constructor's invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;
    static {
        // These slot numbers must match the indexes the private constructor casts; adding a view
        // located by id means changing both places and the array size 31 passed to mapBindings.
        viewIdToIndex.put(R.id.scroll_view, 25);
        viewIdToIndex.put(R.id.address_wrapper, 26);
        viewIdToIndex.put(R.id.state, 27);
        viewIdToIndex.put(R.id.shipping_address_wrapper, 28);
        viewIdToIndex.put(R.id.shippingState, 29);
        viewIdToIndex.put(R.id.button_save, 30);
    }

    /**
     * Builds the bindings array first, through mapViews, and hands it to the private constructor.
     * That constructor needs the array in order to pass views to the superclass constructor before
     * any field here can be assigned.
     */
    public ProfileEditorBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapViews(bindingComponent, view));
    }

    /**
     * Casts each array slot to the view type expected there, so a layout whose view at a slot has
     * a different class fails here with a ClassCastException. It ends by creating the inverse and
     * click listeners and calling invalidateAll, which schedules the first full binding pass.
     */
    private ProfileEditorBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives twenty views in a fixed order. The slots used here, the slots
        // assigned to fields below and slot 0 (the root LinearLayout, which only has its tag
        // cleared) together cover all 31 entries, 0 to 30.
        super(bindingComponent, view,
                (EditText) bindings[4],
                (EditText) bindings[5],
                (LinearLayout) bindings[26],
                (Button) bindings[30],
                (EditText) bindings[8],
                (EditProfileInputRow) bindings[7],
                (EditText) bindings[2],
                (EditProfileInputRow) bindings[1],
                (ScrollView) bindings[25],
                (EditText) bindings[16],
                (EditText) bindings[17],
                (LinearLayout) bindings[28],
                (EditText) bindings[20],
                (EditProfileInputRow) bindings[19],
                (ArrowedContainerView) bindings[29],
                (EditText) bindings[24],
                (EditProfileInputRow) bindings[23],
                (ArrowedContainerView) bindings[27],
                (EditText) bindings[12],
                (EditProfileInputRow) bindings[11]
        );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // stay on the views once binding has taken over.
        this.firstNameInput.setTag(null);
        this.middleNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneRow.setTag(null);
        this.emailInput.setTag(null);
        this.emailRow.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.addressLine1Input = (TextView) bindings[10]; // TextView
        this.addressLine1Input.setTag(null);
        this.sameAsShippingCheckBox = (CheckBox) bindings[13]; // CheckBox
        this.sameAsShippingCheckBox.setTag(null);
        this.shippingAddressContainer = (LinearLayout) bindings[14]; // LinearLayout
        this.shippingAddressContainer.setTag(null);
        this.secondaryButton = (Button) bindings[15]; // Button
        this.secondaryButton.setTag(null);
        this.shippingAddressErrorView = (TextView) bindings[18]; // TextView
        this.shippingAddressErrorView.setTag(null);
        this.shippingStateContainer = (HorizontalLabeledContainerView) bindings[21]; // HorizontalLabeledContainerView
        this.shippingStateContainer.setTag(null);
        this.shippingStateText = (TextView) bindings[22]; // TextView
        this.shippingStateText.setTag(null);
        this.primaryButton = (Button) bindings[3]; // Button
        this.primaryButton.setTag(null);
        this.addressErrorView = (TextView) bindings[6]; // TextView
        this.addressErrorView.setTag(null);
        this.stateContainer = (HorizontalLabeledContainerView) bindings[9]; // HorizontalLabeledContainerView
        this.stateContainer.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.zipInput.setTag(null);
        this.zipRow.setTag(null);
        this.countryInput.setTag(null);
        this.countryRow.setTag(null);
        this.ssnInput.setTag(null);
        this.ssnRow.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the data binding
        // library can later find the binding from the view.
        view.setTag(com.tds.fismobile.R.id.dataBinding, this);
        // Fires through the text watcher that executeBindings installs, and copies
        // firstNameInput's text into form.addressLine1.value. Every link of the chain
        // viewModel.form.addressLine1.value is null-checked, so an edit made while any link is
        // null is dropped rather than stored.
        this.firstNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String firstNameInputText = TextViewBindingAdapter.getTextString(firstNameInput);
                DependentDetailsViewModel viewModel = ProfileEditorBinding.this.viewModel;
                if (viewModel != null) {
                    DependentDetailsViewModel.DependentDetailsForm dependentDetailsForm = viewModel.form;
                    if (dependentDetailsForm != null) {
                        FormValidator<String> formValidator = dependentDetailsForm.addressLine1;
                        if (formValidator != null) {
                            ObservableField<String> value = formValidator.value;
                            if (value != null) {
                                // Setting the ObservableField notifies the callback registered as
                                // local id 13. That marks bit 0x2000, so the next pass reads the
                                // value again and writes it back to firstNameInput.
                                value.set(firstNameInputText);
                            }
                        }
                    }
                }
            }
        };
        // Copies middleNameInput's text into form.addressLine2.value, which is registered as local
        // id 15 (bit 0x8000). It follows the same null-checked chain as firstNameListener.
        this.middleNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String middleNameInputText = TextViewBindingAdapter.getTextString(middleNameInput);
                DependentDetailsViewModel viewModel = ProfileEditorBinding.this.viewModel;
                if (viewModel != null) {
                    DependentDetailsViewModel.DependentDetailsForm dependentDetailsForm = viewModel.form;
                    if (dependentDetailsForm != null) {
                        FormValidator<String> formValidator = dependentDetailsForm.addressLine2;
                        if (formValidator != null) {
                            ObservableField<String> value = formValidator.value;
                            if (value != null) {
                                value.set(middleNameInputText);
                            }
                        }
                    }
                }
            }
        };
        // Copies phoneInput's text into form.city.value, registered as local id 8 (bit 0x100); the
        // same null checks apply.
        this.phoneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String phoneInputText = TextViewBindingAdapter.getTextString(phoneInput);
                DependentDetailsViewModel viewModel = ProfileEditorBinding.this.viewModel;
                if (viewModel != null) {
                    DependentDetailsViewModel.DependentDetailsForm dependentDetailsForm = viewModel.form;
                    if (dependentDetailsForm != null) {
                        FormValidator<String> formValidator = dependentDetailsForm.city;
                        if (formValidator != null) {
                            ObservableField<String> value = formValidator.value;
                            if (value != null) {
                                value.set(phoneInputText);
                            }
                        }
                    }
                }
            }
        };
        // Copies emailInput's text into the FormValidator returned by form.getFirstName(), whose
        // value is registered as local id 11 (bit 0x800). This field is reached through a getter,
        // while the other text listeners read a form field directly.
        this.emailListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String emailInputText = TextViewBindingAdapter.getTextString(emailInput);
                DependentDetailsViewModel viewModel = ProfileEditorBinding.this.viewModel;
                if (viewModel != null) {
                    DependentDetailsViewModel.DependentDetailsForm dependentDetailsForm = viewModel.form;
                    if (dependentDetailsForm != null) {
                        FormValidator<String> formValidator = dependentDetailsForm.getFirstName();
                        if (formValidator != null) {
                            ObservableField<String> value = formValidator.value;
                            if (value != null) {
                                value.set(emailInputText);
                            }
                        }
                    }
                }
            }
        };
        // Copies the checkbox state into the form through setShippingDiffers. No ObservableField
        // sits in between, so the checkbox and shipping container refresh through onFieldChange
        // only if the form reports a change on local id 9: brId 71 gives bit 0x400000 and brId 0
        // gives 0x200.
        this.sameAsShippingListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean sameAsShippingCheckBoxChecked = sameAsShippingCheckBox.isChecked();
                DependentDetailsViewModel viewModel = ProfileEditorBinding.this.viewModel;
                if (viewModel != null) {
                    DependentDetailsViewModel.DependentDetailsForm dependentDetailsForm = viewModel.form;
                    if (dependentDetailsForm != null) {
                        dependentDetailsForm.setShippingDiffers(sameAsShippingCheckBoxChecked);
                    }
                }
            }
        };
        // Copies addressInput's text into form.shippingAddressLine1.value, registered as local id
        // 17 (bit 0x20000).
        this.addressListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String addressInputText = TextViewBindingAdapter.getTextString(addressInput);
                DependentDetailsViewModel viewModel = ProfileEditorBinding.this.viewModel;
                if (viewModel != null) {
                    DependentDetailsViewModel.DependentDetailsForm dependentDetailsForm = viewModel.form;
                    if (dependentDetailsForm != null) {
                        FormValidator<String> formValidator = dependentDetailsForm.shippingAddressLine1;
                        if (formValidator != null) {
                            ObservableField<String> value = formValidator.value;
                            if (value != null) {
                                value.set(addressInputText);
                            }
                        }
                    }
                }
            }
        };
        // Copies cityInput's text into form.shippingAddressLine2.value, registered as local id 10
        // (bit 0x400).
        this.cityListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String cityInputText = TextViewBindingAdapter.getTextString(cityInput);
                DependentDetailsViewModel viewModel = ProfileEditorBinding.this.viewModel;
                if (viewModel != null) {
                    DependentDetailsViewModel.DependentDetailsForm dependentDetailsForm = viewModel.form;
                    if (dependentDetailsForm != null) {
                        FormValidator<String> formValidator = dependentDetailsForm.shippingAddressLine2;
                        if (formValidator != null) {
                            ObservableField<String> value = formValidator.value;
                            if (value != null) {
                                value.set(cityInputText);
                            }
                        }
                    }
                }
            }
        };
        // Copies zipInput's text into form.shippingCity.value, registered as local id 0 (bit 0x1).
        this.zipListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String zipInputText = TextViewBindingAdapter.getTextString(zipInput);
                DependentDetailsViewModel viewModel = ProfileEditorBinding.this.viewModel;
                if (viewModel != null) {
                    DependentDetailsViewModel.DependentDetailsForm dependentDetailsForm = viewModel.form;
                    if (dependentDetailsForm != null) {
                        FormValidator<String> formValidator = dependentDetailsForm.shippingCity;
                        if (formValidator != null) {
                            ObservableField<String> value = formValidator.value;
                            if (value != null) {
                                value.set(zipInputText);
                            }
                        }
                    }
                }
            }
        };
        // Copies countryInput's text into form.shippingZip.value, registered as local id 7 (bit
        // 0x80).
        this.countryListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String countryInputText = TextViewBindingAdapter.getTextString(countryInput);
                DependentDetailsViewModel viewModel = ProfileEditorBinding.this.viewModel;
                if (viewModel != null) {
                    DependentDetailsViewModel.DependentDetailsForm dependentDetailsForm = viewModel.form;
                    if (dependentDetailsForm != null) {
                        FormValidator<String> formValidator = dependentDetailsForm.shippingZip;
                        if (formValidator != null) {
                            ObservableField<String> value = formValidator.value;
                            if (value != null) {
                                value.set(countryInputText);
                            }
                        }
                    }
                }
            }
        };
        // Copies ssnInput's text into form.zip.value, registered as local id 14 (bit 0x4000).
        this.ssnListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String ssnInputText = TextViewBindingAdapter.getTextString(ssnInput);
                DependentDetailsViewModel viewModel = ProfileEditorBinding.this.viewModel;
                if (viewModel != null) {
                    DependentDetailsViewModel.DependentDetailsForm dependentDetailsForm = viewModel.form;
                    if (dependentDetailsForm != null) {
                        FormValidator<String> formValidator = dependentDetailsForm.zip;
                        if (formValidator != null) {
                            ObservableField<String> value = formValidator.value;
                            if (value != null) {
                                value.set(ssnInputText);
                            }
                        }
                    }
                }
            }
        };
        // With index 1 the primary button restores the address fields and calls onSaveSuccess;
        // with index 2 the secondary button restores the shipping fields. Both listeners exist
        // before invalidateAll, so the first pass can attach them.
        this.primaryClickListener = new IndexClickListener(this, 1);
        this.secondaryClickListener = new IndexClickListener(this, 2);
        // Sets dirtyFlags to exactly 0x1000000, replacing the initial -1, and requests a rebind.
        // Every section mask in executeBindings contains that bit, so the first pass reads every
        // value and attaches every listener.
        invalidateAll();
    }

    /**
     * Asks ViewDataBinding.mapBindings to fill a 31-slot array starting from the root view, using
     * viewIdToIndex for the views located by id. No included layouts are passed, hence the null
     * argument.
     */
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdToIndex);
    }

    /**
     * Receives the index given to each IndexClickListener. Only 1 and 2 are handled. Any other
     * index, or a null viewModel, reaches the final return with no effect.
     */
    @Override
    public final void onSelected(int indexNumber) {
        switch (indexNumber) {
            // Restores the five address fields of the form from viewModel.profileUser, then
            // invokes the success callback. This case requires viewModel.form, its address
            // validators and profileUser to be non-null, because they are used without checks.
            case 1: {
                DependentDetailsViewModel viewModel = ProfileEditorBinding.this.viewModel;
                if ((viewModel != null)) {
                    DependentDetailsViewModel.DependentDetailsForm form = viewModel.form;

                    {
                        FormValidator<String> formAddressLine1 = form.addressLine1;

                        {
                            // Setting each value notifies that field's registered callback, so the
                            // matching input is refreshed on the next pass; here addressLine1
                            // reaches firstNameInput through bit 0x2000.
                            formAddressLine1.value.set(viewModel.profileUser.getAddressLine1());
                        }
                    }

                    {
                        FormValidator<String> formAddressLine2 = form.addressLine2;

                        {
                            formAddressLine2.value.set(viewModel.profileUser.getAddressLine2());
                        }
                    }

                    {
                        FormValidator<String> formCity = form.city;

                        {
                            formCity.value.set(viewModel.profileUser.getCity());
                        }
                    }

                    {
                        // The state goes through a setter rather than an ObservableField. The
                        // displayed state name refreshes only when the form reports its state
                        // property (bit 0x200000) or a whole-form change (bit 0x200).
                        form.setState(viewModel.profileUser.getState());
                    }

                    {
                        FormValidator<String> formZip = form.zip;

                        {
                            formZip.value.set(viewModel.profileUser.getZip());
                        }
                    }

                    {
                        // The callback is optional. A null onSaveSuccess skips the call, and the
                        // field values set above stay restored.
                        Function0<Unit> onSaveSuccess = viewModel.onSaveSuccess;
                        if (onSaveSuccess != null) {
                            onSaveSuccess.invoke();
                        }
                    }


                    // Returns at once, so the break below is reached only when viewModel was null.
                    return;
                }
            }
            break;
            // Restores the shipping fields from profileUser under the same non-null requirements
            // as case 1, but calls no success callback.
            case 2: {
                DependentDetailsViewModel viewModel = ProfileEditorBinding.this.viewModel;
                if ((viewModel != null)) {
                    DependentDetailsViewModel.DependentDetailsForm form = viewModel.form;

                    {
                        FormValidator<String> formShippingAddressLine1 = form.shippingAddressLine1;

                        {
                            formShippingAddressLine1.value.set(viewModel.profileUser.getShippingAddressLine1());
                        }
                    }

                    {
                        FormValidator<String> formShippingAddressLine2 = form.shippingAddressLine2;

                        {
                            formShippingAddressLine2.value.set(viewModel.profileUser.getShippingAddressLine2());
                        }
                    }

                    {
                        FormValidator<String> formShippingCity = form.shippingCity;

                        {
                            formShippingCity.value.set(viewModel.profileUser.getShippingAddressCity());
                        }
                    }

                    {
                        // The shipping state also goes through a setter. Its text refreshes on the
                        // shippingState property (bit 0x800000) or a whole-form change.
                        form.setShippingState(viewModel.profileUser.getShippingAddressState());
                    }

                    {
                        FormValidator<String> formShippingZip = form.shippingZip;

                        {
                            formShippingZip.value.set(viewModel.profileUser.getShippingAddressZip());
                        }
                    }

                    return;
                }
            }
            break;
        }
        return;
    }

    /**
     * Runs one binding pass in three phases. First it reads the model values selected by the
     * dirtyFlags snapshot and registers observers on them. Then it derives error texts and
     * visibilities, and finally it pushes the results into the views. Derived bits such as
     * 0x4000000 are ORed only into the local copy, so they steer this pass and are never stored
     * back into the field.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock means a change reported by onFieldChange
        // while this pass runs sets a fresh bit on the field. That bit survives for the next pass
        // instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DependentDetailsViewModel viewModel = ProfileEditorBinding.this.viewModel;
        // These locals start at null, false or 0. Each view setter at the end is guarded by the
        // mask of the section that computes its value, so a skipped section leaves its view
        // untouched. When viewModel or its form is null, these defaults are what the views
        // receive.
        ObservableList<DependentError> errorsObj = null;
        DependentDetailsViewModel.DependentDetailsForm formGet = null;
        boolean viewModelDependentDetailsFormShippingDiffersGet = false;
        int viewModelDependentDetailsFormShippingDiffersGetViewGone = 0;
        boolean viewModelDependentDetailsFormStateGetNameGetIsEmpty = false;
        boolean viewModelDependentDetailsFormShippingStateGetNameGetIsEmpty = false;
        String viewModelDependentDetailsFormShippingStateGetNameGet = null;
        String viewModelDependentDetailsFormStateGetNameGet = null;
        String firstNameValueGetGet = null;
        boolean firstNameValidityGet = false;
        String shippingAddressLine1ValueGetGet = null;
        boolean shippingAddressLine1ValidityGet = false;
        String shippingZipValueGetGet = null;
        boolean shippingZipValidityGet = false;
        String addressLine1ValueGetGet = null;
        boolean addressLine1ValidityGet = false;
        String cityValueGetGet = null;
        boolean cityValidityGet = false;
        FormValidator<String> shippingAddressLine2ValueGet = null;
        String shippingAddressLine2ValueGetGet = null;
        FormValidator<String> addressLine2ValueGet = null;
        String addressLine2ValueGetGet = null;
        String zipValueGetGet = null;
        boolean zipValidityGet = false;
        String shippingCityValueGetGet = null;
        boolean shippingCityValidityGet = false;

        // 0x1ffffff covers every stored bit from 0x1 to 0x1000000, so a snapshot holding none of
        // them skips all model reads.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            // Error-list section: it runs for a full rebind (0x1000000), a new view model
            // (0x100000) or a change in the errors list (0x4, local id 2).
            if ((dirtyFlags & 0x1100004L) != 0) {
                if (viewModel != null) {
                    errorsObj = viewModel.errors;
                }
                // Moves local id 2 onto the current errors list, or unregisters it when the list
                // is null, so later list changes arrive in onFieldChange as bit 0x4.
                updateRegistration(2, errorsObj);
                if (errorsObj != null) {
                    // The two state containers show their errors purely from whether
                    // SHIPPING_STATE_EMPTY and STATE_EMPTY are in this list. With a null list both
                    // flags stay false.
                    viewModelDependentDetailsFormShippingStateGetNameGetIsEmpty = errorsObj.contains(DependentError.SHIPPING_STATE_EMPTY);
                    viewModelDependentDetailsFormStateGetNameGetIsEmpty = errorsObj.contains(DependentError.STATE_EMPTY);
                }
            }

            // Every stored bit except 0x4 leads here, because all remaining sections derive from
            // viewModel.form.
            if ((dirtyFlags & 0x1fffffbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.form
                    formGet = viewModel.form;
                }
                // Local id 9 tracks the form object itself. onFieldChange maps its brId 0 to
                // 0x200, and its state, shippingDiffers and shippingState properties to 0x200000,
                // 0x400000 and 0x800000.
                updateRegistration(9, formGet);

                // shippingDiffers drives both the checkbox and the shipping container. With a null
                // form it stays false, so the container gets View.GONE.
                long shippingDiffersFlags = dirtyFlags & 0x1500200L;
                if (shippingDiffersFlags != 0) {
                    if (formGet != null) {
                        // read viewModel.form.shippingDiffers
                        viewModelDependentDetailsFormShippingDiffersGet = formGet.getShippingDiffers();
                    }
                    if (shippingDiffersFlags != 0) {
                        if (viewModelDependentDetailsFormShippingDiffersGet) {
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                    // 0 is View.VISIBLE, so the shipping container shows only while
                    // shippingDiffers reads true.
                    viewModelDependentDetailsFormShippingDiffersGetViewGone = viewModelDependentDetailsFormShippingDiffersGet ? 0 : View.GONE;
                }

                // firstName section: 0x8 is its validity (local id 3) and 0x800 its value (local
                // id 11). A value-only change (0x800) skips the validity re-read, because 0x800 is
                // not in the validity mask 0x1100208.
                if ((dirtyFlags & 0x1100a08L) != 0) {
                    FormValidator<String> firstNameValueGet = null;
                    if (formGet != null) {
                        // read viewModel.form.firstName
                        firstNameValueGet = formGet.getFirstName();
                    }
                    long firstNameValidityFlags = dirtyFlags & 0x1100208L;
                    if (firstNameValidityFlags != 0) {
                        CanSubmitField firstNameValidity = null;
                        if (firstNameValueGet != null) {
                            firstNameValidity = firstNameValueGet.validity;
                        }
                        updateRegistration(3, firstNameValidity);
                        if (firstNameValidity != null) {
                            firstNameValidityGet = firstNameValidity.get();
                        }
                        if (firstNameValidityFlags != 0) {
                            if (firstNameValidityGet) {
                                // 0x100000000000 is set only when firstName's validity reads true.
                                // It enables the PHONE-rule error text that emailRow receives.
                                dirtyFlags |= 0x100000000000L;
                            } else {
                                dirtyFlags |= 0x80000000000L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0x1100a00L) != 0) {
                        ObservableField<String> firstNameValue = null;
                        if (firstNameValueGet != null) {
                            firstNameValue = firstNameValueGet.value;
                        }
                        updateRegistration(11, firstNameValue);
                        if (firstNameValue != null) {
                            firstNameValueGetGet = firstNameValue.get();
                        }
                    }
                }

                // shippingAddressLine1 section: 0x2 is its validity (local id 1) and 0x20000 its
                // value (local id 17). 0x10000, the line-2 validity bit, also leads here, because
                // the two validities are combined further down.
                if ((dirtyFlags & 0x1130202L) != 0) {
                    FormValidator<String> shippingAddressLine1ValueGet = null;
                    if (formGet != null) {
                        // read viewModel.form.shippingAddressLine1
                        shippingAddressLine1ValueGet = formGet.shippingAddressLine1;
                    }
                    long shippingAddressLine1ValidityFlags = dirtyFlags & 0x1110202L;
                    if (shippingAddressLine1ValidityFlags != 0) {
                        CanSubmitField shippingAddressLine1Validity = null;
                        if (shippingAddressLine1ValueGet != null) {
                            shippingAddressLine1Validity = shippingAddressLine1ValueGet.validity;
                        }
                        updateRegistration(1, shippingAddressLine1Validity);
                        if (shippingAddressLine1Validity != null) {
                            shippingAddressLine1ValidityGet = shippingAddressLine1Validity.get();
                        }
                        if (shippingAddressLine1ValidityFlags != 0) {
                            dirtyFlags |= shippingAddressLine1ValidityGet ? 0x10000000000L : 0x8000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1120200L) != 0) {
                        ObservableField<String> shippingAddressLine1Value = null;
                        if (shippingAddressLine1ValueGet != null) {
                            shippingAddressLine1Value = shippingAddressLine1ValueGet.value;
                        }
                        updateRegistration(17, shippingAddressLine1Value);
                        if (shippingAddressLine1Value != null) {
                            shippingAddressLine1ValueGetGet = shippingAddressLine1Value.get();
                        }
                    }
                }

                // shippingZip section: 0x20 is its validity (local id 5) and 0x80 its value (local
                // id 7). Both feed countryInput and countryRow.
                if ((dirtyFlags & 0x11002a0L) != 0) {
                    FormValidator<String> shippingZipValueGet = null;
                    if (formGet != null) {
                        // read viewModel.form.shippingZip
                        shippingZipValueGet = formGet.shippingZip;
                    }
                    long shippingZipValidityFlags = dirtyFlags & 0x1100220L;
                    if (shippingZipValidityFlags != 0) {
                        CanSubmitField shippingZipValidity = null;
                        if (shippingZipValueGet != null) {
                            shippingZipValidity = shippingZipValueGet.validity;
                        }
                        updateRegistration(5, shippingZipValidity);
                        if (shippingZipValidity != null) {
                            shippingZipValidityGet = shippingZipValidity.get();
                        }
                        if (shippingZipValidityFlags != 0) {
                            if (shippingZipValidityGet) {
                                // 0x4000000 enables the shipping-zip error text below. When
                                // validity is false the bit stays clear, and that text stays 0.
                                dirtyFlags |= 0x4000000L;
                            } else {
                                dirtyFlags |= 0x2000000L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0x1100280L) != 0) {
                        ObservableField<String> shippingZipValue = null;
                        if (shippingZipValueGet != null) {
                            shippingZipValue = shippingZipValueGet.value;
                        }
                        updateRegistration(7, shippingZipValue);
                        if (shippingZipValue != null) {
                            shippingZipValueGetGet = shippingZipValue.get();
                        }
                    }
                }

                // The shipping state name is re-derived on a full rebind, a new view model, a
                // whole-form change or the shippingState property (0x800000).
                // DialogUtils.getStateName receives null when there is no form.
                if ((dirtyFlags & 0x1900200L) != 0) {
                    // read viewModel.form.shippingState
                    String viewModelDependentDetailsFormShippingStateGet = formGet != null ? formGet.getShippingState() : null;
                    viewModelDependentDetailsFormShippingStateGetNameGet = DialogUtils.getStateName(getRoot().getContext(), viewModelDependentDetailsFormShippingStateGet);
                }

                // addressLine1 section: 0x10 is its validity (local id 4) and 0x2000 its value
                // (local id 13). 0x80000, the addressLine2 validity bit, also leads here because
                // the two validities are combined below.
                if ((dirtyFlags & 0x1182210L) != 0) {
                    FormValidator<String> addressLine1ValueGet = null;
                    if (formGet != null) {
                        // read viewModel.form.addressLine1
                        addressLine1ValueGet = formGet.addressLine1;
                    }
                    long addressLine1ValidityFlags = dirtyFlags & 0x1180210L;
                    if (addressLine1ValidityFlags != 0) {
                        CanSubmitField addressLine1Validity = null;
                        if (addressLine1ValueGet != null) {
                            addressLine1Validity = addressLine1ValueGet.validity;
                        }
                        updateRegistration(4, addressLine1Validity);
                        if (addressLine1Validity != null) {
                            addressLine1ValidityGet = addressLine1Validity.get();
                        }
                        if (addressLine1ValidityFlags != 0) {
                            if (addressLine1ValidityGet) {
                                dirtyFlags |= 0x400000000000L;
                            } else {
                                dirtyFlags |= 0x200000000000L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0x1102200L) != 0) {
                        ObservableField<String> addressLine1Value = null;
                        if (addressLine1ValueGet != null) {
                            addressLine1Value = addressLine1ValueGet.value;
                        }
                        updateRegistration(13, addressLine1Value);
                        if (addressLine1Value != null) {
                            addressLine1ValueGetGet = addressLine1Value.get();
                        }
                    }
                }

                // Mirrors the shipping-state section, but keys on the state property bit 0x200000.
                // The result goes to addressLine1Input.
                if ((dirtyFlags & 0x1300200L) != 0) {
                    String viewModelDependentDetailsFormStateGet;
                    if (formGet != null) {
                        // read viewModel.form.state
                        viewModelDependentDetailsFormStateGet = formGet.getState();
                    } else {
                        viewModelDependentDetailsFormStateGet = null;
                    }
                    viewModelDependentDetailsFormStateGetNameGet = DialogUtils.getStateName(getRoot().getContext(), viewModelDependentDetailsFormStateGet);
                }

                // city section: the value is local id 8 (0x100) and the validity local id 18
                // (0x40000). They feed phoneInput and phoneRow.
                if ((dirtyFlags & 0x1140300L) != 0) {
                    FormValidator<String> cityValueGet = null;
                    if (formGet != null) {
                        // read viewModel.form.city
                        cityValueGet = formGet.city;
                    }
                    if ((dirtyFlags & 0x1100300L) != 0) {
                        ObservableField<String> cityValue = null;
                        if (cityValueGet != null) {
                            cityValue = cityValueGet.value;
                        }
                        updateRegistration(8, cityValue);
                        if (cityValue != null) {
                            cityValueGetGet = cityValue.get();
                        }
                    }
                    long cityValidityFlags = dirtyFlags & 0x1140200L;
                    if (cityValidityFlags != 0) {
                        CanSubmitField cityValidity = null;
                        if (cityValueGet != null) {
                            cityValidity = cityValueGet.validity;
                        }
                        updateRegistration(18, cityValidity);
                        if (cityValidity != null) {
                            cityValidityGet = cityValidity.get();
                        }
                        if (cityValidityFlags != 0) {
                            if (cityValidityGet) {
                                // 0x40000000 enables the city error text that phoneRow receives.
                                dirtyFlags |= 0x40000000L;
                            } else {
                                dirtyFlags |= 0x20000000L;
                            }
                        }
                    }
                }

                // shippingAddressLine2's value feeds cityInput. The FormValidator is kept in a
                // method-level local so the validity read after the main sections can start from
                // it.
                if ((dirtyFlags & 0x1100600L) != 0) {
                    if (formGet != null) {
                        // read viewModel.form.shippingAddressLine2
                        shippingAddressLine2ValueGet = formGet.shippingAddressLine2;
                    }
                    ObservableField<String> shippingAddressLine2Value = null;
                    if (shippingAddressLine2ValueGet != null) {
                        shippingAddressLine2Value = shippingAddressLine2ValueGet.value;
                    }
                    updateRegistration(10, shippingAddressLine2Value);
                    if (shippingAddressLine2Value != null) {
                        shippingAddressLine2ValueGetGet = shippingAddressLine2Value.get();
                    }
                }

                // addressLine2's value (local id 15) feeds middleNameInput. Its validator is kept
                // in a method-level local for the same reason as shippingAddressLine2.
                if ((dirtyFlags & 0x1108200L) != 0) {
                    if (formGet != null) {
                        // read viewModel.form.addressLine2
                        addressLine2ValueGet = formGet.addressLine2;
                    }
                    ObservableField<String> addressLine2Value = null;
                    if (addressLine2ValueGet != null) {
                        addressLine2Value = addressLine2ValueGet.value;
                    }
                    updateRegistration(15, addressLine2Value);
                    if (addressLine2Value != null) {
                        addressLine2ValueGetGet = addressLine2Value.get();
                    }
                }

                // zip section: the validity is local id 12 (0x1000) and the value local id 14
                // (0x4000). They feed ssnRow and ssnInput.
                if ((dirtyFlags & 0x1105200L) != 0) {
                    FormValidator<String> zipValueGet = null;
                    if (formGet != null) {
                        // read viewModel.form.zip
                        zipValueGet = formGet.zip;
                    }
                    long zipValidityFlags = dirtyFlags & 0x1101200L;
                    if (zipValidityFlags != 0) {
                        CanSubmitField zipValidity = null;
                        if (zipValueGet != null) {
                            zipValidity = zipValueGet.validity;
                        }
                        updateRegistration(12, zipValidity);
                        if (zipValidity != null) {
                            zipValidityGet = zipValidity.get();
                        }
                        if (zipValidityFlags != 0) {
                            if (zipValidityGet) {
                                // 0x400000000 enables the zip error text that ssnRow receives.
                                dirtyFlags |= 0x400000000L;
                            } else {
                                dirtyFlags |= 0x200000000L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0x1104200L) != 0) {
                        ObservableField<String> zipValue = null;
                        if (zipValueGet != null) {
                            zipValue = zipValueGet.value;
                        }
                        updateRegistration(14, zipValue);
                        if (zipValue != null) {
                            zipValueGetGet = zipValue.get();
                        }
                    }
                }

                // shippingCity section: the value is local id 0 (0x1) and the validity local id 6
                // (0x40). They feed zipInput and zipRow.
                if ((dirtyFlags & 0x1100241L) != 0) {
                    FormValidator<String> shippingCityValueGet = null;
                    if (formGet != null) {
                        // read viewModel.form.shippingCity
                        shippingCityValueGet = formGet.shippingCity;
                    }
                    if ((dirtyFlags & 0x1100201L) != 0) {
                        ObservableField<String> shippingCityValue = null;
                        if (shippingCityValueGet != null) {
                            shippingCityValue = shippingCityValueGet.value;
                        }
                        updateRegistration(0, shippingCityValue);
                        if (shippingCityValue != null) {
                            shippingCityValueGetGet = shippingCityValue.get();
                        }
                    }
                    long shippingCityValidityFlags = dirtyFlags & 0x1100240L;
                    if (shippingCityValidityFlags != 0) {
                        CanSubmitField shippingCityValidity = null;
                        if (shippingCityValueGet != null) {
                            shippingCityValidity = shippingCityValueGet.validity;
                        }
                        updateRegistration(6, shippingCityValidity);
                        if (shippingCityValidity != null) {
                            shippingCityValidityGet = shippingCityValidity.get();
                        }
                        if (shippingCityValidityFlags != 0) {
                            if (shippingCityValidityGet) {
                                // 0x100000000 enables the shipping-city error text that zipRow
                                // receives.
                                dirtyFlags |= 0x100000000L;
                            } else {
                                dirtyFlags |= 0x80000000L;
                            }
                        }
                    }
                }
            }
        }

        // The bits above 0x1000000 are set in this pass and select which error texts get computed.
        int shippingZipErrorRes;
        // Computed only when shippingZip's validity read true. That read went through
        // formGet.shippingZip, so the validator was non-null then. NOT_BLANK is checked only while
        // shippingDiffers is true, then the ZIP rule, and otherwise the result is the empty
        // string. Example: with shippingDiffers false and a blank value, the blank check is
        // skipped and the result rests on the ZIP rule alone.
        if ((dirtyFlags & 0x4000000L) != 0 && formGet != null) {
            boolean shippingDiffers = formGet.getShippingDiffers();
            FormValidator<String> formValidatorShippingZip = formGet.shippingZip;
            if (shippingDiffers && !formValidatorShippingZip.createRule("NOT_BLANK").get()) {
                shippingZipErrorRes = R.string.dependent_editor_error_shipping_zip_empty;
            } else if (!formValidatorShippingZip.createRule("ZIP").get()) {
                shippingZipErrorRes = R.string.dependent_editor_error_shipping_zip_5_char;
            } else {
                shippingZipErrorRes = R.string.empty;
            }
        } else {
            shippingZipErrorRes = 0;
        }

        int cityErrorRes;
        // City error: NOT_BLANK first, then ALLOWED_SYMBOLS_TAG, otherwise the empty string. No
        // shippingDiffers condition applies, because city belongs to the main address.
        if ((dirtyFlags & 0x40000000L) != 0 && formGet != null) {
            FormValidator<String> formValidatorCity = formGet.city;
            if (!formValidatorCity.createRule("NOT_BLANK").get()) {
                cityErrorRes = R.string.dependent_editor_error_city_required;
            } else if (!formValidatorCity.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                cityErrorRes = R.string.dependent_editor_error_city_invalid_digits;
            } else {
                cityErrorRes = R.string.empty;
            }
        } else {
            cityErrorRes = 0;
        }

        int shippingCityErrorRes;
        // Follows the shipping-zip pattern. The required check applies only while shippingDiffers
        // is true; the ALLOWED_SYMBOLS_TAG check applies always.
        if ((dirtyFlags & 0x100000000L) != 0 && formGet != null) {
            boolean shippingDiffers = formGet.getShippingDiffers();
            FormValidator<String> formValidatorShippingCity = formGet.shippingCity;
            if (shippingDiffers && !formValidatorShippingCity.createRule("NOT_BLANK").get()) {
                shippingCityErrorRes = R.string.dependent_editor_error_shipping_city_required;
            } else if (!formValidatorShippingCity.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                shippingCityErrorRes = R.string.dependent_editor_error_shipping_city_invalid_digits;
            } else {
                shippingCityErrorRes = R.string.empty;
            }
        } else {
            shippingCityErrorRes = 0;
        }

        boolean shippingAddressLine2ValidityGet;
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (formGet != null) {
                // read viewModel.form.shippingAddressLine2
                shippingAddressLine2ValueGet = formGet.shippingAddressLine2;
            }
            CanSubmitField shippingAddressLine2Validity;
            if (shippingAddressLine2ValueGet != null) {
                shippingAddressLine2Validity = shippingAddressLine2ValueGet.validity;
            } else {
                shippingAddressLine2Validity = null;
            }
            updateRegistration(16, shippingAddressLine2Validity);
            if (shippingAddressLine2Validity != null) {
                shippingAddressLine2ValidityGet = shippingAddressLine2Validity.get();
            } else {
                shippingAddressLine2ValidityGet = false;
            }
        } else {
            shippingAddressLine2ValidityGet = false;
        }

        boolean addressLine2ValidityGet;
        // Same as the shipping case, for addressLine2's validity under local id 19. It is read
        // only when addressLine1's validity read false.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (formGet != null) {
                // read viewModel.form.addressLine2
                addressLine2ValueGet = formGet.addressLine2;
            }
            CanSubmitField addressLine2Validity;
            if (addressLine2ValueGet != null) {
                addressLine2Validity = addressLine2ValueGet.validity;
            } else {
                addressLine2Validity = null;
            }
            updateRegistration(19, addressLine2Validity);
            if (addressLine2Validity != null) {
                addressLine2ValidityGet = addressLine2Validity.get();
            } else {
                addressLine2ValidityGet = false;
            }
        } else {
            addressLine2ValidityGet = false;
        }

        int firstNameErrorRes;
        // Checks the validator from getFirstName() against the PHONE rule. A failure gives
        // dependent_editor_error_phone_length; otherwise the text is the empty string.
        if ((dirtyFlags & 0x100000000000L) != 0 && formGet != null) {
            if (!formGet.getFirstName().createRule("PHONE").get()) {
                firstNameErrorRes = R.string.dependent_editor_error_phone_length;
            } else {
                firstNameErrorRes = R.string.empty;
            }
        } else {
            firstNameErrorRes = 0;
        }

        int zipErrorRes;
        // Zip error: NOT_BLANK, then ZIP, otherwise the empty string. Unlike the shipping zip, the
        // required check is unconditional.
        if ((dirtyFlags & 0x400000000L) != 0 && formGet != null) {
            FormValidator<String> formValidatorZip = formGet.zip;
            if (!formValidatorZip.createRule("NOT_BLANK").get()) {
                zipErrorRes = R.string.dependent_editor_error_zip_empty;
            } else if (!formValidatorZip.createRule("ZIP").get()) {
                zipErrorRes = R.string.dependent_editor_error_zip_5_char;
            } else {
                zipErrorRes = R.string.empty;
            }
        } else {
            zipErrorRes = 0;
        }

        // Each row error is reset to 0 when its validity was not read in this pass or read false.
        // A row therefore gets a non-zero string resource only while its validity is true.
        // Example: zip validity false gives zipErrorRes 0 even if a rule would fail.
        if ((dirtyFlags & 0x1100220L) == 0 || !shippingZipValidityGet) {
            shippingZipErrorRes = 0;
        }
        if ((dirtyFlags & 0x1140200L) == 0 || !cityValidityGet) {
            cityErrorRes = 0;
        }
        if ((dirtyFlags & 0x1100240L) == 0 || !shippingCityValidityGet) {
            shippingCityErrorRes = 0;
        }
        if ((dirtyFlags & 0x1101200L) == 0 || !zipValidityGet) {
            zipErrorRes = 0;
        }

        // From here on the line 2 flags also hold the line 1 flag (line 1 || line 2).
        long shippingAddressFlags = dirtyFlags & 0x1110202L;
        int shippingAddressErrorVisibility;
        if (shippingAddressFlags != 0) {
            if (shippingAddressLine1ValidityGet) {
                shippingAddressLine2ValidityGet = true;
            }
            if (shippingAddressFlags != 0) {
                if (shippingAddressLine2ValidityGet) {
                    // 0x1000000000000 enables the shipping-address error text computed below.
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x800000000000L;
                }
            }
            // The shared shipping error view is VISIBLE (0) when the combined validity is true,
            // and GONE otherwise.
            shippingAddressErrorVisibility = shippingAddressLine2ValidityGet ? 0 : View.GONE;
        } else {
            shippingAddressErrorVisibility = 0;
            shippingAddressLine2ValidityGet = false;
        }

        // Same reset as the other rows, applied to the emailRow error.
        if ((dirtyFlags & 0x1100208L) == 0 || !firstNameValidityGet) {
            firstNameErrorRes = 0;
        }

        // Combines addressLine1 and addressLine2 validity exactly like the shipping pair, using
        // the addressLine1 mask 0x1180210.
        long addressFlags = dirtyFlags & 0x1180210L;
        int addressErrorVisibility;
        if (addressFlags != 0) {
            if (addressLine1ValidityGet) {
                addressLine2ValidityGet = true;
            }
            if (addressFlags != 0) {
                if (addressLine2ValidityGet) {
                    // 0x40000000000 enables the address error text below.
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x20000000000L;
                }
            }
            addressErrorVisibility = addressLine2ValidityGet ? 0 : View.GONE;
        } else {
            addressErrorVisibility = 0;
            addressLine2ValidityGet = false;
        }

        int addressLine1ErrorRes;
        if ((dirtyFlags & 0x40000000000L) != 0 && formGet != null) {
            FormValidator<String> formValidatorAddressLine1 = formGet.addressLine1;
            if (!formValidatorAddressLine1.createRule("NOT_BLANK").get()) {
                addressLine1ErrorRes = R.string.dependent_editor_error_address_required;
            } else if (formValidatorAddressLine1.createRule("ALLOWED_SYMBOLS_TAG").get()
                    && formGet.addressLine2.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                addressLine1ErrorRes = R.string.empty;
            } else {
                addressLine1ErrorRes = R.string.dependent_editor_error_address_invalid_digits;
            }
        } else {
            addressLine1ErrorRes = 0;
        }

        int shippingAddressErrorRes;
        if ((dirtyFlags & 0x1000000000000L) != 0 && formGet != null) {
            boolean shippingDiffers = formGet.getShippingDiffers();
            FormValidator<String> formValidatorShippingAddressLine1 = formGet.shippingAddressLine1;
            shippingAddressErrorRes = shippingDiffers && !formValidatorShippingAddressLine1.createRule("NOT_BLANK").get()
                    ? R.string.dependent_editor_error_shipping_address_required
                    : formValidatorShippingAddressLine1.createRule("ALLOWED_SYMBOLS_TAG").get()
                    && formGet.shippingAddressLine2.createRule("ALLOWED_SYMBOLS_TAG").get()
                    ? R.string.empty
                    : R.string.dependent_editor_error_shipping_invalid_digits;
        } else {
            shippingAddressErrorRes = 0;
        }

        long addressSetterFlags = dirtyFlags & 0x1180210L;
        int addressErrorTextRes;
        if (addressSetterFlags != 0) {
            // When the combined validity is false the view gets the empty string. Otherwise it
            // gets addressLine1ErrorRes, which is 0 only when form was null.
            addressErrorTextRes = !addressLine2ValidityGet ? R.string.empty : addressLine1ErrorRes;
        } else {
            addressErrorTextRes = 0;
        }

        long shippingAddressSetterFlags = dirtyFlags & 0x1110202L;
        if (shippingAddressSetterFlags != 0) {
            // When the combined shipping validity is false, the computed text is replaced by the
            // empty string; the view is also GONE then.
            if (!shippingAddressLine2ValidityGet) {
                shippingAddressErrorRes = R.string.empty;
            }
        } else {
            shippingAddressErrorRes = 0;
        }

        // firstNameInput shows form.addressLine1's value. The guard covers a full rebind, a new
        // view model, a whole-form change and the addressLine1 value bit 0x2000.
        if ((dirtyFlags & 0x1102200L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, addressLine1ValueGetGet);
        }
        // Listeners are attached only on a full rebind and stay on the views afterwards. Each one
        // reads viewModel when it fires, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Only the last argument is supplied, so the one text callback is the inverse listener
            // that writes back into the form.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.middleNameInput, null, null, null, middleNameListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
            // The null first argument leaves no plain checked-change listener; only
            // sameAsShippingListener reacts to the box.
            CompoundButtonBindingAdapter.setListeners(this.sameAsShippingCheckBox, null, sameAsShippingListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
            this.primaryButton.setOnClickListener(primaryClickListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, zipListener);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, countryListener);
            TextViewBindingAdapter.setTextWatcher(this.ssnInput, null, null, null, ssnListener);
        }
        if ((dirtyFlags & 0x1108200L) != 0) {
            // middleNameInput shows form.addressLine2's value.
            TextViewBindingAdapter.setText(this.middleNameInput, addressLine2ValueGetGet);
        }
        if ((dirtyFlags & 0x1100300L) != 0) {
            // phoneInput shows form.city's value.
            TextViewBindingAdapter.setText(this.phoneInput, cityValueGetGet);
        }
        if ((dirtyFlags & 0x1140200L) != 0) {
            // phoneRow receives cityErrorRes, which is 0 unless city's validity read true in this
            // pass.
            ProfileRowBinder.setError(this.phoneRow, cityErrorRes);
        }
        if ((dirtyFlags & 0x1100a00L) != 0) {
            // emailInput shows the value of the validator returned by getFirstName().
            TextViewBindingAdapter.setText(this.emailInput, firstNameValueGetGet);
        }
        if ((dirtyFlags & 0x1100208L) != 0) {
            // emailRow receives either the phone-length text or the empty string, or 0 when
            // firstName's validity is not true.
            ProfileRowBinder.setError(this.emailRow, firstNameErrorRes);
        }
        if ((dirtyFlags & 0x1300200L) != 0) {
            // addressLine1Input shows the state name derived from form.getState().
            TextViewBindingAdapter.setText(this.addressLine1Input, viewModelDependentDetailsFormStateGetNameGet);
        }
        if ((dirtyFlags & 0x1500200L) != 0) {
            // setChecked changes the box only when the state differs, so an unchanged value does
            // not fire sameAsShippingListener back into the form.
            CompoundButtonBindingAdapter.setChecked(this.sameAsShippingCheckBox, viewModelDependentDetailsFormShippingDiffersGet);
            this.shippingAddressContainer.setVisibility(viewModelDependentDetailsFormShippingDiffersGetViewGone);
        }
        if (shippingAddressSetterFlags != 0) {
            // Text and visibility are set together, under the same mask that produced the combined
            // shipping validity.
            this.shippingAddressErrorView.setText(shippingAddressErrorRes);
            this.shippingAddressErrorView.setVisibility(shippingAddressErrorVisibility);
        }
        if ((dirtyFlags & 0x1100004L) != 0) {
            // Both containers are updated together from the error-list membership read earlier.
            this.shippingStateContainer.setErrorVisible(viewModelDependentDetailsFormShippingStateGetNameGetIsEmpty);
            this.stateContainer.setErrorVisible(viewModelDependentDetailsFormStateGetNameGetIsEmpty);
        }
        if ((dirtyFlags & 0x1900200L) != 0) {
            // shippingStateText shows the name derived from form.getShippingState().
            TextViewBindingAdapter.setText(this.shippingStateText, viewModelDependentDetailsFormShippingStateGetNameGet);
        }
        if (addressSetterFlags != 0) {
            // Text and visibility are set together, under the same mask that produced the combined
            // address validity.
            this.addressErrorView.setText(addressErrorTextRes);
            this.addressErrorView.setVisibility(addressErrorVisibility);
        }
        if ((dirtyFlags & 0x1120200L) != 0) {
            // addressInput shows form.shippingAddressLine1's value.
            TextViewBindingAdapter.setText(this.addressInput, shippingAddressLine1ValueGetGet);
        }
        if ((dirtyFlags & 0x1100600L) != 0) {
            // cityInput shows form.shippingAddressLine2's value.
            TextViewBindingAdapter.setText(this.cityInput, shippingAddressLine2ValueGetGet);
        }
        if ((dirtyFlags & 0x1100201L) != 0) {
            // zipInput shows form.shippingCity's value.
            TextViewBindingAdapter.setText(this.zipInput, shippingCityValueGetGet);
        }
        if ((dirtyFlags & 0x1100240L) != 0) {
            // zipRow receives the shipping-city error, which is 0 unless its validity read true.
            ProfileRowBinder.setError(this.zipRow, shippingCityErrorRes);
        }
        if ((dirtyFlags & 0x1100280L) != 0) {
            // countryInput shows form.shippingZip's value.
            TextViewBindingAdapter.setText(this.countryInput, shippingZipValueGetGet);
        }
        if ((dirtyFlags & 0x1100220L) != 0) {
            // countryRow receives the shipping-zip error, which is 0 unless its validity read
            // true.
            ProfileRowBinder.setError(this.countryRow, shippingZipErrorRes);
        }
        if ((dirtyFlags & 0x1104200L) != 0) {
            // ssnInput shows form.zip's value.
            TextViewBindingAdapter.setText(this.ssnInput, zipValueGetGet);
        }
        if ((dirtyFlags & 0x1101200L) != 0) {
            // ssnRow receives the zip error, which is 0 unless its validity read true.
            ProfileRowBinder.setError(this.ssnRow, zipErrorRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while any bit is pending, including the initial -1; the data binding
        // library uses this to decide whether a pass is needed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: earlier pending bits are replaced by the full-rebind bit.
            // Every section mask contains that bit, so no pending change is lost.
            dirtyFlags = 0x1000000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Called for changes on observables registered through updateRegistration; localFieldId is the
     * id given at registration. brId 0 sets bit 1 << localFieldId. Returning true asks for a
     * rebind, and false ignores the change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int brId) {
        switch (localFieldId) {
            case 0: {
                // Local id 0 is shippingCity.value; its bit 0x1 passes the mask 0x1100201 and
                // refreshes zipInput.
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            // Local id 9 is the form object itself. brId 0 marks every form-derived section
            // through 0x200, while the three property ids below each mark only their own narrow
            // mask.
            case 9: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                // state
                if (brId == 79) {
                    synchronized (this) {
                        // 0x200000 appears only in the state-name mask 0x1300200, so a state
                        // change re-derives the displayed name and nothing else.
                        dirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                // shippingDiffers
                if (brId == 71) {
                    synchronized (this) {
                        // 0x400000 appears only in the mask 0x1500200, which refreshes the
                        // checkbox and the shipping container's visibility.
                        dirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                // shippingState
                if (brId == 72) {
                    synchronized (this) {
                        // 0x800000 appears only in the mask 0x1900200, which refreshes
                        // shippingStateText.
                        dirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
            case 17: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            }
            case 18: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            }
            case 19: {
                if (brId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Any other local id reports no change.
        return false;
    }

    /**
     * Replaces the view model and marks 0x100000, which every section mask contains. The next pass
     * therefore re-reads everything and moves each registration to the new model's observables.
     */
    @Override
    public final void setViewModel(DependentDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding that its view-model property changed, before the
        // rebind is requested.
        notifyPropertyChanged(53);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row share one pass.
        super.requestRebind();
    }


}
