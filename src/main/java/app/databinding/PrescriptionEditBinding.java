/*
 * Binds the prescription add/edit form, in both directions, to the prescription form held by a
 * ButtonBarViewModel. executeBindings reads five observables from that form: the generic-drug
 * flag, price, drug, days text and submit-enabled flag. It registers each one so that a later
 * change comes back through u and sets its own dirty bit. It then pushes the values into the
 * checkbox, amount input, title and name views, the confirm button and the layout title. Three
 * inverse listeners, attached on a full rebind, copy user edits from the views back into the same
 * observables. All flag reads and writes happen under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableDouble;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.zenvilio.ButtonBarViewModel;
import app.zenvilio.ZenviLioPrescription;
import app.zenvilio.ActionMode;

import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class PrescriptionEditBinding extends ConfirmationBinding {
    /**
     * Only the cancel button is found by id, in slot 6; the other six slots are filled from layout
     * tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final CurrencyEditTextView amountInput;
    public final EditText nameInput;
    public final TextView titleText;
    // Bits 0x1-0x10 track the observed prescription fields, 0x20 the view model, 0x40 a full rebind.
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.cancel_button, 6);
    }

    /**
     * Runs when the checkbox changes and copies its checked state into the form's isGenericDrug
     * observable; the value is dropped when the view model, its form or that observable is null.
     */
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            PrescriptionEditBinding binding = PrescriptionEditBinding.this;
            boolean isChecked = binding.termsCheckBox.isChecked();
            int fieldPresent = 0;
            ZenviLioPrescription prescription;
            ObservableBoolean isGenericDrugOptional;

            ButtonBarViewModel vm = binding.calculator;
            if(vm != null) {
                prescription = vm.prescriptionForm;
                if(prescription != null) {
                    isGenericDrugOptional = prescription.isGenericDrug;
                    if(isGenericDrugOptional != null) {
                        fieldPresent = 1;
                    }

                    if(fieldPresent != 0) {

                        isGenericDrugOptional.set(isChecked);
                    }
                }
            }
        }
    };


    /**
     * Reads the amount the currency input reports and stores it in the form's prescriptionPrice;
     * like the other listeners, it does nothing when any link from calculator down is null.
     */
    public final InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            PrescriptionEditBinding binding = PrescriptionEditBinding.this;
            double amount = binding.amountInput.getValue();
            int fieldPresent = 0;
            ZenviLioPrescription prescription;
            ObservableDouble prescriptionPriceOptional;

            ButtonBarViewModel vm = binding.calculator;
            if(vm != null) {
                prescription = vm.prescriptionForm;
                if(prescription != null) {
                    prescriptionPriceOptional = prescription.prescriptionPrice;
                    if(prescriptionPriceOptional != null) {
                        fieldPresent = 1;
                    }

                    if(fieldPresent != 0) {

                        prescriptionPriceOptional.set(amount);
                    }
                }
            }
        }
    };

    /**
     * Copies the name input's text into the form's prescriptionDays field, the same field that
     * executeBindings writes back into nameInput.
     */
    public final InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            PrescriptionEditBinding binding = PrescriptionEditBinding.this;
            String name = TextViewBindingAdapter.getTextString(binding.nameInput);
            int fieldPresent = 0;
            ZenviLioPrescription prescription;
            ObservableField<String> prescriptionDaysOptional;

            ButtonBarViewModel vm = binding.calculator;
            if (vm != null) {
                prescription = vm.prescriptionForm;
                if (prescription != null) {
                    prescriptionDaysOptional = prescription.prescriptionDays;
                    if (prescriptionDaysOptional != null) {
                        fieldPresent = 1;
                    }

                    if (fieldPresent != 0) {

                        prescriptionDaysOptional.set(name);
                    }
                }
            }
        }
    };

    public PrescriptionEditBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent,
                view, 7, null, VIEW_IDS));
    }

    private PrescriptionEditBinding(View view, DataBindingComponent bindingComponent,
            Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[6]
                , (CheckBox) bindings[4]
                , (Button) bindings[5]
                , (TitledLinearLayout) bindings[0]
                );
        this.termsCheckBox.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.amountInput = (CurrencyEditTextView) bindings[2];
        this.amountInput.setTag(null);
        this.nameInput = (EditText) bindings[3];
        this.nameInput.setTag(null);
        this.cancelButton.setTag(null);
        this.layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setCalculator(ButtonBarViewModel calculator) {
        // Bit 0x20 is part of every value mask, so swapping the view model re-reads all five
        // observables and the title; 86 is the property id passed to notifyPropertyChanged.
        this.calculator = calculator;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Values are computed first and the views written afterwards, each under the same mask as
        // its computation, so a view is touched only when its inputs were dirty.
        ButtonBarViewModel calculator = this.calculator;
        double prescriptionPriceValue = 0.0;
        String layoutTitle;
        String drugInfoText;
        String prescriptionDaysValue;
        boolean isSubmitEnabledValue;
        boolean isGenericDrugValue;

        // 0x7f is the union of all seven tracked bits; if none of them is set, every value keeps
        // its default and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {
            ZenviLioPrescription prescription = null;
            if (calculator != null) {
                prescription = calculator.prescriptionForm;
            }

            // 0x61 is the generic-drug bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean isGenericDrugOptional = null;
                if (prescription != null) {
                    isGenericDrugOptional = prescription.isGenericDrug;
                }
                // Registering slot 0 attaches a listener, so a change comes back through u with
                // localFieldId 0 and sets bit 0x1; passing null drops any earlier registration in
                // that slot, for example after the form becomes null.
                updateRegistration(0, isGenericDrugOptional);
                if (isGenericDrugOptional != null) {
                    isGenericDrugValue = isGenericDrugOptional.get();
                } else {
                    isGenericDrugValue = false;
                }
            } else {
                isGenericDrugValue = false;
            }

            // 0x62 fires on a price change, a new view model or a full rebind; if no observable is
            // found, the price stays 0.0 and the input is set to zero.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableDouble prescriptionPriceOptional = null;
                if (prescription != null) {
                    prescriptionPriceOptional = prescription.prescriptionPrice;
                }
                updateRegistration(1, prescriptionPriceOptional);
                if (prescriptionPriceOptional != null) {
                    prescriptionPriceValue = prescriptionPriceOptional.get();
                }
            }

            // The title depends only on the form's action mode, which is not observed, so only
            // bits 0x20 and 0x40 recompute it.
            long titleDirtyFlags = dirtyFlags & 0x60L;
            if (titleDirtyFlags != 0) {
                // A null form compares null with ADD, which gives false and so the edit title.
                boolean isAddMode =
                        (prescription != null ? prescription.getActionMode() : null) == ActionMode.ADD;
                if (titleDirtyFlags != 0) {
                    dirtyFlags |= isAddMode ? 256L : 128L;
                }
                layoutTitle = this.layout.getResources().getString(isAddMode
                        ? R.string.medicine_cabinet_add_prescription_title
                        : R.string.medicine_cabinet_edit_prescription_title);
            } else {
                layoutTitle = null;
            }

            // Example: choosing a new drug in prescriptionDrug sets bit 0x4 through slot 2, so
            // only this block and the titleText write below run.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Drug> prescriptionDrugOptional = null;
                if (prescription != null) {
                    prescriptionDrugOptional = prescription.prescriptionDrug;
                }
                updateRegistration(2, prescriptionDrugOptional);
                Drug drug = null;
                if (prescriptionDrugOptional != null) {
                    drug = prescriptionDrugOptional.get();
                }
                // When the drug is null, name, strength and package size all stay null and are
                // still passed to the format string.
                String strength = null;
                String drugName = null;
                Double packageSize = null;
                if (drug != null) {
                    strength = drug.getStrength();
                    drugName = drug.getDrugName();
                    packageSize = drug.getPackageSize();
                }
                drugInfoText = this.titleText.getResources()
                        .getString(R.string.drug_search_drug_type_drug_name_format, drugName, strength, packageSize);
            } else {
                drugInfoText = null;
            }

            // Slot 3 and bit 0x8 cover the days text shown in nameInput.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> prescriptionDaysOptional = null;
                if (prescription != null) {
                    prescriptionDaysOptional = prescription.prescriptionDays;
                }
                updateRegistration(3, prescriptionDaysOptional);
                if (prescriptionDaysOptional != null) {
                    prescriptionDaysValue = prescriptionDaysOptional.get();
                } else {
                    prescriptionDaysValue = null;
                }
            } else {
                prescriptionDaysValue = null;
            }

            // Slot 4 and bit 0x10 cover the submit-enabled flag; with no form, the confirm button
            // ends up disabled.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean isSubmitEnabledOptional = null;
                if (prescription != null) {
                    isSubmitEnabledOptional = prescription.isSubmitEnabled;
                }
                updateRegistration(4, isSubmitEnabledOptional);
                if (isSubmitEnabledOptional != null) {
                    isSubmitEnabledValue = isSubmitEnabledOptional.get();
                } else {
                    isSubmitEnabledValue = false;
                }
            } else {
                isSubmitEnabledValue = false;
            }
        } else {
            // These defaults are never written, since every write below needs a bit inside 0x7f.
            layoutTitle = null;
            drugInfoText = null;
            prescriptionDaysValue = null;
            isSubmitEnabledValue = false;
            isGenericDrugValue = false;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, isGenericDrugValue);
        }
        // The listeners read calculator when the event fires, so they are attached only on a full
        // rebind and need no replacing when setCalculator runs.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, checkedListener);
            app.core.InputBindingAdapters.setAmountListener(this.amountInput, amountListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, drugInfoText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            app.core.InputBindingAdapters.setAmount(this.amountInput, prescriptionPriceValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, prescriptionDaysValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.confirmButton.setEnabled(isSubmitEnabledValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.layout.setTitle(layoutTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit 0x40 is set, and every mask in executeBindings includes it,
            // so the next pass fills every view and attaches the inverse listeners.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Dispatches an observable change by the slot it was registered under in executeBindings;
        // each cast matches the type registered in that slot, and any other slot reports false.
        switch (localFieldId) {
        case 0 :
            return onChangeIsGenericDrug((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangePrescriptionPrice((ObservableDouble) object, fieldId);
        case 2 :
            return onChangePrescriptionDrug((ObservableField<Drug>) object, fieldId);
        case 3 :
            return onChangePrescriptionDays((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeIsSubmitEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed; other ids are reported as unhandled.
     * Returning true makes the library request a rebind.
     */
    private boolean onChangeIsSubmitEnabled(ObservableBoolean isSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrescriptionDays(ObservableField<String> prescriptionDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrescriptionDrug(ObservableField<Drug> prescriptionDrug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: an amount edit sets prescriptionPrice, which reaches u as slot 1 and sets 0x2; the
     * next pass runs only the 0x62 blocks and writes the amount back into amountInput.
     */
    private boolean onChangePrescriptionPrice(ObservableDouble prescriptionPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsGenericDrug(ObservableBoolean prescriptionIsGenericDrug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
