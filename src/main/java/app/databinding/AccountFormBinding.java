/*
 * Keeps an account form model and its views in step both ways: three validated text values, their
 * error flags, a total error count and a submit flag. Observables registered in executeBindings
 * report changes through u, whose handlers set bits in mDirtyFlags. The rebind that requestRebind
 * asks for runs executeBindings, which re-reads only the dirty parts, re-registers their
 * observables and writes them to the views. Text typed into the three text views goes back into
 * the validators' value fields through the three InverseBindingListener fields. setOptions fills a
 * new model from the profile and installs it through setDetailsModel; the methods here change
 * mDirtyFlags only under synchronized(this).
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class AccountFormBinding extends DetailsSectionBinding {
    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the array that
     * mapBindings fills; slots 0 to 8 come from the views' binding tags, so these start at 9.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(com.tds.fismobile.R.id.add_new_account_layout, 9);
        VIEW_IDS.put(com.tds.fismobile.R.id.withdrawal_account_form_layout, 10);
        VIEW_IDS.put(com.tds.fismobile.R.id.direct_deposit_account_type_container, 11);
        VIEW_IDS.put(com.tds.fismobile.R.id.direct_deposit_account_type, 12);
    }
    // listeners
    public final androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModels.nameValidator.value.get()
            //         is viewModels.nameValidator.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModels != null
            boolean viewModelsJavaLangObjectNull = false;
            // viewModels
            app.accountform.FormViewModel viewModels = mDetailsModel;
            // viewModels.nameValidator
            app.forms.FormValidator viewModelsNameValidator = null;
            // viewModels.nameValidator != null
            boolean viewModelsNameValidatorJavaLangObjectNull = false;
            // viewModels.nameValidator.value
            androidx.databinding.ObservableField viewModelsNameValidatorValue1 = null;
            // viewModels.nameValidator.value != null
            boolean viewModelsNameValidatorValueJavaLangObjectNull = false;

            // Each link of the chain is null-checked, and the text is dropped at the first null.
            // Example: a model whose nameValidator is null passes this test, fails the next one,
            // and nothing is written.
            viewModelsJavaLangObjectNull = (viewModels) != (null);
            if (viewModelsJavaLangObjectNull) {

                viewModelsNameValidator = viewModels.nameValidator;

                viewModelsNameValidatorJavaLangObjectNull = (viewModelsNameValidator) != (null);
                if (viewModelsNameValidatorJavaLangObjectNull) {

                    viewModelsNameValidatorValue1 = viewModelsNameValidator.value;

                    viewModelsNameValidatorValueJavaLangObjectNull = (viewModelsNameValidatorValue1) != (null);
                    if (viewModelsNameValidatorValueJavaLangObjectNull) {

                        viewModelsNameValidatorValue1.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the name listener, from valueText into bankValidator.value; through slot 6 the
     * write sets flag 0x40, which leads back to valueText.
     */
    public final androidx.databinding.InverseBindingListener bankandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModels.bankValidator.value.get()
            //         is viewModels.bankValidator.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(valueText);
            // localize variables for thread safety
            // viewModels != null
            boolean viewModelsJavaLangObjectNull = false;
            // viewModels
            app.accountform.FormViewModel viewModels = mDetailsModel;
            // viewModels.bankValidator
            app.forms.FormValidator viewModelsBankValidator = null;
            // viewModels.bankValidator != null
            boolean viewModelsBankValidatorJavaLangObjectNull = false;
            // viewModels.bankValidator.value
            androidx.databinding.ObservableField viewModelsBankValidatorValue1 = null;
            // viewModels.bankValidator.value != null
            boolean viewModelsBankValidatorValueJavaLangObjectNull = false;

            viewModelsJavaLangObjectNull = (viewModels) != (null);
            if (viewModelsJavaLangObjectNull) {

                viewModelsBankValidator = viewModels.bankValidator;

                viewModelsBankValidatorJavaLangObjectNull = (viewModelsBankValidator) != (null);
                if (viewModelsBankValidatorJavaLangObjectNull) {

                    viewModelsBankValidatorValue1 = viewModelsBankValidator.value;

                    viewModelsBankValidatorValueJavaLangObjectNull = (viewModelsBankValidatorValue1) != (null);
                    if (viewModelsBankValidatorValueJavaLangObjectNull) {

                        viewModelsBankValidatorValue1.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same chain from thirdLabel into depositValidator.value; through slot 3 the write sets flag
     * 0x8, which re-sets thirdLabel's text.
     */
    public final androidx.databinding.InverseBindingListener depositandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModels.depositValidator.value.get()
            //         is viewModels.depositValidator.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdLabel);
            // localize variables for thread safety
            // viewModels != null
            boolean viewModelsJavaLangObjectNull = false;
            // viewModels.depositValidator
            app.forms.FormValidator viewModelsDepositValidator = null;
            // viewModels.depositValidator != null
            boolean viewModelsDepositValidatorJavaLangObjectNull = false;
            // viewModels
            app.accountform.FormViewModel viewModels = mDetailsModel;
            // viewModels.depositValidator.value
            androidx.databinding.ObservableField viewModelsDepositValidatorValue1 = null;
            // viewModels.depositValidator.value != null
            boolean viewModelsDepositValidatorValueJavaLangObjectNull = false;

            viewModelsJavaLangObjectNull = (viewModels) != (null);
            if (viewModelsJavaLangObjectNull) {

                viewModelsDepositValidator = viewModels.depositValidator;

                viewModelsDepositValidatorJavaLangObjectNull = (viewModelsDepositValidator) != (null);
                if (viewModelsDepositValidatorJavaLangObjectNull) {

                    viewModelsDepositValidatorValue1 = viewModelsDepositValidator.value;

                    viewModelsDepositValidatorValueJavaLangObjectNull = (viewModelsDepositValidatorValue1) != (null);
                    if (viewModelsDepositValidatorValueJavaLangObjectNull) {

                        viewModelsDepositValidatorValue1.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * Collects the layout's views under root into a 13-entry array (slots 0 to 12), using VIEW_IDS
     * for the id-based ones, and passes the array to the private constructor.
     */
    public AccountFormBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }
    /**
     * Casts each slot to the type the superclass expects, in its parameter order, so a change to a
     * view's type or tag in the layout has to be matched here.
     */
    private AccountFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views; root is then tagged
        // with this binding so the binding can be looked up from its root view.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.firstRow.setTag(null);
        this.valueText.setTag(null);
        this.secondRow.setTag(null);
        this.thirdLabel.setTag(null);
        this.thirdRow.setTag(null);
        this.submitButton.setTag(null);
        this.sectionLayout.setTag(null);
        root.setTag(com.tds.fismobile.R.id.dataBinding, this);
        // Runs last, once every view field is set, so the first pass can write every view and
        // attach the text watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x400 alone is enough because every mask in executeBindings
            // includes it: for example 0x400 & 0x501 = 0x400, so every branch runs and every view
            // is written.
            mDirtyFlags = 0x400L;
        }
        // Only asks the library for a binding pass; the views are written later, in
        // executeBindings.
        requestRebind();
    }

    /**
     * True while any bit is set, from the constructor's invalidateAll until a pass clears
     * mDirtyFlags at its start.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings: 0
     * totalFormErrors, 1 name value, 2 deposit error, 3 deposit value, 4 name error, 5 bank error,
     * 6 bank value, 7 submitEnabled. The handler for that slot sets its bit; an unknown slot
     * returns false.
     */
    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewsFormsFormViewModelNameError((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewsNameValidatorValue((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewsDepositValidatorError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewsDepositValidatorValue((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewsNameValidatorError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewsBankValidatorError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewsBankValidatorValue((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onChangeViewsTotalFormErrors((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the observable changed
    private boolean onChangeViewsFormsFormViewModelNameError(androidx.databinding.ObservableField ViewsFormsFormViewModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is nameValidator.value; flag 0x2 re-reads it and rewrites titleText's text.
     */
    private boolean onChangeViewsNameValidatorValue(androidx.databinding.ObservableField ViewsNameValidatorValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is depositValidator.error; flag 0x4 updates thirdRow's error visibility.
     */
    private boolean onChangeViewsDepositValidatorError(androidx.databinding.ObservableBoolean ViewsDepositValidatorError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is depositValidator.value; flag 0x8 rewrites thirdLabel's text.
     */
    private boolean onChangeViewsDepositValidatorValue(androidx.databinding.ObservableField ViewsDepositValidatorValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is nameValidator.error; flag 0x10 updates firstRow's error visibility.
     */
    private boolean onChangeViewsNameValidatorError(androidx.databinding.ObservableBoolean ViewsNameValidatorError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is bankValidator.error; flag 0x20 updates secondRow's error visibility.
     */
    private boolean onChangeViewsBankValidatorError(androidx.databinding.ObservableBoolean ViewsBankValidatorError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is bankValidator.value; flag 0x40 rewrites valueText's text.
     */
    private boolean onChangeViewsBankValidatorValue(androidx.databinding.ObservableField ViewsBankValidatorValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is submitEnabled; flag 0x80 sets the enabled state of both actionButton and
     * submitButton.
     */
    private boolean onChangeViewsTotalFormErrors(androidx.databinding.ObservableBoolean ViewsTotalFormErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Builds a fresh model rather than reusing mDetailsModel, so values typed into an earlier
     * model are not carried over. Options and its profileUser must not be null, because both are
     * dereferenced.
     */
    @Override
    public final void setOptions(app.profile.coroutines.ProfileViewModel Options) {
        // The account on file as the profile holds it (account number, bank, routing number and
        // account type); edit and delete are enabled while it passes the form's rules.
        com.zenrador.fismobile.repository.model.profile.ProfileUser user = Options.profileUser;
        app.accountform.FormViewModel onFile = new app.accountform.FormViewModel();
        // Account number goes into nameValidator (shown in titleText), bank name into
        // bankValidator (valueText), and routing number into depositValidator (thirdLabel).
        onFile.nameValidator.value.set(user.getBankAccountNumber());
        onFile.bankValidator.value.set(user.getBankName());
        onFile.depositValidator.value.set(user.getBankRoutingNumber());
        // The label is set directly on the view and belongs to no dirty flag, so later passes and
        // setDetailsModel leave it as set here.
        this.labelText.setText(app.account.display.ProfileFormatter.withdrawalAccountLabelRes(user.getBankAccountType()));
        // The values are filled in before the model is installed, so the pass that setDetailsModel
        // requests reads them; nothing observes the new model's fields until that pass registers
        // them.
        setDetailsModel(onFile);
    }
    /**
     * Replaces the model behind every binding and behind the three inverse listeners, which read
     * mDetailsModel at the moment they fire. Flag 0x100 is in every read mask (for example 0x100 &
     * 0x560 = 0x100), so the next pass re-reads and re-registers every observable from the new
     * model. With null, every read is skipped, the views get null text and false flags, and
     * updateRegistration with null drops the old observers.
     */
    @Override
    public final void setDetailsModel(app.accountform.FormViewModel DetailsModel) {
        this.mDetailsModel = DetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Reports the variable change to property listeners under id 40 before the rebind is
        // requested.
        notifyPropertyChanged(40);
        requestRebind();
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then works only from the copy, so a change
     * that arrives during the pass sets new bits for a later pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModels.nameValidator.error.get()
        boolean viewModelsNameValidatorErrorGet = false;
        // viewModels.nameValidator.value.get()
        java.lang.String viewModelsNameValidatorValueGet = null;
        // viewModels.nameValidator.error
        app.forms.ErrorFlag viewModelsNameValidatorError = null;
        // viewModels.depositValidator
        app.forms.FormValidator viewModelsDepositValidator = null;
        // viewModels.depositValidator.error
        app.forms.ErrorFlag viewModelsDepositValidatorError = null;
        // viewModels.totalFormErrors.get()
        java.lang.Integer viewModelsTotalFormErrorsGet = null;
        // viewModels.depositValidator.error.get()
        boolean viewModelsDepositValidatorErrorGet = false;
        // viewModels.depositValidator.value.get()
        java.lang.String viewModelsDepositValidatorValueGet = null;
        // viewModels.depositValidator.value
        androidx.databinding.ObservableField viewModelsDepositValidatorValue = null;
        // viewModels
        app.accountform.FormViewModel viewModels = mDetailsModel;
        // viewModels.totalFormErrors
        formmodel.ErrorCountTotal viewModelsTotalFormErrors = null;
        // viewModels.submitEnabled
        androidx.databinding.ObservableBoolean viewModelsSubmitEnabled = null;
        // viewModels.nameValidator
        app.forms.FormValidator viewModelsNameValidator = null;
        // viewModels.bankValidator.value.get()
        java.lang.String viewModelsBankValidatorValueGet = null;
        // viewModels.bankValidator.error
        app.forms.ErrorFlag viewModelsBankValidatorError = null;
        // viewModels.bankValidator.error.get()
        boolean viewModelsBankValidatorErrorGet = false;
        // viewModels.submitEnabled.get()
        boolean viewModelsSubmitEnabledGet = false;
        // viewModels.nameValidator.value
        androidx.databinding.ObservableField viewModelsNameValidatorValue = null;
        // viewModels.bankValidator
        app.forms.FormValidator viewModelsBankValidator = null;
        // viewModels.bankValidator.value
        androidx.databinding.ObservableField viewModelsBankValidatorValue = null;

        // 0x5ff = 0x400 | 0x100 | 0xff, which is flags 0 to 8 plus flag 10.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // 0x501 means totalFormErrors changed (0x1), the model was replaced (0x100) or all was
            // invalidated (0x400).
            if ((dirtyFlags & 0x501L) != 0) {

                if (viewModels != null) {
                    // read viewModels.totalFormErrors
                    viewModelsTotalFormErrors = viewModels.getTotalFormErrors();
                }
                // Called even when the field is null, so slot 0 follows the current model's
                // totalFormErrors and lets go of the previous one.
                updateRegistration(0, viewModelsTotalFormErrors);


                // Stays null when there is no model or no totalFormErrors, and thirdRow.setError
                // then receives null.
                if (viewModelsTotalFormErrors != null) {
                    // read viewModels.totalFormErrors.get()
                    viewModelsTotalFormErrorsGet = (java.lang.Integer) viewModelsTotalFormErrors.get();
                }
            }
            // 0x560 joins the bank error (0x20) and bank value (0x40) flags with 0x100 and 0x400;
            // bankValidator is read once here for both inner branches.
            if ((dirtyFlags & 0x560L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.bankValidator
                        viewModelsBankValidator = viewModels.bankValidator;
                    }

                // Example: a bank error change alone gives 0x20. 0x20 & 0x520 = 0x20 runs this
                // branch, while 0x20 & 0x540 = 0 skips the value read below.
                if ((dirtyFlags & 0x520L) != 0) {

                        if (viewModelsBankValidator != null) {
                            // read viewModels.bankValidator.error
                            viewModelsBankValidatorError = viewModelsBankValidator.error;
                        }
                    // This registration on slot 5 is what routes later error changes through u to
                    // the slot 5 handler.
                    updateRegistration(5, viewModelsBankValidatorError);


                    if (viewModelsBankValidatorError != null) {
                        // read viewModels.bankValidator.error.get()
                        viewModelsBankValidatorErrorGet = viewModelsBankValidatorError.get();
                    }
                }
                // 0x540 means bank value, model or invalidate-all.
                if ((dirtyFlags & 0x540L) != 0) {

                        if (viewModelsBankValidator != null) {
                            // read viewModels.bankValidator.value
                            viewModelsBankValidatorValue = viewModelsBankValidator.value;
                        }
                    updateRegistration(6, viewModelsBankValidatorValue);


                    if (viewModelsBankValidatorValue != null) {
                        // read viewModels.bankValidator.value.get()
                        viewModelsBankValidatorValueGet = (java.lang.String) viewModelsBankValidatorValue.get();
                    }
                }
            }
            // 0x50c joins the deposit error (0x4) and deposit value (0x8) flags with 0x100 and
            // 0x400.
            if ((dirtyFlags & 0x50cL) != 0) {

                    if (viewModels != null) {
                        // read viewModels.depositValidator
                        viewModelsDepositValidator = viewModels.depositValidator;
                    }

                if ((dirtyFlags & 0x504L) != 0) {

                        if (viewModelsDepositValidator != null) {
                            // read viewModels.depositValidator.error
                            viewModelsDepositValidatorError = viewModelsDepositValidator.error;
                        }
                    updateRegistration(2, viewModelsDepositValidatorError);


                    if (viewModelsDepositValidatorError != null) {
                        // read viewModels.depositValidator.error.get()
                        viewModelsDepositValidatorErrorGet = viewModelsDepositValidatorError.get();
                    }
                }
                if ((dirtyFlags & 0x508L) != 0) {

                        if (viewModelsDepositValidator != null) {
                            // read viewModels.depositValidator.value
                            viewModelsDepositValidatorValue = viewModelsDepositValidator.value;
                        }
                    updateRegistration(3, viewModelsDepositValidatorValue);


                    if (viewModelsDepositValidatorValue != null) {
                        // read viewModels.depositValidator.value.get()
                        viewModelsDepositValidatorValueGet = (java.lang.String) viewModelsDepositValidatorValue.get();
                    }
                }
            }
            // 0x512 joins the name value (0x2) and name error (0x10) flags with 0x100 and 0x400.
            if ((dirtyFlags & 0x512L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.nameValidator
                        viewModelsNameValidator = viewModels.nameValidator;
                    }

                if ((dirtyFlags & 0x502L) != 0) {

                        if (viewModelsNameValidator != null) {
                            // read viewModels.nameValidator.value
                            viewModelsNameValidatorValue = viewModelsNameValidator.value;
                        }
                    updateRegistration(1, viewModelsNameValidatorValue);


                    if (viewModelsNameValidatorValue != null) {
                        // read viewModels.nameValidator.value.get()
                        viewModelsNameValidatorValueGet = (java.lang.String) viewModelsNameValidatorValue.get();
                    }
                }
                if ((dirtyFlags & 0x510L) != 0) {

                        if (viewModelsNameValidator != null) {
                            // read viewModels.nameValidator.error
                            viewModelsNameValidatorError = viewModelsNameValidator.error;
                        }
                    updateRegistration(4, viewModelsNameValidatorError);


                    if (viewModelsNameValidatorError != null) {
                        // read viewModels.nameValidator.error.get()
                        viewModelsNameValidatorErrorGet = viewModelsNameValidatorError.get();
                    }
                }
            }
            // 0x580 means submitEnabled (0x80), model or invalidate-all; with no model the read
            // stays false and both buttons end up disabled.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.submitEnabled
                        viewModelsSubmitEnabled = viewModels.submitEnabled;
                    }
                updateRegistration(7, viewModelsSubmitEnabled);


                if (viewModelsSubmitEnabled != null) {
                    // read viewModels.submitEnabled.get()
                    viewModelsSubmitEnabledGet = viewModelsSubmitEnabled.get();
                }
            }
        }
        // The view writes use the same masks as the reads, so a view is written only when its
        // value was re-read in this pass. Example: a deposit value change (0x8) passes 0x508 and
        // rewrites thirdLabel, but it fails 0x504, so thirdRow's error visibility stays as it was.
        if ((dirtyFlags & 0x580L) != 0) {

            this.actionButton.setEnabled(viewModelsSubmitEnabledGet);
            this.submitButton.setEnabled(viewModelsSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelsNameValidatorValueGet);
        }
        // Watchers are attached only in an invalidate-all pass. A new model needs none because the
        // listeners look up mDetailsModel each time they fire.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, (androidx.databinding.InverseBindingListener)nameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.valueText, null, null, null, (androidx.databinding.InverseBindingListener)bankandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdLabel, null, null, null, (androidx.databinding.InverseBindingListener)depositandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.firstRow.setErrorVisible(viewModelsNameValidatorErrorGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelsBankValidatorValueGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.secondRow.setErrorVisible(viewModelsBankValidatorErrorGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            TextViewBindingAdapter.setText(this.thirdLabel, viewModelsDepositValidatorValueGet);
        }
        // thirdRow takes two inputs: the total error count here from flag 0x1, and its error
        // visibility below from the deposit error flag 0x4.
        if ((dirtyFlags & 0x501L) != 0) {

            this.thirdRow.setError(viewModelsTotalFormErrorsGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.thirdRow.setErrorVisible(viewModelsDepositValidatorErrorGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModels.totalFormErrors
        flag 1 (0x2L): viewModels.nameValidator.value
        flag 2 (0x4L): viewModels.depositValidator.error
        flag 3 (0x8L): viewModels.depositValidator.value
        flag 4 (0x10L): viewModels.nameValidator.error
        flag 5 (0x20L): viewModels.bankValidator.error
        flag 6 (0x40L): viewModels.bankValidator.value
        flag 7 (0x80L): viewModels.submitEnabled
        flag 8 (0x100L): viewModels
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
