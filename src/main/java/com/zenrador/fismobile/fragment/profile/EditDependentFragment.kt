/*
 * Shows a form for editing one dependent, binding the fields of a DependentDetailsViewModel form
 * to the inputs of EditProfileBinding3 and reacting to that view model's LiveData. The view model
 * is built from the dependent in the navigation arguments and the profile user held by an
 * activity-scoped ProfileViewModel. Saving goes through EditDependentClickListener. Errors it
 * publishes appear as toasts. A successful save reloads the profile and its dependents in the
 * ProfileViewModel's scope, and a successful reload navigates back up. The host activity's spinner
 * is shown and hidden around both the save and the reload.
 */
package com.zenrador.fismobile.fragment.profile

import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseActivity
import callbacks.DependentFormRunnable
import com.zenrador.fismobile.api.exception.ApiException
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.databinding.EditProfileBinding3
import app.dependents.EditDependentFragmentArgs
import app.dependents.EditDependentClickListener
import app.startup.Logger
import androidx.navigation.NavArgsLazy
import app.profile.coroutines.DependentDetailsViewModel
import app.profile.coroutines.DependentError
import app.profile.coroutines.profileReloadCoroutine
import app.profile.coroutines.ProfileViewModel
import androidx.lifecycle.viewModelScope
import app.forms.FormValidator as FormField
import app.forms.mainHandler
import app.forms.navigateUp
import app.forms.requireBaseActivityFromFragment
import app.forms.requireMainActivityFromFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.parametersOf

class EditDependentFragment: Fragment() {

    /**
     * Holds navigation arguments rather than a view model, and reading it while the fragment has
     * no arguments throws IllegalStateException.
     */
    private val dependentViewModel: EditDependentFragmentArgs by NavArgsLazy(EditDependentFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val userViewModel: ProfileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The owner is the host activity, so this instance is shared with anything else that uses
        // the same activity's store, and the cast throws if the fragment is not attached.
        getViewModel<ProfileViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }
    val editModel: DependentDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Koin builds the view model with the dependent and profile user as parameters; the first
        // access, in onCreateView, also forces both properties above to resolve.
        getViewModel<DependentDetailsViewModel> {
            parametersOf(dependentViewModel.dependent, userViewModel.profileUser)
        }
    }
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every reader below goes
     * through a safe call.
     */
    @JvmField
    var binding: EditProfileBinding3? = null;


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = EditProfileBinding3.inflate(inflater, container, false)
        this.binding = binding
        // Gives the layout's binding expressions access to the edit view model.
        binding.viewModel = editModel

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment, which can outlive its view, does not keep the destroyed view
        // hierarchy reachable.
        this.binding = null
        super.onDestroyView()
    }

    /** The inputs of the form's invalid fields, in the order they are bound below. */
    private val DependentDetailsViewModel.DependentDetailsForm.errorNodes: List<View>
        get() = listOf(
            firstName to binding?.emailInput,
            city to binding?.phoneInput,
            zip to binding?.ssnInput,
            addressLine1 to binding?.firstNameInput,
            addressLine2 to binding?.middleNameInput,
            shippingAddressLine1 to binding?.addressInput,
            shippingAddressLine2 to binding?.cityInput,
            shippingZip to binding?.countryInput,
            shippingCity to binding?.zipInput
        ).filter { !it.first.isValid() }.mapNotNull { it.second }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Each selector gets its own listener, told apart only by the integer passed in.
            birthdateSelector.setOnClickListener(EditDependentClickListener(this@EditDependentFragment, 2))
            cancelButton.setOnClickListener {navigateUp()}
            stateSelector.setOnClickListener(EditDependentClickListener(this@EditDependentFragment, 0))
            // Applies pending binding updates now instead of waiting for the next frame, so the
            // inputs already show the view model's values when the field bindings are attached.
            executePendingBindings()
            saveButton.setOnClickListener {
                // The scroll happens first, and the listener below still runs whether the form is
                // valid or not.
                if (editModel.form.isError()) {
                    editModel.form.errorNodes.firstOrNull()?.apply {
                        // Only the vertical position changes, and View.top is measured in the
                        // input's parent's coordinates.
                        binding?.scrollArea?.smoothScrollTo(0, this.top)
                    }
                }
                // Validates the form and saves it, or publishes the errors.
                EditDependentClickListener(this@EditDependentFragment, 1).onClick(it)
            }
        }

        // Each field is paired with the same input that errorNodes pairs it with, so a change to
        // one pairing must be made in both places.
        with(editModel.form) {
            FormField.bindEditText(firstName, binding?.emailInput)
            FormField.bindEditText(city, binding?.phoneInput)
            FormField.bindEditText(zip, binding?.ssnInput)
            FormField.bindEditText(addressLine1, binding?.firstNameInput)
            FormField.bindEditText(addressLine2, binding?.middleNameInput)
            FormField.bindEditText(shippingAddressLine1, binding?.addressInput)
            FormField.bindEditText(shippingAddressLine2, binding?.cityInput)
            FormField.bindEditText(shippingZip, binding?.countryInput)
            FormField.bindEditText(shippingCity, binding?.zipInput)

            // Posting rather than running it directly means the runnable executes on the main
            // thread only after onViewCreated has returned.
            mainHandler.post(DependentFormRunnable(this@EditDependentFragment, form = this));
        }

        editModel.errorList.observe(viewLifecycleOwner, object : Observer<List<DependentError>?> {
            override fun onChanged(errors: List<DependentError>?) {
                // A null list is ignored, but an empty list still reaches the generic message in
                // the last branch. With three errors, for example, the toast reads "Errors Found:
                // 3 -- " followed by the first error.
                if (errors == null) return
                when {
                    errors.size == 1 -> Toast.makeText(context, errors.get(0).toString(), Toast.LENGTH_SHORT)
                        .show()
                    errors.size > 0 -> Toast.makeText(
                        context,
                        "Errors Found: " + errors.size + " -- " + errors.get(0),
                        Toast.LENGTH_SHORT
                    ).show()
                    else -> Toast.makeText(
                        context,
                        "Something went wrong. Please attempt again later",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
        //show Spinner
        editModel.saveResult.observe(viewLifecycleOwner,
            onSuccess =  {
                // Reload the profile and its dependents once the save went through
                userViewModel.let { editModel.profileAndDependents.loadInScopeWithUser(it.viewModelScope) { info, _ -> it.profileReloadCoroutine(info) } }
            },
            onLoading = ShowSpinnerAction(requireBaseActivityFromFragment()),
            onFinished = HideSpinnerAction(requireBaseActivityFromFragment()),
            onError =  { apiException: ApiException ->
                requireMainActivityFromFragment().showApiError(apiException)
                Logger.logMessage(this, "Error while loading user: $apiException")
            })
        //show Spinner
        editModel.profileAndDependents.observe(viewLifecycleOwner,
            onSuccess = { navigateUp() },
            onLoading = ShowSpinnerCallback(requireBaseActivityFromFragment()),
            onFinished = HideSpinnerCallback(requireBaseActivityFromFragment()),
            onError =  { apiException: ApiException ->
                requireMainActivityFromFragment().showApiError(apiException)
                Logger.logMessage(this, "Error while loading user: $apiException")
            })
        // Assigned after the observers are registered, so analytics tracking uses the activity's
        // nav view model each time a save succeeds.
        editModel.onSaveSuccess = {
            AnalyticsTracker.track(requireBaseActivityFromFragment().getNavViewModel(), AnalyticsEvents.ADDRESS_COPIED)
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The screen section the first validation error scrolls to: 1 names, 2 phone, 3 birth
         * date, 4 and 5 SSN, 6 address, 7 city, 8 state, 9 and 10 zip, 11 shipping address.
         */
        @JvmStatic
        fun errorSection(error: DependentError): Int = when (error) {
            // The when has no else branch, so every DependentError value needs a branch here for
            // the code to compile. Several errors can share one section; for example, all seven
            // shipping errors map to 11.
            DependentError.FIRST_NAME_EMPTY, DependentError.FIRST_NAME_INVALID_DIGITS, DependentError.INITIAL_INVALID_DIGITS,
            DependentError.LAST_NAME_EMPTY, DependentError.LAST_NAME_INVALID_DIGITS, DependentError.RELATIONSHIP_EMPTY -> 1
            DependentError.INVALID_PHONE -> 2
            DependentError.BIRTH_DATE_EMPTY -> 3
            DependentError.SSN_EMPTY -> 4
            DependentError.SSN_INVALID -> 5
            DependentError.ADDRESS_EMPTY, DependentError.ADDRESS_INVALID_DIGITS -> 6
            DependentError.CITY_EMPTY, DependentError.CITY_INVALID_DIGITS -> 7
            DependentError.STATE_EMPTY -> 8
            DependentError.ZIP_EMPTY -> 9
            DependentError.ZIP_INVALID -> 10
            DependentError.SHIPPING_ADDRESS_EMPTY, DependentError.SHIPPING_ADDRESS_INVALID_DIGITS, DependentError.SHIPPING_CITY_EMPTY,
            DependentError.SHIPPING_CITY_INVALID_DIGITS, DependentError.SHIPPING_STATE_EMPTY, DependentError.SHIPPING_ZIP_EMPTY,
            DependentError.SHIPPING_ZIP_INVALID -> 11
        }
    }
}

/**
 * Wraps the activity's showSpinner as a no-argument function for the saveResult observer, keeping
 * the activity that existed when onViewCreated ran. HideSpinnerAction does the same for
 * hideSpinner, and the two Callback classes play the same roles for the profileAndDependents
 * observer.
 */
private class ShowSpinnerAction(val activity: BaseActivity<*>): () -> Unit {
    override fun invoke() = activity.showSpinner()
}

private class HideSpinnerAction(val activity: BaseActivity<*>): () -> Unit {
    override fun invoke() = activity.hideSpinner()
}

private class ShowSpinnerCallback(val activity: BaseActivity<*>): () -> Unit {
    override fun invoke() = activity.showSpinner()
}

private class HideSpinnerCallback(val activity: BaseActivity<*>): () -> Unit {
    override fun invoke() = activity.hideSpinner()
}
