package app.viewmodel.account

import androidx.databinding.BaseObservable

/**
 * What the beneficiary screen shows: which kind of beneficiary is being added, and which fields
 * have been checked (their errors show only once checked).
 */
class BeneficiaryViewState : BaseObservable() {
    @JvmField var isPrimary = false
    @JvmField var isSecondary = false
    @JvmField var isContingent = false
    @JvmField var isDependent = false
    @JvmField var isHsa = false

    @JvmField var submitMode = false
    @JvmField var dependentHidden = false

    @JvmField var firstNameValidated = false
    @JvmField var lastNameValidated = false
    @JvmField var ssnValidated = false
    @JvmField var birthDateValidated = false
    @JvmField var addressValidated = false
    @JvmField var cityValidated = false
    @JvmField var zipValidated = false
    @JvmField var firstFieldValidated = false
    @JvmField var secondFieldValidated = false
    @JvmField var thirdFieldValidated = false
}
