/*
 * Data binding implementation for the add dependent form, backed by a DependentEditorViewModel.
 * The constructor maps the layout's views into slots, hands slots 1 to 33 to the superclass, keeps
 * 34 to 39 itself and wires the shipping checkbox back to the form. executeBindings observes the
 * form (slot 0) and the error list (slot 1). Any change there sets a dirty flag and queues a full
 * rebind, which rewrites every bound label, the shipping box and section, and the row errors from
 * the form's current state.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import app.account.display.ProfileFormatter;
import app.format.DateUtils;
import app.profile.coroutines.DependentEditorViewModel;
import app.util2.DialogUtils;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

import com.tds.fismobile.R;

/**
 * Binding for the fragment_add_dependent layout: its views are found by id; the screen binds the form fields' text
 * itself, this binding shows the picked relationship, state, shipping state, gender and full-time student answer, the shipping
 * rows while "Use a different shipping address" is ticked, and the errors of the last save attempt.
 */
public final class FragmentAddDependentBindingImpl extends EditProfileBinding2 {
    /**
     * Maps layout ids to binding slots. The slot numbers must match the casts in the private
     * constructor, or a view lands in the wrong field or fails its cast.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll, so hasPendingBindings is true from
     * creation.
     */
    public long mDirtyFlags = -1L;
    private final TextView relationshipText;
    private final TextView stateText;
    private final TextView genderText;
    private final TextView studentText;
    private final TextView shippingStateText;
    private final android.widget.CheckBox shippingBox;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 1);
        sViewsWithIds.put(R.id.save_button, 2);
        sViewsWithIds.put(R.id.first_name_row, 3);
        sViewsWithIds.put(R.id.first_name_field, 4);
        sViewsWithIds.put(R.id.middle_name_field, 5);
        sViewsWithIds.put(R.id.form_layout, 6);
        sViewsWithIds.put(R.id.last_name_field, 7);
        sViewsWithIds.put(R.id.last_name_row, 8);
        sViewsWithIds.put(R.id.birth_date_text, 9);
        sViewsWithIds.put(R.id.email_field, 10);
        sViewsWithIds.put(R.id.email_row, 11);
        sViewsWithIds.put(R.id.birth_date_view, 12);
        sViewsWithIds.put(R.id.gender_view, 13);
        sViewsWithIds.put(R.id.phone_field, 14);
        sViewsWithIds.put(R.id.phone_row, 15);
        sViewsWithIds.put(R.id.address_field, 16);
        sViewsWithIds.put(R.id.address_row, 17);
        sViewsWithIds.put(R.id.city_field, 18);
        sViewsWithIds.put(R.id.city_row, 19);
        sViewsWithIds.put(R.id.state_view, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.zip_field, 22);
        sViewsWithIds.put(R.id.country_field, 23);
        sViewsWithIds.put(R.id.content_layout, 24);
        sViewsWithIds.put(R.id.notes_field, 25);
        sViewsWithIds.put(R.id.notes_row, 26);
        sViewsWithIds.put(R.id.language_view, 27);
        sViewsWithIds.put(R.id.tax_id_field, 28);
        sViewsWithIds.put(R.id.tax_id_row, 29);
        sViewsWithIds.put(R.id.nickname_field, 30);
        sViewsWithIds.put(R.id.race_view, 31);
        sViewsWithIds.put(R.id.occupation_field, 32);
        sViewsWithIds.put(R.id.occupation_row, 33);
    }

    public FragmentAddDependentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Slots 34 to 39 are not in the id table, so mapBindings fills them from the layout's
        // binding tags rather than by id.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private FragmentAddDependentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (HorizontalLabeledContainerView) bindings[1], (Button) bindings[2], (EditProfileInputRow) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (LinearLayout) bindings[6], (EditText) bindings[7], (EditProfileInputRow) bindings[8], (TextView) bindings[9], (EditText) bindings[10], (EditProfileInputRow) bindings[11], (ArrowedContainerView) bindings[12], (ArrowedContainerView) bindings[13], (EditText) bindings[14], (EditProfileInputRow) bindings[15], (EditText) bindings[16], (EditProfileInputRow) bindings[17], (EditText) bindings[18], (EditProfileInputRow) bindings[19], (ArrowedContainerView) bindings[20], (ScrollView) bindings[21], (EditText) bindings[22], (EditText) bindings[23], (LinearLayout) bindings[24], (EditText) bindings[25], (EditProfileInputRow) bindings[26], (ArrowedContainerView) bindings[27], (EditText) bindings[28], (EditProfileInputRow) bindings[29], (EditText) bindings[30], (ArrowedContainerView) bindings[31], (EditText) bindings[32], (EditProfileInputRow) bindings[33]);
        this.relationshipText = (TextView) bindings[34];
        this.stateText = (TextView) bindings[35];
        this.genderText = (TextView) bindings[36];
        this.studentText = (TextView) bindings[37];
        this.shippingBox = (android.widget.CheckBox) bindings[38];
        this.shippingStateText = (TextView) bindings[39];
        // Runs on user taps, and also when executeBindings calls setChecked with a different
        // value.
        shippingBox.setOnCheckedChangeListener((box, checked) -> {
            // The equality check keeps a rebind's own setChecked from writing to the form and
            // notifying again. With no view model, a tap changes only the box.
            if (mViewModel != null && mViewModel.form.shippingEnabled != checked) {
                mViewModel.form.shippingEnabled = checked;
                // The notification reaches this binding through its slot 0 registration on the
                // form, so a tick queues a rebind that shows or hides the shipping rows.
                mViewModel.form.notifyPropertyChanged(71);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(DependentEditorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model. executeBindings reads no bits, so any pending bit
            // leads to a full rebind.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR'ed, so this replaces any pending bits; the
            // next pass rebinds everything anyway.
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
        // Slot 0 is the form (a pick), slot 1 the error list (a save attempt); either rebinds.
        synchronized (this) {
            // Bit 0x4 marks a change from either observed slot; returning true makes the base
            // class queue the rebind.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the model is read, so a change that lands during this
            // pass sets a bit again and causes another pass.
            mDirtyFlags = 0L;
        }
        DependentEditorViewModel viewModel = mViewModel;
        DependentEditorViewModel.DependentForm form = viewModel != null ? viewModel.form : null;
        // The registrations are renewed on every pass, so swapping the view model moves the
        // observers to the new form and error list.
        updateRegistration(0, form);
        updateRegistration(1, viewModel != null ? viewModel.errors : null);
        // Before a view model is set, the views keep whatever text the layout gave them.
        if (form == null) {
            return;
        }
        Context context = getRoot().getContext();
        // With no relationship picked, the label is empty.
        relationshipText.setText(form.relationship != null ? context.getString(ProfileFormatter.relationLabelRes(form.relationship)) : "");
        stateText.setText(DialogUtils.getStateName(context, form.state));
        // errorText shows the birth date in medium date form, and stays empty until a date is
        // picked.
        errorText.setText(form.birthDate == null ? "" : DateUtils.formatMediumDate(form.birthDate));
        shippingStateText.setText(DialogUtils.getStateName(context, form.shippingState));
        genderText.setText(ProfileFormatter.genderLabelRes(form.gender));
        studentText.setText(form.fullTimeStudent ? R.string.yes : R.string.no);
        shippingBox.setChecked(form.shippingEnabled);
        // contentLayout holds the shipping rows and takes no space while the box is unticked.
        contentLayout.setVisibility(form.shippingEnabled ? View.VISIBLE : View.GONE);
        // Each row shows its field's message once a save attempt has listed errors.
        boolean shown = !viewModel.errors.isEmpty();
        // Every row is passed 0 while no save attempt has listed errors.
        firstNameRow.setError(shown ? form.getFirstNameError() : 0);
        lastNameRow.setError(shown ? form.getLastNameError() : 0);
        // notesRow shows the address error, addressRow the city error and cityRow the zip error.
        // emailRow, occupationRow and taxIdRow show the shipping address, city and zip errors.
        notesRow.setError(shown ? form.getAddressError() : 0);
        addressRow.setError(shown ? form.getCityError() : 0);
        cityRow.setError(shown ? form.getZipError() : 0);
        emailRow.setError(shown ? form.getShippingAddressError() : 0);
        occupationRow.setError(shown ? form.getShippingCityError() : 0);
        taxIdRow.setError(shown ? form.getShippingZipError() : 0);
        // ssnField takes text, so the message resource is resolved here. R.string.empty from the
        // form, or no listed errors, gives null, which takes the error off.
        ssnField.setError(shown && form.getSsnError() != R.string.empty ? context.getString(form.getSsnError()) : null);
    }
}
