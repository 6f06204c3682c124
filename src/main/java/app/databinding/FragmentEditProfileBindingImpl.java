/*
 * Data binding implementation for the profile editing form. The constructor maps 28 views by id
 * for the base class, keeps the shipping checkbox and shipping state row itself, and attaches
 * listeners that write the checkbox and both spinners back into the view model's profileForm.
 * executeBindings registers the form and the fieldError list as observed fields, then copies the
 * form's values into the spinners, the checkbox, the shipping rows' visibility and the row errors.
 * A change reported by either observable reaches onFieldChange, which decides whether to set the
 * rebind bit 0x4. mDirtyFlags is always guarded by the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.profile.coroutines.ProfileFieldError;
import com.tds.fismobile.R;

/**
 * Binding for the fragment_edit_profile layout: its views are found by id; the state and shipping state
 * dropdowns are bound both ways to the form's state indexes (property ids 80 and 73), "Use a different
 * shipping address" to shippingAddressDiffers (71), which shows the shipping rows, and each row shows its
 * error once a save attempt has listed errors.
 */
public final class FragmentEditProfileBindingImpl extends ProfileEditBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    private final android.widget.CheckBox shippingDiffersBox;
    private final View shippingStateRow;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_layout, 1);
        sViewsWithIds.put(R.id.save_button, 2);
        sViewsWithIds.put(R.id.address_row, 3);
        sViewsWithIds.put(R.id.suffix_field, 4);
        sViewsWithIds.put(R.id.phone_field, 5);
        sViewsWithIds.put(R.id.tax_id_field, 6);
        sViewsWithIds.put(R.id.address_line_two_field, 7);
        sViewsWithIds.put(R.id.city_field, 8);
        sViewsWithIds.put(R.id.address_line_one_field, 9);
        sViewsWithIds.put(R.id.first_name_field, 10);
        sViewsWithIds.put(R.id.email_field, 11);
        sViewsWithIds.put(R.id.birthdate_field, 12);
        sViewsWithIds.put(R.id.last_name_field, 13);
        sViewsWithIds.put(R.id.middle_name_field, 14);
        sViewsWithIds.put(R.id.city_container, 15);
        sViewsWithIds.put(R.id.state_container, 16);
        sViewsWithIds.put(R.id.gender_container, 17);
        sViewsWithIds.put(R.id.arrowed_container, 18);
        sViewsWithIds.put(R.id.zip_container, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.layout_container, 21);
        sViewsWithIds.put(R.id.dob_row, 22);
        sViewsWithIds.put(R.id.country_spinner, 23);
        sViewsWithIds.put(R.id.name_row, 24);
        sViewsWithIds.put(R.id.zip_row, 25);
        sViewsWithIds.put(R.id.state_spinner, 26);
        sViewsWithIds.put(R.id.phone_row, 27);
        sViewsWithIds.put(R.id.email_row, 28);
    }

    public FragmentEditProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 31 slots cover the id indexes 1 to 28 plus slots 29 and 30, which this class reads
        // itself.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private FragmentEditProfileBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.widget.Button) bindings[2], (com.zenrador.fismobile.view.profile.EditProfileInputRow) bindings[3], (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[4], (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[5], (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[6], (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[7], (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[8], (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[9], (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[10], (android.widget.EditText) bindings[11], (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[12], (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[13], (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[14], (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[15], (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[16], (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[17], (com.zenrador.fismobile.view.common.ArrowedContainerView) bindings[18], (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[19], (android.widget.ScrollView) bindings[20], (android.widget.LinearLayout) bindings[21], (com.zenrador.fismobile.view.profile.EditProfileInputRow) bindings[22], (androidx.appcompat.widget.AppCompatSpinner) bindings[23], (com.zenrador.fismobile.view.profile.EditProfileInputRow) bindings[24], (com.zenrador.fismobile.view.profile.EditProfileInputRow) bindings[25], (androidx.appcompat.widget.AppCompatSpinner) bindings[26], (com.zenrador.fismobile.view.profile.EditProfileInputRow) bindings[27], (com.zenrador.fismobile.view.profile.EditProfileInputRow) bindings[28]);
        shippingDiffersBox = (android.widget.CheckBox) bindings[29];
        shippingStateRow = (View) bindings[30];
        // The equality check stops executeBindings's own setChecked call from notifying again,
        // because after a rebind the form already holds the ticked value. A real user change
        // stores the value and fires property 71, which onFieldChange turns into a rebind that
        // shows or hides the shipping rows.
        shippingDiffersBox.setOnCheckedChangeListener((box, checked) -> {
            if (mViewModel != null && mViewModel.profileForm.shippingAddressDiffers != checked) {
                mViewModel.profileForm.shippingAddressDiffers = checked;
                mViewModel.profileForm.notifyPropertyChanged(71);
            }
        });
        setRootTag(root);
        // The state spinner writes to stateError and the country spinner to shippingStateError;
        // executeBindings feeds the same two fields back through setSelection.
        stateSpinner.setOnItemSelectedListener(new StateSelection(false));
        countrySpinner.setOnItemSelectedListener(new StateSelection(true));
        invalidateAll();
    }

    /** Writes the picked state back to the form. */
    private final class StateSelection implements android.widget.AdapterView.OnItemSelectedListener {
        private final boolean shipping;

        StateSelection(boolean shipping) {
            this.shipping = shipping;
        }

        @Override
        public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
            // Selections made before a view model is set are dropped.
            if (mViewModel == null) {
                return;
            }
            if (shipping) {
                // Only the field is written and no property change is fired, so a selection causes
                // no rebind.
                mViewModel.profileForm.shippingStateError = position;
            } else {
                mViewModel.profileForm.stateError = position;
            }
        }

        @Override
        public void onNothingSelected(android.widget.AdapterView<?> parent) {
        }
    }

    @Override
    public void setViewModel(app.profile.coroutines.ProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the new model. The next executeBindings moves the registrations from
            // the old form and list to the new ones.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is a change of the whole form (notifyChange) or of the error list.
        if (fieldId != 0 && fieldId != 80 && fieldId != 73 && fieldId != 71) {
            // Other property ids of the form do not rebind; returning false tells the framework
            // that nothing relevant changed.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Returning true makes the framework schedule executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the model is read, so a change that arrives during
            // binding sets a bit again and is bound on the next pass.
            mDirtyFlags = 0L;
        }
        app.profile.coroutines.ProfileEditForm form = mViewModel == null ? null : mViewModel.profileForm;
        // Registration slot 0 follows the form and slot 1 the error list. Passing null when no
        // model is set removes the old listener, so a previous form no longer triggers rebinds.
        updateRegistration(0, form);
        updateRegistration(1, mViewModel == null ? null : mViewModel.fieldError);
        // Without a model nothing is written, and the views keep their last values.
        if (form != null) {
            stateSpinner.setSelection(form.stateError);
            countrySpinner.setSelection(form.shippingStateError);
            shippingDiffersBox.setChecked(form.shippingAddressDiffers);
            // For example, a ticked checkbox gives VISIBLE for all four shipping rows. An unticked
            // one gives GONE, which also removes them from the layout.
            int shipping = form.shippingAddressDiffers ? View.VISIBLE : View.GONE;
            for (View row : new View[] {layoutContainer, nameRow, shippingStateRow, zipRow}) {
                row.setVisibility(shipping);
            }
            // Each row shows its field's message once a save attempt has listed errors.
            java.util.List<ProfileFieldError> errors = mViewModel.fieldError;
            // With an empty list, every row below gets 0 or R.string.empty. The exceptions are
            // phoneRow and dobRow, which look for their own error value in the list directly,
            // whether or not other errors are listed.
            boolean shown = !errors.isEmpty();
            emailRow.setError(shown ? form.emailError.get() : 0);
            phoneRow.setError(errors.contains(ProfileFieldError.PHONE_ERROR) ? R.string.dependent_editor_error_phone_length : 0);
            dobRow.setError(errors.contains(ProfileFieldError.MOB_PHONE_ERROR) ? R.string.dependent_editor_error_phone_length : 0);
            addressRow.setError(shown ? form.getAddressLine1Error() : 0);
            cityContainer.setError(shown ? form.getCityError() : R.string.empty);
            // The city and zip containers also hide their error area while no errors are listed,
            // instead of only clearing the text.
            cityContainer.setErrorVisible(shown);
            zipContainer.setError(shown ? form.getZipError() : R.string.empty);
            zipContainer.setErrorVisible(shown);
            // phoneField takes a resolved string. It gets null, which clears its error, while no
            // errors are listed or while the shipping address error is R.string.empty.
            phoneField.setError(shown && form.getShippingAddressError() != R.string.empty ? phoneField.getResources().getString(form.getShippingAddressError()) : null);
            nameRow.setError(shown ? form.getShippingCityError() : 0);
            zipRow.setError(shown ? form.getShippingZipError() : 0);
        }
    }
}
