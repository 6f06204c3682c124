/*
 * Keeps five text inputs and their labeled containers in step with a form view model, in both
 * directions. Changes from the model arrive through onFieldChange, which ORs one bit per
 * observable into mDirtyFlags. executeBindings then takes a snapshot of those bits, re-reads only
 * the affected validator values, validity flags and error counts, re-registers on them, and pushes
 * the results into the views. Edits go the other way: a text watcher on each input calls one of
 * the five inverse listeners, which writes the text into the matching validator's value, and that
 * write schedules a rebind. mDirtyFlags is only read or written under the lock on this.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.forms.CanSubmitField;
import app.forms.FormValidator;
import formmodel.ErrorCountFirst;
import formmodel.ErrorCountSecond;
import formmodel.ErrorCountTotal;
import form.FormViewModel;

public final class LabeledFieldsBindingImpl extends AccountTypeLayout  {

    // inverse binding
    public final InverseBindingListener mFirstLineListener;
    // inverse binding
    public final InverseBindingListener mSecondLineListener;
    // inverse binding
    public final InverseBindingListener mThirdLineListener;
    // inverse binding
    public final InverseBindingListener mFourthLineListener;
    // inverse binding
    public final InverseBindingListener mFifthLineListener;
    /**
     * Bit layout of pending work: 0x1 fourth value, 0x2 fifth value, 0x4 second validity, 0x8
     * second error count, 0x10 third value, 0x20 second value, 0x40 total error count, 0x80 first
     * value, 0x100 first error count, 0x200 fourth validity, 0x400 fifth validity, 0x800 first
     * validity, 0x1000 third validity, 0x2000 a new view model, 0x4000 full rebind. The initial -1
     * is replaced by 0x4000 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LabeledFieldsBindingImpl(final DataBindingComponent bindingComponent, final View[] roots) {
        // Walks every root view of the layout and collects 10 bound views; the view table is null,
        // so no slot is looked up by resource id, and the array order fixes which superclass field
        // gets each view.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 10, null, null));
    }

    private LabeledFieldsBindingImpl(final DataBindingComponent bindingComponent, final View[] roots, final Object[] bindings) {
        super(bindingComponent, roots[0]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (HorizontalLabeledContainerView) bindings[4]
            , (HorizontalLabeledContainerView) bindings[2]
            , (EditText) bindings[1]
            , (HorizontalLabeledContainerView) bindings[0]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (HorizontalLabeledContainerView) bindings[8]
            , (HorizontalLabeledContainerView) bindings[6]
            );
        // Clears the plain tags on the ten bound views once they are held in fields.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.firstLabeledField.setTag(null);
        this.secondLabeledField.setTag(null);
        this.thirdInput.setTag(null);
        this.thirdLabeledField.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.fourthLabeledField.setTag(null);
        this.fifthLabeledField.setTag(null);
        // Stores this binding on every root, not only roots[0], so it can be found from any of
        // them.
        this.setRootTag(roots);
        // Handed to firstInput's text watcher by executeBindings; after each edit it copies the
        // input's current text, as a String, into the first validator's value field.
        mFirstLineListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the text of firstInput back to viewModel.firstValidator.value
                String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
                // localize variables for thread safety
                // viewModel
                FormViewModel viewModel = LabeledFieldsBindingImpl.this.viewModel;
                // viewModel.firstValidator
                FormValidator firstValidatorViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.firstValidator != null
                boolean viewModelFirstValidatorJavaLangObjectNull = false;
                // viewModel.firstValidator.value
                ObservableField<String> viewModelFirstValidatorValueGetValue = null;
                // viewModel.firstValidator.value != null
                boolean viewModelFirstValidatorValueJavaLangObjectNull = false;



                // Each link is checked in turn; if the view model, its first validator or that
                // validator's value field is null, the edit is dropped silently and nothing is
                // written.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    firstValidatorViewModel = viewModel.firstValidator;

                    viewModelFirstValidatorJavaLangObjectNull = (firstValidatorViewModel) != (null);
                    if (viewModelFirstValidatorJavaLangObjectNull) {


                        viewModelFirstValidatorValueGetValue = firstValidatorViewModel.value;

                        viewModelFirstValidatorValueJavaLangObjectNull = (viewModelFirstValidatorValueGetValue) != (null);
                        if (viewModelFirstValidatorValueJavaLangObjectNull) {

                            // Setting the value notifies its observers; this field is registered
                            // under local id 7, so onFieldChange sets bit 0x80 and the next pass
                            // writes this same text back into firstInput.
                            viewModelFirstValidatorValueGetValue.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
        // Same chain for secondInput; its target value is registered under local id 5, so a write
        // sets bit 0x20.
        mSecondLineListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the text of secondInput back to viewModel.secondValidator.value
                String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
                // localize variables for thread safety
                // viewModel
                FormViewModel viewModel = LabeledFieldsBindingImpl.this.viewModel;
                // viewModel.secondValidator
                FormValidator secondValidatorViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.secondValidator != null
                boolean viewModelSecondValidatorJavaLangObjectNull = false;
                // viewModel.secondValidator.value
                ObservableField<String> viewModelSecondValidatorValueGetValue = null;
                // viewModel.secondValidator.value != null
                boolean viewModelSecondValidatorValueJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    secondValidatorViewModel = viewModel.secondValidator;

                    viewModelSecondValidatorJavaLangObjectNull = (secondValidatorViewModel) != (null);
                    if (viewModelSecondValidatorJavaLangObjectNull) {


                        viewModelSecondValidatorValueGetValue = secondValidatorViewModel.value;

                        viewModelSecondValidatorValueJavaLangObjectNull = (viewModelSecondValidatorValueGetValue) != (null);
                        if (viewModelSecondValidatorValueJavaLangObjectNull) {

                            viewModelSecondValidatorValueGetValue.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
        // Same chain for thirdInput; its target value is registered under local id 4, so a write
        // sets bit 0x10.
        mThirdLineListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the text of thirdInput back to viewModel.thirdValidator.value
                String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdInput);
                // localize variables for thread safety
                // viewModel
                FormViewModel viewModel = LabeledFieldsBindingImpl.this.viewModel;
                // viewModel.thirdValidator
                FormValidator thirdValidatorViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.thirdValidator.value
                ObservableField<String> viewModelThirdValidatorValueGetValue = null;
                // viewModel.thirdValidator.value != null
                boolean viewModelThirdValidatorValueJavaLangObjectNull = false;
                // viewModel.thirdValidator != null
                boolean viewModelThirdValidatorJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    thirdValidatorViewModel = viewModel.thirdValidator;

                    viewModelThirdValidatorJavaLangObjectNull = (thirdValidatorViewModel) != (null);
                    if (viewModelThirdValidatorJavaLangObjectNull) {


                        viewModelThirdValidatorValueGetValue = thirdValidatorViewModel.value;

                        viewModelThirdValidatorValueJavaLangObjectNull = (viewModelThirdValidatorValueGetValue) != (null);
                        if (viewModelThirdValidatorValueJavaLangObjectNull) {

                            viewModelThirdValidatorValueGetValue.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
        // Same chain for fourthInput; its target value is registered under local id 0, so a write
        // sets bit 0x1.
        mFourthLineListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the text of fourthInput back to viewModel.fourthValidator.value
                String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthInput);
                // localize variables for thread safety
                // viewModel
                FormViewModel viewModel = LabeledFieldsBindingImpl.this.viewModel;
                // viewModel.fourthValidator
                FormValidator fourthValidatorViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.fourthValidator != null
                boolean viewModelFourthValidatorJavaLangObjectNull = false;
                // viewModel.fourthValidator.value
                ObservableField<String> viewModelFourthValidatorValueGetValue = null;
                // viewModel.fourthValidator.value != null
                boolean viewModelFourthValidatorValueJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    fourthValidatorViewModel = viewModel.fourthValidator;

                    viewModelFourthValidatorJavaLangObjectNull = (fourthValidatorViewModel) != (null);
                    if (viewModelFourthValidatorJavaLangObjectNull) {


                        viewModelFourthValidatorValueGetValue = fourthValidatorViewModel.value;

                        viewModelFourthValidatorValueJavaLangObjectNull = (viewModelFourthValidatorValueGetValue) != (null);
                        if (viewModelFourthValidatorValueJavaLangObjectNull) {

                            viewModelFourthValidatorValueGetValue.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
        // Same chain for fifthInput; its target value is registered under local id 1, so a write
        // sets bit 0x2.
        mFifthLineListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the text of fifthInput back to viewModel.fifthValidator.value
                String callbackArg_0 = TextViewBindingAdapter.getTextString(fifthInput);
                // localize variables for thread safety
                // viewModel
                FormViewModel viewModel = LabeledFieldsBindingImpl.this.viewModel;
                // viewModel.fifthValidator
                FormValidator fifthValidatorViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.fifthValidator != null
                boolean viewModelFifthValidatorJavaLangObjectNull = false;
                // viewModel.fifthValidator.value
                ObservableField<String> viewModelFifthValidatorValueGetValue = null;
                // viewModel.fifthValidator.value != null
                boolean viewModelFifthValidatorValueJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    fifthValidatorViewModel = viewModel.fifthValidator;

                    viewModelFifthValidatorJavaLangObjectNull = (fifthValidatorViewModel) != (null);
                    if (viewModelFifthValidatorJavaLangObjectNull) {


                        viewModelFifthValidatorValueGetValue = fifthValidatorViewModel.value;

                        viewModelFifthValidatorValueJavaLangObjectNull = (viewModelFifthValidatorValueGetValue) != (null);
                        if (viewModelFifthValidatorValueJavaLangObjectNull) {

                            viewModelFifthValidatorValueGetValue.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
        // Runs last so all five listener fields are assigned before the first rebind, whose 0x4000
        // pass hands them to the text watchers.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, which includes the time from construction until the
        // first pass.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4000 alone; every group mask in executeBindings
                // contains 0x4000, so the next pass re-reads every value, re-registers every
                // observable and re-attaches the text watchers.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Routes a change by the local id given to updateRegistration in executeBindings. For
        // example, a change on the object registered as 8 goes to the first error count handler
        // and sets 0x100. Any id not listed returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFourthValidatorValue((ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeViewModelFifthValidatorValue((ObservableField<?>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondValidatorValidity((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorCountSecond((ObservableField<?>) object, fieldId);
            case 4 :
                return onChangeViewModelThirdValidatorValue((ObservableField<?>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondValidatorValue((ObservableField<?>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorCountTotal((ObservableField<?>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstValidatorValue((ObservableField<?>) object, fieldId);
            case 8 :
                return onChangeViewModelErrorCountFirst((ObservableField<?>) object, fieldId);
            case 9 :
                return onChangeViewModelFourthValidatorValidity((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelFifthValidatorValidity((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelFirstValidatorValidity((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelThirdValidatorValidity((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFourthValidatorValue(final ObservableField<?> viewModelFourthValidatorValue, final int fieldId) {
        // Only a change reported with fieldId 0 sets the bit and returns true; any other id
        // returns false and leaves the flags alone. Bit 0x1 leads to fourthInput's text being
        // reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFifthValidatorValue(final ObservableField<?> viewModelFifthValidatorValue, final int fieldId) {
        // Bit 0x2 leads to fifthInput's text being reset at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondValidatorValidity(final ObservableBoolean viewModelSecondValidatorValidity, final int fieldId) {
        // Bit 0x4 makes the next pass re-read the second validator's validity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCountSecond(final ObservableField<?> viewModelErrorCountSecond, final int fieldId) {
        // Bit 0x8 rebuilds the second error count and updates fourthLabeledField's error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdValidatorValue(final ObservableField<?> viewModelThirdValidatorValue, final int fieldId) {
        // Bit 0x10 leads to thirdInput's text being reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondValidatorValue(final ObservableField<?> viewModelSecondValidatorValue, final int fieldId) {
        // Bit 0x20 leads to secondInput's text being reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCountTotal(final ObservableField<?> viewModelErrorCountTotal, final int fieldId) {
        // Bit 0x40 re-reads the total error count that feeds fifthLabeledField's error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstValidatorValue(final ObservableField<?> viewModelFirstValidatorValue, final int fieldId) {
        // Bit 0x80 leads to firstInput's text being reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCountFirst(final ObservableField<?> viewModelErrorCountFirst, final int fieldId) {
        // Bit 0x100 rebuilds the first error count that feeds firstLabeledField's error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthValidatorValidity(final ObservableBoolean viewModelFourthValidatorValidity, final int fieldId) {
        // Bit 0x200 makes the next pass re-read the fourth validator's validity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFifthValidatorValidity(final ObservableBoolean viewModelFifthValidatorValidity, final int fieldId) {
        // Bit 0x400 makes the next pass re-read the fifth validator's validity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstValidatorValidity(final ObservableBoolean viewModelFirstValidatorValidity, final int fieldId) {
        // Bit 0x800 makes the next pass re-read the first validator's validity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdValidatorValidity(final ObservableBoolean viewModelThirdValidatorValidity, final int fieldId) {
        // Bit 0x1000 re-reads the third validator's validity and updates thirdLabeledField's error
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final FormViewModel viewModel) {
        // The field is set before the flag so the scheduled pass reads the new model. Bit 0x2000
        // is in every group mask, so every value is re-read and every registration moves to the
        // new model's observables; a null model leaves null texts, null errors and false
        // visibility.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that its view model property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a change that lands while the views are being updated
        // sets a fresh bit and brings another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        FormViewModel viewModel = this.viewModel;
        // viewModel.fifthValidator
        FormValidator fifthValidator = null;
        // viewModel.fifthValidator.value
        ObservableField<String> viewModelFifthValidatorValue = null;
        // viewModel.fifthValidator.value.get()
        java.lang.String viewModelFifthValidatorValueGetValue = null;
        // viewModel.fifthValidator.validity
        CanSubmitField fifthValidatorValidity = null;
        // viewModel.fifthValidator.validity.get()
        boolean viewModelFifthValidatorValidityGetValue = false;
        // viewModel.thirdValidator
        FormValidator thirdValidator = null;
        // viewModel.thirdValidator.value
        ObservableField<String> viewModelThirdValidatorValue = null;
        // viewModel.thirdValidator.value.get()
        java.lang.String viewModelThirdValidatorValueGetValue = null;
        // viewModel.thirdValidator.validity
        CanSubmitField thirdValidatorValidity = null;
        // viewModel.thirdValidator.validity.get()
        boolean viewModelThirdValidatorValidityGetValue = false;
        // error of the fourth labeled field
        ErrorCountSecond viewModelErrorCountSecond = null;
        // The three Integer error values stay null when their source is missing, and null is then
        // passed to setError.
        java.lang.Integer viewModelErrorCountSecondGetValue = null;
        // viewModel.errorCountTotal
        ErrorCountTotal viewModelErrorCountTotal = null;
        java.lang.Integer viewModelErrorCountTotalGetValue = null;
        // error of the first labeled field
        ErrorCountFirst viewModelErrorCountFirst = null;
        java.lang.Integer viewModelErrorCountFirstGetValue = null;
        // viewModel.secondValidator
        FormValidator secondValidator = null;
        // viewModel.secondValidator.value
        ObservableField<String> viewModelSecondValidatorValue = null;
        // viewModel.secondValidator.value.get()
        java.lang.String viewModelSecondValidatorValueGetValue = null;
        // viewModel.secondValidator.validity
        CanSubmitField secondValidatorValidity = null;
        // viewModel.secondValidator.validity.get()
        boolean viewModelSecondValidatorValidityGetValue = false;
        // viewModel.fourthValidator
        FormValidator fourthValidator = null;
        // viewModel.fourthValidator.value
        ObservableField<String> viewModelFourthValidatorValue = null;
        // viewModel.fourthValidator.value.get()
        java.lang.String viewModelFourthValidatorValueGetValue = null;
        // viewModel.fourthValidator.validity
        CanSubmitField fourthValidatorValidity = null;
        // viewModel.fourthValidator.validity.get()
        boolean viewModelFourthValidatorValidityGetValue = false;
        // viewModel.firstValidator
        FormValidator firstValidator = null;
        // viewModel.firstValidator.value
        ObservableField<String> viewModelFirstValidatorValue = null;
        // viewModel.firstValidator.value.get()
        java.lang.String viewModelFirstValidatorValueGetValue = null;
        // viewModel.firstValidator.validity
        CanSubmitField firstValidatorValidity = null;
        // viewModel.firstValidator.validity.get()
        boolean viewModelFirstValidatorValidityGetValue = false;



        // 0x7fff covers all 15 bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // 0x6402 is full rebind, new model, fifth validity or fifth value. Trace: if only
                // the fifth value changed, the flags are 0x2; 0x2 & 0x6402 enters, 0x2 & 0x6002
                // re-reads the value, 0x2 & 0x6400 is 0 so validity is skipped, and the view phase
                // only resets fifthInput's text.
                if ((dirtyFlags & 0x6402L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.fifthValidator
                                fifthValidator = viewModel.fifthValidator;
                        }

                        if ((dirtyFlags & 0x6002L) != 0) {

                                if (fifthValidator != null) {
                                        // read viewModel.fifthValidator.value
                                        viewModelFifthValidatorValue = fifthValidator.value;
                                }
                                // Called even when the value is null: registering null under id 1
                                // drops the earlier registration, so a field of an old model stops
                                // raising changes here.
                                updateRegistration(1, viewModelFifthValidatorValue);


                                if (viewModelFifthValidatorValue != null) {
                                        // read viewModel.fifthValidator.value.get()
                                        viewModelFifthValidatorValueGetValue = viewModelFifthValidatorValue.get();
                                }
                        }
                        // Validity half of the fifth group, reached for 0x400, 0x2000 or 0x4000.
                        if ((dirtyFlags & 0x6400L) != 0) {

                                if (fifthValidator != null) {
                                        // read viewModel.fifthValidator.validity
                                        fifthValidatorValidity = fifthValidator.validity;
                                }
                                // Id 10 routes later validity changes to the handler that sets
                                // 0x400.
                                updateRegistration(10, fifthValidatorValidity);


                                if (fifthValidatorValidity != null) {
                                        // read viewModel.fifthValidator.validity.get()
                                        viewModelFifthValidatorValidityGetValue = fifthValidatorValidity.get();
                                }
                        }
                }
                // 0x7010 joins third validity's bit 0x1000 with third value's 0x10 and the 0x6000
                // bits.
                if ((dirtyFlags & 0x7010L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.thirdValidator
                                thirdValidator = viewModel.thirdValidator;
                        }

                        if ((dirtyFlags & 0x6010L) != 0) {

                                if (thirdValidator != null) {
                                        // read viewModel.thirdValidator.value
                                        viewModelThirdValidatorValue = thirdValidator.value;
                                }
                                // Id 4 routes later third value changes to the handler that sets
                                // 0x10.
                                updateRegistration(4, viewModelThirdValidatorValue);


                                if (viewModelThirdValidatorValue != null) {
                                        // read viewModel.thirdValidator.value.get()
                                        viewModelThirdValidatorValueGetValue = viewModelThirdValidatorValue.get();
                                }
                        }
                        if ((dirtyFlags & 0x7000L) != 0) {

                                if (thirdValidator != null) {
                                        // read viewModel.thirdValidator.validity
                                        thirdValidatorValidity = thirdValidator.validity;
                                }
                                updateRegistration(12, thirdValidatorValidity);


                                if (thirdValidatorValidity != null) {
                                        // read viewModel.thirdValidator.validity.get()
                                        viewModelThirdValidatorValidityGetValue = thirdValidatorValidity.get();
                                }
                        }
                }
                // Builds a new second error count on each pass that needs it, from the view model
                // and the fourth and fifth validators' value fields, then registers it under id 3
                // so its changes set 0x8.
                if ((dirtyFlags & 0x6008L) != 0) {



                        if (viewModel != null) {
                                // derived from the fourth and fifth values
                                viewModelErrorCountSecond = new ErrorCountSecond(viewModel, new Observable[] {viewModel.fourthValidator.value, viewModel.fifthValidator.value});
                        }
                        updateRegistration(3, viewModelErrorCountSecond);


                        if (viewModelErrorCountSecond != null) {
                                // Stays null when the view model is null, and that null is what
                                // fourthLabeledField.setError receives.
                                viewModelErrorCountSecondGetValue = (java.lang.Integer) viewModelErrorCountSecond.get();
                        }
                }
                // The total error count is taken from the view model rather than built here, and
                // is registered under id 6.
                if ((dirtyFlags & 0x6040L) != 0) {



                        if (viewModel != null) {
                                // read viewModel.errorCountTotal
                                viewModelErrorCountTotal = viewModel.getErrorCountTotal();
                        }
                        updateRegistration(6, viewModelErrorCountTotal);


                        if (viewModelErrorCountTotal != null) {
                                // read viewModel.errorCountTotal.get()
                                viewModelErrorCountTotalGetValue = (java.lang.Integer) viewModelErrorCountTotal.get();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {



                        // Builds a new first error count from the first and second validators'
                        // value fields; it is registered under id 8, so its changes set 0x100.
                        if (viewModel != null) {
                                // derived from the first and second values
                                viewModelErrorCountFirst = new ErrorCountFirst(viewModel, new Observable[] {viewModel.firstValidator.value, viewModel.secondValidator.value});
                        }
                        updateRegistration(8, viewModelErrorCountFirst);


                        if (viewModelErrorCountFirst != null) {
                                viewModelErrorCountFirstGetValue = (java.lang.Integer) viewModelErrorCountFirst.get();
                        }
                }
                // 0x6024 joins second validity 0x4 and second value 0x20; each half below is
                // reached only by its own bit or 0x6000.
                if ((dirtyFlags & 0x6024L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.secondValidator
                                secondValidator = viewModel.secondValidator;
                        }

                        if ((dirtyFlags & 0x6004L) != 0) {

                                if (secondValidator != null) {
                                        // read viewModel.secondValidator.validity
                                        secondValidatorValidity = secondValidator.validity;
                                }
                                updateRegistration(2, secondValidatorValidity);


                                if (secondValidatorValidity != null) {
                                        // read viewModel.secondValidator.validity.get()
                                        viewModelSecondValidatorValidityGetValue = secondValidatorValidity.get();
                                }
                        }
                        if ((dirtyFlags & 0x6020L) != 0) {

                                if (secondValidator != null) {
                                        // read viewModel.secondValidator.value
                                        viewModelSecondValidatorValue = secondValidator.value;
                                }
                                updateRegistration(5, viewModelSecondValidatorValue);


                                if (viewModelSecondValidatorValue != null) {
                                        // read viewModel.secondValidator.value.get()
                                        viewModelSecondValidatorValueGetValue = viewModelSecondValidatorValue.get();
                                }
                        }
                }
                // 0x6201 joins fourth value 0x1 and fourth validity 0x200.
                if ((dirtyFlags & 0x6201L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.fourthValidator
                                fourthValidator = viewModel.fourthValidator;
                        }

                        if ((dirtyFlags & 0x6001L) != 0) {

                                if (fourthValidator != null) {
                                        // read viewModel.fourthValidator.value
                                        viewModelFourthValidatorValue = fourthValidator.value;
                                }
                                updateRegistration(0, viewModelFourthValidatorValue);


                                if (viewModelFourthValidatorValue != null) {
                                        // read viewModel.fourthValidator.value.get()
                                        viewModelFourthValidatorValueGetValue = viewModelFourthValidatorValue.get();
                                }
                        }
                        if ((dirtyFlags & 0x6200L) != 0) {

                                if (fourthValidator != null) {
                                        // read viewModel.fourthValidator.validity
                                        fourthValidatorValidity = fourthValidator.validity;
                                }
                                updateRegistration(9, fourthValidatorValidity);


                                if (fourthValidatorValidity != null) {
                                        // read viewModel.fourthValidator.validity.get()
                                        viewModelFourthValidatorValidityGetValue = fourthValidatorValidity.get();
                                }
                        }
                }
                // 0x6880 joins first value 0x80 and first validity 0x800.
                if ((dirtyFlags & 0x6880L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.firstValidator
                                firstValidator = viewModel.firstValidator;
                        }

                        if ((dirtyFlags & 0x6080L) != 0) {

                                if (firstValidator != null) {
                                        // read viewModel.firstValidator.value
                                        viewModelFirstValidatorValue = firstValidator.value;
                                }
                                updateRegistration(7, viewModelFirstValidatorValue);


                                if (viewModelFirstValidatorValue != null) {
                                        // read viewModel.firstValidator.value.get()
                                        viewModelFirstValidatorValueGetValue = viewModelFirstValidatorValue.get();
                                }
                        }
                        if ((dirtyFlags & 0x6800L) != 0) {

                                if (firstValidator != null) {
                                        // read viewModel.firstValidator.validity
                                        firstValidatorValidity = firstValidator.validity;
                                }
                                updateRegistration(11, firstValidatorValidity);


                                if (firstValidatorValidity != null) {
                                        // read viewModel.firstValidator.validity.get()
                                        viewModelFirstValidatorValidityGetValue = firstValidatorValidity.get();
                                }
                        }
                }
        }
        // View phase: each setter runs only when its own bits or 0x6000 are set, and uses the
        // locals read above, which keep their defaults when a link in the chain was null.
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.firstInput, viewModelFirstValidatorValueGetValue);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // Only on a full rebind, so a plain value change never re-attaches the watchers; the
            // three callback slots are null, so each watcher only calls its inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, mFirstLineListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, mSecondLineListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, mThirdLineListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, mFourthLineListener);
            TextViewBindingAdapter.setTextWatcher(this.fifthInput, null, null, null, mFifthLineListener);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.secondInput, viewModelSecondValidatorValueGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // The first error count, built from the first and second values, is the error shown on
            // firstLabeledField.
            this.firstLabeledField.setError(viewModelErrorCountFirstGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.firstLabeledField.setErrorVisible(viewModelSecondValidatorValidityGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.secondLabeledField.setErrorVisible(viewModelFirstValidatorValidityGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            TextViewBindingAdapter.setText(this.thirdInput, viewModelThirdValidatorValueGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // 0x7000 covers third validity, a new model and a full rebind.
            this.thirdLabeledField.setErrorVisible(viewModelThirdValidatorValidityGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.fourthInput, viewModelFourthValidatorValueGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.fifthInput, viewModelFifthValidatorValueGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The second error count, built from the fourth and fifth values, is the error shown
            // on fourthLabeledField.
            this.fourthLabeledField.setError(viewModelErrorCountSecondGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.fourthLabeledField.setErrorVisible(viewModelFifthValidatorValidityGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The total error count taken from the view model is the error shown on
            // fifthLabeledField.
            this.fifthLabeledField.setError(viewModelErrorCountTotalGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.fifthLabeledField.setErrorVisible(viewModelFourthValidatorValidityGetValue);
        }
    }
}
