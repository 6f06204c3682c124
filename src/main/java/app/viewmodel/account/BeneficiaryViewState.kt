/*
 * Plain mutable state for the beneficiary list and for the add or edit screens, read through data
 * binding. The fields are public JVM fields that are set directly. No setter here raises a change
 * notification, so callers must notify the observable after they change a field.
 */
package app.viewmodel.account

import androidx.databinding.BaseObservable

/**
 * What the beneficiary screen shows: which kind of beneficiary is being added, and which fields
 * have been checked (their errors show only once checked).
 */
class BeneficiaryViewState : BaseObservable() {
    /**
     * The five kind flags are independent booleans, and nothing here keeps exactly one of them
     * true.
     */
    @JvmField var isPrimary = false
    @JvmField var isSecondary = false
    @JvmField var isContingent = false
    @JvmField var isDependent = false
    @JvmField var isHsa = false

    /**
     * submitMode also backs isEditing, so both names read and write the same flag.
     */
    @JvmField var submitMode = false
    @JvmField var dependentHidden = false

    /**
     * Each validated flag starts false.
     */
    @JvmField var firstNameValidated = false
    @JvmField var lastNameValidated = false
    @JvmField var ssnValidated = false
    @JvmField var birthDateValidated = false
    @JvmField var addressValidated = false
    @JvmField var cityValidated = false
    @JvmField var zipValidated = false

    // The beneficiaries list: the account shown, its number and which sections have entries.
    @JvmField var accountName: String? = null
    @JvmField var accountNumber: String? = null
    @JvmField var hasPrimary = false
    @JvmField var hasContingent = false
    @JvmField var hasDependent = false
    /**
     * Starts true, so adding is offered until a caller turns it off.
     */
    @JvmField var canAddBeneficiary = true
    @JvmField var allowEdit = false
    @JvmField var primaryVisible = true
    @JvmField var contingentVisible = true

    // The add or edit screen: whether it has loaded, edits an entry, and which choices are enabled.
    @JvmField var isLoaded = false
    /** An existing beneficiary is being edited: the submit mode, whose button says "submit" instead of "save". */
    var isEditing: Boolean
        get() = submitMode
        set(value) {
            // There is no separate backing field, so isEditing and submitMode can never disagree.
            submitMode = value
        }
    /**
     * Every choice starts enabled and stays usable until a caller clears its flag.
     */
    @JvmField var isPrimaryEnabled = true
    @JvmField var isSecondaryEnabled = true
    @JvmField var isContingentEnabled = true
    @JvmField var isDependentEnabled = true
    @JvmField var isHsaEnabled = true
    @JvmField var isFormEnabled = true

    /** A new beneficiary is being added rather than an existing one edited. */
    @JvmField var isAdding = false
}
