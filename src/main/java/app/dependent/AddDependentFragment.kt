/*
 * Builds the screen for entering a dependent. It inflates a data-bound layout tied to a
 * DependentEditorViewModel that the subclass supplies, and loads the employee through a
 * ProfileViewModel shared with the activity; the loaded profile is copied into the dependent view
 * model. Once the view exists, each form field is bound to an edit text, click listeners are
 * attached with integer codes, required markers follow a feature flag, and form errors are
 * observed. The binding exists only between onCreateView and onDestroyView, so every use goes
 * through a safe call. Subclasses must provide the dependent view model and implement
 * onDependentSaved.
 */
package app.dependent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.databinding.EditProfileBinding2 as EditProfileBinding
import app.forms.FormValidator
import app.forms.requireBaseActivityFromFragment
import app.format.FeatureFlag
import app.account.ClickListener
import app.profile.coroutines.DependentEditorViewModel
import app.profile.coroutines.ProfileViewModel
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import java.util.Calendar
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class AddDependentFragment : Fragment() {
    @JvmField
    val calendar: Calendar = Calendar.getInstance()
    @JvmField
    var binding: EditProfileBinding? = null
    /**
     * Koin scopes this view model to the hosting activity, so sibling fragments get the same
     * instance. It is lazy and first read in onViewCreated, when the activity is attached; the
     * cast throws if the activity is not a ViewModelStoreOwner.
     */
    private val viewModel: ProfileViewModel by lazy {
        getViewModel<ProfileViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    /**
     * Read in onCreateView, so a subclass must be able to return it before the view is inflated.
     */
    abstract val dependentViewModel: DependentEditorViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = EditProfileBinding.inflate(inflater, container, false)
        binding?.viewModel = dependentViewModel
        return binding?.root
    }

    /**
     * Dropping the binding keeps the fragment from holding the destroyed view hierarchy. Later
     * safe calls on it then do nothing.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A load is requested on every view creation, including after returning from the back
        // stack; results arrive through employeeFlow.
        viewModel.loadEmployee()

        // The callbacks handle, in order: success, spinner start, spinner stop, and an
        // ApiException error. A null profile is ignored, so the dependent view model keeps
        // whatever profile it already had.
        viewModel.employeeFlow.observe(
                viewLifecycleOwner,
                { value: ProfileUser? -> value?.let { dependentViewModel.profile = it } },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                { it: ApiException ->
                    requireBaseActivityFromFragment().showApiError(
                            it,
                            callback = null
                    )
                }
        )
        // Fields are paired by the order of these calls, not by matching names; for example,
        // form.ssn feeds nicknameField. Change a pairing only in the exact call for that field.
        val form = dependentViewModel.form
        FormValidator.bindEditText(form.ssn, binding?.nicknameField)
        FormValidator.bindEditText(form.email, binding?.emailField)
        FormValidator.bindEditText(form.language, binding?.phoneField)
        FormValidator.bindEditText(form.address2, binding?.stateField)
        FormValidator.bindEditText(form.firstName, binding?.firstNameField)
        FormValidator.bindEditText(form.lastName, binding?.lastNameField)
        FormValidator.bindEditText(form.city, binding?.addressField)
        FormValidator.bindEditText(form.address, binding?.address2Field)
        FormValidator.bindEditText(form.zip, binding?.cityField)
        FormValidator.bindEditText(form.maidenName, binding?.middleNameField)
        FormValidator.bindEditText(form.title, binding?.titleField)
        FormValidator.bindEditText(form.phone, binding?.zipField)
        FormValidator.bindEditText(form.race, binding?.raceField)

        // Each view gets this fragment plus an integer. The same listener class is reused with 0,
        // 1 and 2, so the integer is what tells these views apart.
        binding?.stateView?.setOnClickListener(DependentPickerClickListener(this, 0))
        binding?.genderView?.setOnClickListener(DependentSubmitClickListener(this, 0))
        binding?.birthDateView?.setOnClickListener(DependentPickerClickListener(this, 1))
        binding?.raceView?.setOnClickListener(DependentSubmitClickListener(this, 1))

        // Both required markers come from the same flag. They are read once per view creation and
        // do not follow later flag changes.
        binding?.firstNameRow?.setRequired(viewModel.participant.isEnabled(FeatureFlag.RequireDependentDOBSSN))
        binding?.headerContainer?.required = viewModel.participant.isEnabled(FeatureFlag.RequireDependentDOBSSN)

        binding?.languageView?.setOnClickListener(DependentPickerClickListener(this, 2))

        val birthDateListener = BirthDateSetListener(this)
        binding?.headerContainer?.setOnClickListener(ClickListener(this, 7, birthDateListener))
        binding?.saveButton?.setOnClickListener(DependentSubmitClickListener(this, 2))
        // Tied to viewLifecycleOwner, so error updates stop when the view is destroyed.
        dependentViewModel.errorList.observe(viewLifecycleOwner, FormErrorObserver(this, 0))
        // The callback is replaced on each view creation. It resolves the activity only when it
        // runs.
        dependentViewModel.onSaved = {
            AnalyticsTracker.track(
                    requireBaseActivityFromFragment().getNavViewModel(),
                    AnalyticsEvents.ADDRESS_COPIED
            )
        }
    }

    abstract fun onDependentSaved()

    companion object {
        const val NO_ERROR_CODE = 0
    }
}

// The dependent form's remaining fields under the names this screen binds them by.
private val DependentEditorViewModel.DependentForm.email get() = shippingAddress
/**
 * Getter-only aliases that return the form's own field objects, so binding through them binds the
 * real field. They are private to this file.
 */
private val DependentEditorViewModel.DependentForm.language get() = shippingAddress2
private val DependentEditorViewModel.DependentForm.maidenName get() = initial
private val DependentEditorViewModel.DependentForm.title get() = shippingCity
private val DependentEditorViewModel.DependentForm.race get() = shippingZip
