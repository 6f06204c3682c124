/*
 * Drives a form for adding or editing a beneficiary, backed by a ViewBeneficiariesViewModel that
 * is shared with the activity, so its form and state outlive this view. onViewCreated picks add
 * mode, which titles the screen from isPrimary, or edit mode, which fills the form from the
 * navigation argument. It then binds the text fields and click listeners and subscribes to
 * view-model streams for the employee profile, the save result, the dependents list and a chosen
 * dependent's profile. fillFormFromDependent copies a dependent profile into that same form.
 * onDestroyView empties the form, validation flags and errors, since the shared view model would
 * otherwise carry them into the next visit.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.account.AddBeneficiaryActionClickListener
import app.account.AddBeneficiaryFragmentArgs
import app.account.AddBeneficiaryObserver
import app.account.BirthDatePickerListener
import app.account.PasswordVisibilityListener
import app.account.RelationshipPickerClickListener
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.databinding.EditProfileBinding
import app.dateselect.ClickDispatcher
import dialog.showSuccessDialog
import app.format.FeatureFlag
import app.format.DateUtils.formatMediumDate
import app.format.DateUtils.parseDate
import app.forms.FormValidator
import app.forms.PartialPasswordTransformation
import app.forms.requireBaseActivity
import app.profile.coroutines.ProfileViewModel
import app.viewmodel.account.ViewBeneficiariesViewModel
import app.profile.coroutines.DependentEditorViewModel.sanitize
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import app.forms.requireBaseActivityFromFragment

class AddBeneficiaryFragment : Fragment() {

    /**
     * Holds the beneficiary shown in edit mode; it is only read when state.isAdding is not true.
     */
    val navArgs: AddBeneficiaryFragmentArgs by navArgs()

    /**
     * Scoped to the activity through sharedViewModel, so form values persist after this fragment's
     * view is gone; onDestroyView resets them for that reason.
     */
    val viewModel: ViewBeneficiariesViewModel by sharedViewModel()
    private val dependentViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Set to PRIMARY_INDEX (1) or SECONDARY_INDEX (2) in add mode; in edit mode it keeps its
     * initial 0.
     */
    @JvmField var beneficiaryTitleMode: Int = 0
    /**
     * Non-null only between onCreateView and onDestroyView; later uses go through ?. so they do
     * nothing once the view is destroyed.
     */
    @JvmField var binding: EditProfileBinding? = null

    @JvmField
    val calendar = Calendar.getInstance()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = EditProfileBinding.inflate(inflater, container, false)
        // Hands the view model to the layout's data binding so its expressions can read the form
        // and state.
        binding?.profile = viewModel

        // binding was assigned just above, so the !! does not meet null here.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Relationship and birthDate go back to null and every other field to an empty string,
        // matching a fresh add form.
        viewModel.form.apply {
            firstName.value.set("")
            lastName.value.set("")
            relationship = null
            birthDate = null
            ssn.value.set("")
            address1.value.set("")
            address2.value.set("")
            city.value.set("")
            state = ""
            zip.value.set("")
            nameSuffix = ""
            middleName = ""
        }
        // The fields' and rows' errors show again only after the next save checks them.
        viewModel.state.value?.apply {
            birthDateValidated = false
            firstNameValidated = false
            lastNameValidated = false
            ssnValidated = false
            addressValidated = false
            cityValidated = false
            zipValidated = false
        }
        // Drops the error entries gathered by earlier saves so none are shown when the screen
        // reopens.
        viewModel.activeErrors.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared on every view creation, whichever mode follows.
        viewModel.state.value?.isLoaded = false
        // Comparing with true means a null state or a null isAdding falls through to edit mode.
        if (viewModel.state.value?.isAdding == true) {
            viewModel.state.value?.isEditing = false
            beneficiaryTitleMode = if (viewModel.state.value?.isPrimary == true) {
                binding?.titledLayout?.setTitle(resources.getString(R.string.primary))
                PRIMARY_INDEX
            } else {
                binding?.titledLayout?.setTitle(resources.getString(R.string.secondary))
                SECONDARY_INDEX
            }
        } else {
            viewModel.state.value?.isEditing = true
            // Assigned only in edit mode; in add mode it stays null, so the Estate check further
            // down is false.
            beneficiary = navArgs.viewBeneficiaries
            binding?.titledLayout?.setTitle(R.string.str_edit_beneficiary.let(resources::getString))

            // A name containing a comma is stored as "last,first"
            if (beneficiary?.beneficiaryName?.contains(",") == true) {
                // For "Smith,Jane" the first name becomes "Jane" and the last name "Smith"; with
                // more commas only parts 0 and 1 are used, so "A,B,C" gives first "B" and last
                // "A". Without a comma the whole name goes to firstName and lastName keeps its
                // current value.
                viewModel.form.firstName.value.set(beneficiary?.beneficiaryName?.split(",")?.get(1) ?: "")
                viewModel.form.lastName.value.set(beneficiary?.beneficiaryName?.split(",")?.get(0) ?: "")
            } else {
                viewModel.form.firstName.value.set(beneficiary?.beneficiaryName)
            }

            // Matches the stored relation text against localized strings; both spouse strings map
            // to SPOUSE_OR_COMMON_LAW_SPOUSE, and any other text, including null, becomes OTHER.
            viewModel.form.relationship =
                when (beneficiary?.applicantRelation) {
                    context?.getString(R.string.dependent_relation_spouse_or_common_law_spouse), context?.getString(
                        R.string.relation_spouse_or_common_law_spouse
                    ) -> {
                        EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE
                    }

                    context?.getString(R.string.dependent_relation_child) -> {
                        EmployeeRelationEnum.CHILD
                    }

                    context?.getString(R.string.dependent_relation_domestic_partner) -> {
                        EmployeeRelationEnum.DOMESTIC_PARTNER
                    }

                    context?.getString(R.string.dependent_relation_estate) -> {
                        EmployeeRelationEnum.ESTATE
                    }

                    else -> {
                        EmployeeRelationEnum.OTHER
                    }
                }
            viewModel.form.birthDate = parseDate(beneficiary?.birthDte)
            // The stored SSN passes through sanitize before it is put in the field.
            viewModel.form.ssn.value.set(sanitize(beneficiary?.beneficiarySsn))
            viewModel.form.address1.value.set(beneficiary?.addr1)
            viewModel.form.address2.value.set(beneficiary?.addr2)
            viewModel.form.city.value.set(beneficiary?.city)
            viewModel.form.state = beneficiary?.state!!
            viewModel.form.zip.value.set(beneficiary?.zip)

            // In edit mode the SSN field takes no focus, shows no cursor and has no background, so
            // it reads as fixed text.
            binding?.ssnField?.isFocusable = false
            binding?.ssnField?.isCursorVisible = false
            binding?.ssnField?.background = null
        }

        binding?.relationshipPicker?.setOnClickListener(RelationshipPickerClickListener(this, 0))

        // Loads the profile, then stores each non-null employee value as viewModel.profile and
        // ignores nulls; the last three callbacks show the spinner, hide it and report API errors.
        dependentViewModel.apply {
            loadProfileData()
            employeeFlow.observe(viewLifecycleOwner, { user ->
                user?.let {
                    viewModel.profile = it
                }
            }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner,
                { requireBaseActivityFromFragment().showApiError(it, null) })
        }

        // One listener instance, handed to the ClickDispatcher attached to nameRow below.
        val birthDatePicker = BirthDatePickerListener(this)

        // Text fields
        viewModel.form.apply {

            // Each call links a form field to its EditText; if binding is already null the view
            // argument is null.
            FormValidator.bindEditText(firstName, binding?.firstNameField)
            FormValidator.bindEditText(lastName, binding?.lastNameField)
            FormValidator.bindEditText(ssn, binding?.ssnField)
            FormValidator.bindEditText(city, binding?.cityField)
            FormValidator.bindEditText(zip, binding?.zipField)
            FormValidator.bindEditText(address1, binding?.address1Field)
            FormValidator.bindEditText(address2, binding?.address2Field)
        }

        // Calling equals on a nullable String returns false for null, so only an existing "Estate"
        // beneficiary disables the container and hides its arrow; the click listener on the next
        // line is attached in every case.
        if (beneficiary?.applicantRelation.equals("Estate")) {
            binding?.relationshipContainer?.setEnabled(false)
            binding?.relationshipContainer?.setArrowVisible(false)
        }
        binding?.relationshipContainer?.setOnClickListener(RelationshipPickerClickListener(this, 1))

        // state
        binding?.stateInput?.setOnClickListener(AddBeneficiaryActionClickListener(this, 0))

        // DOB full row
        binding?.dobSsnRow?.setRequired(dependentViewModel.participant.isEnabled(
            FeatureFlag.RequireDependentDOBSSN))

        // The name row uses the same RequireDependentDOBSSN flag as the DOB/SSN row for its
        // required marker.
        binding?.nameRow?.setRequired(dependentViewModel.participant.isEnabled(
            FeatureFlag.RequireDependentDOBSSN))

        // The name row's click goes through ClickDispatcher with code 2 and the birth-date picker
        // listener.
        binding?.nameRow?.setOnClickListener(
            ClickDispatcher(this, 2, birthDatePicker)
        )

        binding?.saveButton?.setOnClickListener(AddBeneficiaryActionClickListener(this, 1))

        // Error updates from the view model are handed to AddBeneficiaryObserver with code 0.
        viewModel.errors.observe(viewLifecycleOwner, AddBeneficiaryObserver(this, 0))

        // Callback the view model runs on completion; it records an ADDRESS_COPIED analytics
        // event.
        viewModel.onComplete = {
            AnalyticsTracker.track(requireBaseActivityFromFragment().analytics, AnalyticsEvents.ADDRESS_COPIED)
        }

        // When the save succeeds, the dialog message is "added" if isAdding is true and "updated"
        // otherwise, and AddBeneficiaryCompleteAction handles the dialog's completion.
        viewModel.addBeneficiaryTrigger.observe(
            viewLifecycleOwner,
            {
                showSuccessDialog(
                    if (viewModel.state.value?.isAdding == true) R.string.beneficiary_added_successfully else R.string.beneficiary_updated_successfully,
                    R.string.change_password_success,
                    AddBeneficiaryCompleteAction(this@AddBeneficiaryFragment)
                )
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { requireBaseActivityFromFragment().showApiError(it, null) })

        // listOfNotNull lets the block run once when the SSN field exists and not at all once the
        // view is gone.
        listOfNotNull(binding?.ssnField).forEach {
            it.hint = null
            it.setTransformationMethod(PartialPasswordTransformation.INSTANCE);
            it.onFocusChangeListener = PasswordVisibilityListener(it, 0)
        }

        // A non-empty list clears the contingent flag and becomes a picker list with a "None"
        // placeholder first; a null or empty list, or an error, sets the flag and leaves the
        // picker with an empty list.
        viewModel.dependents.observe(
            viewLifecycleOwner, { list ->
                val newList = ArrayList<Dependent?>()
                if (list != null && list.isNotEmpty()) {
                    viewModel.setContingentFlag(false)
                    // Placeholder row listed ahead of the real dependents so the picker offers a
                    // "None" choice.
                    val empty = Dependent(
                        "0", 0, "", "", "",
                        "None", "", "", "", EmployeeRelationEnum.OTHER, ""
                    )

                    newList.addAll(mutableListOf(empty))
                    newList.addAll(list)

                } else {
                    viewModel.setContingentFlag(true)
                }
                // The picker's listener is replaced on every emission, so it always holds the
                // latest list.
                binding?.dependentsPicker?.setOnClickListener(ClickDispatcher(this, 3, newList))
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error -> requireBaseActivityFromFragment().showApiError(error, null); viewModel.setContingentFlag(true)
            })

        // Each loaded dependent profile, including a null one, is copied into the form by
        // fillFormFromDependent.
        viewModel.dependentProfile.observe(
            viewLifecycleOwner,
            { fillFormFromDependent(this, it) },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { requireBaseActivityFromFragment().showApiError(it, null) }
        )
    }

    companion object {
        const val OTHER_INDEX = 0
        const val DEFAULT_VALUE = 0
        const val UNSET_INDEX = -1

        /**
         * Values stored in beneficiaryTitleMode for primary and secondary add mode.
         */
        private const val PRIMARY_INDEX = 1
        private const val SECONDARY_INDEX = 2

        @JvmStatic
        fun fillFormFromDependent(view: AddBeneficiaryFragment, profile: ApiDependentProfileResponse?) {
            view.viewModel.form.apply {
                if (profile == null) {
                    nameSuffix = ""
                    view.viewModel.form.firstName.value.set("")
                    view.viewModel.form.lastName.value.set("")
                    view.viewModel.form.relationship = null
                    view.viewModel.state.value?.isPrimaryEnabled = false
                    view.viewModel.state.value?.isSecondaryEnabled = false
                    view.viewModel.state.value?.isContingentEnabled = false
                    view.viewModel.state.value?.isDependentEnabled = false
                    view.viewModel.state.value?.isHsaEnabled = false
                    view.viewModel.state.value?.isFormEnabled = false
                } else {
                    // For first name "A" and last name "B" the suffix becomes "A B".
                    nameSuffix = "${profile.firstName} ${profile.lastName}"
                    view.viewModel.form.firstName.value.set(profile.firstName)
                    view.viewModel.form.lastName.value.set(profile.lastName)
                    view.viewModel.form.relationship = when (profile.relationship) {
                        1 -> EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE
                        2 -> EmployeeRelationEnum.CHILD
                        3 -> EmployeeRelationEnum.DOMESTIC_PARTNER
                        else -> {
                            EmployeeRelationEnum.OTHER
                        }
                    }
                }
                view.viewModel.form.ssn.value.set(profile?.dependentSSN ?: "")
                view.viewModel.form.address1.value.set(profile?.addressLine1 ?: "")
                view.viewModel.form.address2.value.set(profile?.addressLine2 ?: "")
                view.viewModel.form.city.value.set(profile?.city ?: "")
                view.viewModel.form.state = profile?.state ?: ""
                view.viewModel.form.zip.value.set(profile?.zip ?: "")
                view.viewModel.form.birthDate = parseDate(profile?.birthDate)
                // The birth date field has no bindEditText link, so its text is set here: the
                // parsed date is shown in medium format, and an empty string is shown when it does
                // not parse.
                view.binding?.birthDateText?.setText(
                    view.viewModel.form.birthDate?.let { birthdate -> formatMediumDate(birthdate)
                    } ?: ""
                )
            }
        }
    }

    /**
     * Set only in edit mode, from navArgs.
     */
    @JvmField var beneficiary: ViewBeneficiaries? = null
}

/** Shows or hides the container's trailing arrow icon. */
private fun app.ui.LabeledContainer.setArrowVisible(visible: Boolean) {
    // GONE also removes the icon's space from the layout, whereas INVISIBLE would keep it.
    labeledContainerDrawable.visibility = if (visible) View.VISIBLE else View.GONE
}
