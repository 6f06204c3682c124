/*
 * The view model backs an account's beneficiary screens. It loads the primary and contingent
 * beneficiary lists, the HSA account details and the user's dependents, and it sends add and
 * delete requests. Each request runs through an observable from createObservable or
 * createUserAwareRequest, whose load call runs a suspend block in viewModelScope with the
 * signed-in user. The nested form state holds the add form's validated fields, and a callback
 * registered in init keeps activeErrors in step with the state code, birth date and relationship.
 * addBeneficiary reads the form only when its request runs, so the form must be filled before it
 * is called. The flag and visibility setters change the shared view state in place and notify the
 * binding.
 */
package app.viewmodel.account

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.api.model.ApiAddBeneficiaryRequest
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.BeneficiaryTypeCode
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.tds.fismobile.BR
import com.tds.fismobile.R
import app.provider.BeneficiariesProvider
import app.viewmodel.BaseViewModel
import app.forms.AlwaysTrueValidator
import app.forms.FormValidator as FieldState
import app.forms.FieldValidators
import app.forms.ConsumableLiveData
import app.forms.ObservableLiveData
import app.forms.ValidatedField
import app.format.DateUtils.compactDateFormat
import app.profile.coroutines.DependentError
import java.util.Date
import accountactivity.AccountsRepository
import org.koin.core.component.inject

/**
 * Beneficiary and dependent calls go through service. The HSA lookup goes through a separately
 * injected AccountsRepository instead.
 */
class ViewBeneficiariesViewModel(val service: BeneficiariesProvider) : BaseViewModel() {
    /** The signed-in user's profile; the add form copies its address from it. */
    @JvmField
    var profileUser: ProfileUser? = null
    /**
     * profile and profileUser are two names for one stored value, so a write through either is
     * seen by both.
     */
    var profile: ProfileUser?
        get() = profileUser
        set(value) {
            profileUser = value
        }

    /**
     * Every set*Flag, set*Visible and setAddingBeneficiary method edits this object in place.
     * While its value is null, those methods do nothing.
     */
    @JvmField
    val state = ObservableLiveData(BeneficiaryViewState())

    /** The same state, under the name the add beneficiary form binding reads. */
    @JvmField
    val viewState = state

    var onComplete: (() -> Unit)? = null

    /**
     * Filled by loadBeneficiaries. A failed fetch shows up here as an empty list, not as an error.
     */
    val primaryBeneficiaries = createObservable<List<ViewBeneficiaries>>()
    val contingentBeneficiaries = createObservable<List<ViewBeneficiaries>>()
    val hsaAccountInfo = createObservable<ApiHSAAccountInfo>()
    @JvmField
    val errors = ConsumableLiveData<List<DependentError>>()
    /**
     * The callback in init edits this list. Each removal loops until no copy is left, because
     * remove drops only the first match.
     */
    @JvmField
    val activeErrors = ObservableArrayList<DependentError>()

    @JvmField
    val form = BeneficiaryFormState()

    val beneficiariesRepository get() = service

    /**
     * These triggers carry Unit, so their load calls only run the add or delete request and report
     * its progress; they return no data.
     */
    val addBeneficiaryTrigger = createObservable<Unit>()
    val deleteBeneficiaryTrigger = createObservable<Unit>()
    @JvmField
    val refreshTrigger = createObservable<Unit>()

    /** Runs beneficiary updates; it is the refresh request, so a finished update reloads the lists. */
    @JvmField
    val requestLauncher = refreshTrigger

    /**
     * Loaded once, from init, as soon as the view model is built.
     */
    val dependents = createUserAwareRequest<List<Dependent>>()
    val dependentProfile = createObservable<ApiDependentProfileResponse>()

    /** Loads the profile of the dependent picked on the form; it is the dependent profile request. */
    @JvmField
    val middleNameTrigger = dependentProfile

    init {
        // Watches the form for bound property changes and keeps activeErrors in step with the
        // state code, birth date and relationship fields.
        form.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Notifications from any other observable are ignored.
                if (sender !is BeneficiaryFormState) return
                when (propertyId) {
                    // A non-empty state code clears STATE_EMPTY. An empty one does not add the
                    // error back.
                    BR.stateCode -> {
                        if (form.stateCode.isNotEmpty()) {
                            while (activeErrors.contains(DependentError.STATE_EMPTY)) {
                                activeErrors.remove(DependentError.STATE_EMPTY)
                            }
                        }
                    }
                    // This is the only branch that also adds its error: a null birth date puts
                    // BIRTH_DATE_EMPTY in the list once, with no duplicates. The birthDate setter
                    // itself sends no notification, so this runs only when BR.birthDate is
                    // notified from elsewhere.
                    BR.birthDate -> {
                        if (form.birthDate != null) {
                            while (activeErrors.contains(DependentError.BIRTH_DATE_EMPTY)) {
                                activeErrors.remove(DependentError.BIRTH_DATE_EMPTY)
                            }
                        } else if (!activeErrors.contains(DependentError.BIRTH_DATE_EMPTY)) {
                            activeErrors.add(DependentError.BIRTH_DATE_EMPTY)
                        }
                    }
                    // Like the state code, a chosen relationship only clears RELATIONSHIP_EMPTY.
                    // Clearing the relationship leaves the list unchanged.
                    BR.relationship -> {
                        if (form.relationship != null) {
                            while (activeErrors.contains(DependentError.RELATIONSHIP_EMPTY)) {
                                activeErrors.remove(DependentError.RELATIONSHIP_EMPTY)
                            }
                        }
                    }
                }
            }
        })
        // Fetches dependents with the user's tpa, employer and employee ids.
        dependents.loadInScopeWithUser(viewModelScope) { user, _ ->
            service.fetchDependents(user.tpaId, user.employerId, user.employeeId)
        }
    }

    /**
     * Holds the add form's inputs. Each text field is a validator that keeps its rules under tags,
     * which the error getters below query by name.
     */
    class BeneficiaryFormState : BaseObservable() {
        @JvmField
        val firstName = FieldValidators.notBlankRules<String>()
        @JvmField
        val lastName = FieldValidators.notBlankRules<String>()
        /**
         * Declared without a value and assigned in init. Kotlin requires that assignment before
         * these fields can be used.
         */
        @JvmField
        val ssn: FieldState<String>
        @JvmField
        val address1: FieldState<String>
        @JvmField
        val address2 = FieldValidators.symbolsRules<String>()
        @JvmField
        val city: FieldState<String>
        @JvmField
        val zip: FieldState<String>
        val selectedDependent = ObservableField<Dependent>()

        @get:Bindable
        var birthDate: Date? = null

        @get:Bindable
        var relationship: EmployeeRelationEnum? = null

        @JvmField
        var middleName: String? = null

        /**
         * The setter notifies BR.stateCode, which lets the callback in init clear STATE_EMPTY as
         * soon as a state is picked.
         */
        @get:Bindable
        var stateCode: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.stateCode)
            }

        @get:Bindable
        var nameSuffix: String? = null

        /** The state part of the address; the same value as stateCode. */
        var state: String
            get() = stateCode
            set(value) {
                stateCode = value
            }

        init {
            // The SSN field combines a rule tagged "SSN", which matches exactly nine digits, with
            // a not-blank rule. ssnError tests NOT_BLANK first, so a blank field reports
            // "required" rather than the length message.
            ssn = FieldState(
                mutableListOf(
                    ValidatedField(
                        "SSN",
                        listOf("[000000000]"),
                        Regex("\\d{9}"),
                        AlwaysTrueValidator.INSTANCE
                    ),
                    FieldValidators.createNotBlankRule()
                ),
                null
            )
            address1 = FieldValidators.notBlankRules()
            city = FieldValidators.notBlankRules()
            // The zip field combines a not-blank rule with zipRule. zipError tests NOT_BLANK
            // first, then the rule tagged "ZIP".
            zip = FieldState(
                mutableListOf(
                    FieldValidators.createNotBlankRule(),
                    FieldValidators.zipRule()
                ),
                null
            )
        }

        // The form's fields under the names the add beneficiary form binding reads.
        @JvmField
        val firstField = firstName
        @JvmField
        val secondField = lastName
        @JvmField
        val thirdField = ssn
        @JvmField
        val addressLine1Field = address1
        @JvmField
        val addressLine2Field = address2
        @JvmField
        val cityField = city
        @JvmField
        val zipField = zip

        /**
         * Each error getter returns the message for the first failing rule, in the order of its
         * when branches, or R.string.empty when all rules pass. For example, a blank first name
         * gives the "required" text even if the symbols rule also fails.
         */
        val firstNameError: Int
            get() = when {
                !firstName.validity("NOT_BLANK").get() -> R.string.dependent_editor_error_firstname_required
                !firstName.validity("ALLOWED_SYMBOLS_TAG").get() -> R.string.dependent_editor_error_first_name_invalid_digits
                else -> R.string.empty
            }

        val lastNameError: Int
            get() = when {
                !lastName.validity("NOT_BLANK").get() -> R.string.dependent_editor_error_lastname_required
                !lastName.validity("ALLOWED_SYMBOLS_TAG").get() -> R.string.dependent_editor_error_last_name_invalid_digits
                else -> R.string.empty
            }

        val address1Error: Int
            get() = when {
                !address1.validity("NOT_BLANK").get() -> R.string.dependent_editor_error_address1_required
                // address2 has no error getter of its own, so a symbols failure on either address
                // line reports the same address message here.
                !address1.validity("ALLOWED_SYMBOLS_TAG").get() || !address2.validity("ALLOWED_SYMBOLS_TAG").get() -> R.string.dependent_editor_error_address_invalid_digits
                else -> R.string.empty
            }

        val cityError: Int
            get() = when {
                !city.validity("NOT_BLANK").get() -> R.string.dependent_editor_error_city_required
                !city.validity("ALLOWED_SYMBOLS_TAG").get() -> R.string.dependent_editor_error_city_invalid_digits
                else -> R.string.empty
            }

        val zipError: Int
            get() = when {
                !zip.validity("NOT_BLANK").get() -> R.string.dependent_editor_error_zip_empty
                !zip.validity("ZIP").get() -> R.string.dependent_editor_error_zip_5_char
                else -> R.string.empty
            }

        val ssnError: Int
            get() = when {
                !ssn.validity("NOT_BLANK").get() -> R.string.dependent_editor_error_ssn_required
                !ssn.validity("SSN").get() -> R.string.dependent_editor_error_ssn_length
                else -> R.string.empty
            }

        // The error texts under the names the add beneficiary form binding calls.
        fun firstFieldErrorRes(): Int = firstNameError
        fun secondFieldErrorRes(): Int = lastNameError
        fun thirdFieldErrorRes(): Int = ssnError
        fun addressErrorRes(): Int = address1Error
        fun cityErrorRes(): Int = cityError
        fun zipErrorRes(): Int = zipError
    }

    /**
     * Starts two separate loads in viewModelScope. Neither waits for the other, and they may
     * finish in either order.
     */
    fun loadBeneficiaries(account: Account) {
        primaryBeneficiaries.load(viewModelScope) { user, _ ->
            fetchPrimaryBeneficiaries(user, account)
        }
        contingentBeneficiaries.load(viewModelScope) { user, _ ->
            fetchContingentBeneficiaries(user, account)
        }
    }

    /**
     * Runs the private suspend overload below, with the signed-in user passed in by the trigger's
     * load.
     */
    fun deleteBeneficiary(account: Account, beneficiary: ViewBeneficiaries) {
        deleteBeneficiaryTrigger.load(viewModelScope) { user, _ ->
            deleteBeneficiary(user, account, beneficiary)
        }
    }

    private suspend fun deleteBeneficiary(user: UserInfo, account: Account, beneficiary: ViewBeneficiaries) {
        // Beneficiaries without a number cannot be deleted
        val beneficiaryNumber = beneficiary.beneficiaryNumber ?: return
        // The type code is sent as a string and the beneficiary number as an Int.
        service.beneficiariesService.deleteBeneficiary(
            user.tpaId,
            user.employerId,
            user.employeeId,
            account.flexAccountId,
            beneficiary.beneficiaryTypeCde.toString(),
            beneficiaryNumber.toInt()
        )
    }

    /**
     * The private overload takes its arguments in a different order: percentageAllocated comes
     * before deceased and beneficiaryTypeCode. The call below reorders them by position, so keep
     * the two lists in step when changing either one.
     */
    fun addBeneficiary(
        account: Account,
        relationCode: String,
        beneficiaryTypeCode: Int,
        deceased: Boolean,
        dependentId: Int,
        percentageAllocated: Int,
        ssn: String,
        dateChecked: Date
    ) {
        addBeneficiaryTrigger.load(viewModelScope) { user, _ ->
            addBeneficiary(
                user,
                account,
                relationCode,
                percentageAllocated,
                deceased,
                beneficiaryTypeCode,
                dependentId,
                ssn,
                dateChecked
            )
        }
    }

    private suspend fun addBeneficiary(
        user: UserInfo,
        account: Account,
        relationCode: String,
        percentageAllocated: Int,
        deceased: Boolean,
        beneficiaryTypeCode: Int,
        dependentId: Int,
        ssn: String,
        dateChecked: Date
    ) {
        // Builds "Last, First" from the trimmed fields. For example, " Doe " and "Jane" become
        // "Doe, Jane", and two empty fields give ", ".
        val name = listOf(form.lastName.value("").trim(), ", ", form.firstName.value("").trim()).joinToString("")

        // Arguments are positional and must match the constructor order of
        // ApiAddBeneficiaryRequest. A non-empty ssn argument is sent as passed. Otherwise the
        // form's SSN is used with non-digits removed, so "12-3" becomes "123".
        val request = ApiAddBeneficiaryRequest(
            form.address1.value("").trim(),
            form.address2.value("").trim(),
            relationCode,
            name,
            beneficiaryTypeCode,
            // An SSN passed in explicitly takes precedence over the one typed into the form
            ssn.takeIf(String::isNotEmpty) ?: form.ssn.value("").filter { it.isDigit() },
            percentageAllocated,
            form.birthDate?.run {
                compactDateFormat.format(this)
            },
            form.city.value("").trim(),
            account.flexAccountId,
            deceased,
            dateChecked,
            dependentId,
            form.stateCode,
            user.tpaId,
            form.zip.value("").filter { it.isDigit() }
        )
        // The request goes in by name, after the user's three ids.
        service.beneficiariesService.addBeneficiary(user.tpaId, user.employerId, user.employeeId, request = request)
    }

    /**
     * Any exception from the fetch becomes an empty list, so the screen cannot tell a failure
     * apart from having no primary beneficiaries.
     */
    suspend fun fetchPrimaryBeneficiaries(it: UserInfo, account: Account): List<ViewBeneficiaries> {
        return try {
            service.fetchBeneficiaries(
                it.tpaId,
                it.employerId,
                it.employeeId,
                BeneficiaryTypeCode.PRIMARY.type,
                account.flexKey.toString()
            )
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Works like fetchPrimaryBeneficiaries but asks for the contingent type code, with the
     * account's flexKey sent as a string.
     */
    suspend fun fetchContingentBeneficiaries(it: UserInfo, account: Account): List<ViewBeneficiaries> {
        return try {
            service.fetchBeneficiaries(
                it.tpaId,
                it.employerId,
                it.employeeId,
                BeneficiaryTypeCode.CONTIGENT.type,
                account.flexKey.toString()
            )
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Each flag setter notifies only its own binding id, so views bound to other properties are
     * not refreshed.
     */
    fun setPrimaryFlag(value: Boolean) {
        state.value?.run {
            isPrimary = value
            notifyPropertyChanged(BR.isPrimary)
        }
    }

    fun setSecondaryFlag(value: Boolean) {
        state.value?.run {
            isSecondary = value
            notifyPropertyChanged(BR.isSecondary)
        }
    }

    fun setContingentFlag(value: Boolean) {
        // Turning contingent on turns primary off, and the reverse. Only BR.isContingent is
        // notified.
        state.value?.run {
            isContingent = value
            // The add screen adds a primary beneficiary unless a contingent one is asked for.
            isPrimary = !value
            notifyPropertyChanged(BR.isContingent)
        }
    }

    fun setDependentFlag(value: Boolean) {
        state.value?.run {
            isDependent = value
            notifyPropertyChanged(BR.isDependent)
        }
    }

    fun setHsaFlag(value: Boolean) {
        state.value?.run {
            isHsa = value
            notifyPropertyChanged(BR.isHsa)
        }
    }

    /** Shows or hides the primary beneficiaries section. */
    fun setPrimaryVisible(value: Boolean) {
        // The visibility setters and setAddingBeneficiary call notifyChange, which refreshes every
        // bound property of the state, not just one.
        state.value?.run {
            primaryVisible = value
            notifyChange()
        }
    }

    /** Shows or hides the contingent beneficiaries section. */
    fun setContingentVisible(value: Boolean) {
        state.value?.run {
            contingentVisible = value
            notifyChange()
        }
    }

    /** Switches the add screen into (or out of) entering a new beneficiary. */
    fun setAddingBeneficiary(value: Boolean) {
        state.value?.run {
            isAdding = value
            notifyChange()
        }
    }

    /**
     * Koin's inject is lazy, so the repository is resolved on the first call to
     * loadHsaAccountInfo.
     */
    private val accountsRepository: AccountsRepository by inject()

    /** Loads the HSA details of [account] into hsaAccountInfo; none for an account without a product partner. */
    fun loadHsaAccountInfo(account: Account) {
        // An account with an empty productPartnerId yields null without making any network call.
        hsaAccountInfo.loadInScopeWithUser(viewModelScope) { user: UserInfo ->
            if (account.productPartnerId.isEmpty()) null
            else accountsRepository.accountsService.hsaAccount(user.tpaId, user.employerId, user.employeeId, account.flexAccountId)
        }
    }
}
