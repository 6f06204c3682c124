/*
 * A fragment screen for searching pharmacies. The user types a value limited to digits and
 * hyphens, gets autocomplete suggestions, and sends the results on to a provider list. Three view
 * models are involved: itemDetailsViewModel runs the searches and suggestions, buttonBarViewModel
 * is tied to the medicine cabinet back-stack entry and holds the radius and the saved pharmacy,
 * and providerListViewModel is activity-scoped and receives the results. onViewCreated connects
 * observable callbacks and request observers in one pass. onDestroyView removes those callbacks
 * again, because the view models outlive the view. Location permission results with request code
 * 802 refresh the location provider.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.content.Intent
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvents
import analytics.onAnalyticsEvent
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.tds.fismobile.R
import app.databinding.ProfileBinding2 as ProfileBinding
import errors.ApiErrorMessageFormatter
import app.quanotix.provider.ProviderItemType
import app.forms.AutocompleteAdapter
import app.forms.FormValidator
import app.forms.HorizontalDividerDecoration
import app.forms.hide
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.show
import service.LocationProvider
import app.startup.Logger
import app.zenvilio.ButtonBarViewModel
import app.notificationcenter.NotificationCenterViewModel
import app.onboarding2.BaseOnboardingFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.pharmacy.ItemDetailsViewModel
import app.torrinia.PharmacyNameSearchArgs
import app.quanotix.QuanoTixViewModel as ProviderListItem
import app.viewmodel.ProviderListViewModel

class PharmacyNameSearchFragment : BaseOnboardingFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
        const val DEFAULT_POSITION = 0
    }

    /**
     * This is set in onCreateView and cleared in onDestroyView, so every access uses ?. and does
     * nothing once the view is gone.
     */
    @JvmField
    var binding: ProfileBinding? = null
    private val args: PharmacyNameSearchArgs by navArgs()
    val itemDetailsViewModel by viewModel<ItemDetailsViewModel>()
    /**
     * The owner is the activity, so this model's state (selectedProvider, searchResult) persists
     * when this fragment's view is recreated.
     */
    val providerListViewModel by viewModel<ProviderListViewModel>(
        owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) }
    )
    private val locationProvider by inject<LocationProvider>()

    // Scoped to the medicine cabinet navigation graph
    private val buttonBarViewModel by viewModel<ButtonBarViewModel>(
        owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)) }
    )
    /**
     * Koin's sharedViewModel scopes this to the activity.
     */
    private val notificationCenterViewModel by sharedViewModel<NotificationCenterViewModel>()

    /** The medicine cabinet view model, for the radius dialog handler. */
    fun getCabinetViewModel(): ButtonBarViewModel = buttonBarViewModel

    /**
     * This runs on every change of searchText while registered. Each change requests suggestions
     * and shows the list; the results arrive through the suggestions observer in onViewCreated.
     */
    private val onPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            itemDetailsViewModel.findPharmacyForAutocomplete()
            binding?.recyclerView?.show()
        }
    }

    /** Search starts from the radius the Distance row shows. */
    private val radiusCallback = object : Observable.OnPropertyChangedCallback() {
        // This copies the cabinet's radiusText into the search model's radius. The expression body
        // just returns Unit.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
            itemDetailsViewModel.radius.set(buttonBarViewModel.radiusText.get())
    }

    /**
     * setOnClickListener keeps only one listener, so whichever of this and the non-onboarding
     * listener in onViewCreated is set last decides what sideView does.
     */
    override fun setupContent() {
        binding?.labeledView?.show()

        binding?.sideView?.setOnClickListener {
            itemDetailsViewModel.search()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root for the framework to
        // attach. Both view models become layout variables.
        return ProfileBinding.inflate(inflater, container, false).also {
            it.profile = itemDetailsViewModel
            it.calculator = buttonBarViewModel
            binding = it
        }.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any mode other than EDIT or ADD gives an empty title. The same title is also used as the
        // provider list subtitle.
        val title = when (args.mode) {
            CreationMode.EDIT -> getString(R.string.medicine_cabinet_add_pharmacy_title_edit)
            CreationMode.ADD -> getString(R.string.medicine_cabinet_add_pharmacy_title_add)
            else -> ""
        }

        binding?.titledLayout?.title = title

        // The cabinet's current pharmacy name seeds nameText below.
        val pharmacy = buttonBarViewModel.pharmacyName.get()

        val numericRegex = "1234567890-"
        binding?.textInput?.apply {
            // DigitsKeyListener accepts only the characters in this string, so the field takes
            // digits and hyphens only.
            keyListener = DigitsKeyListener.getInstance(numericRegex)
            FormValidator.bindEditText(itemDetailsViewModel.searchValidator, this)
        }
        itemDetailsViewModel.nameText.set(pharmacy)

        // The distance row picks the cabinet's radius from its list (in onboarding, setupContent has it search).
        if (!isOnboardingActivity()) binding?.sideView?.setOnClickListener(base.ClickActionListener(25, this))
        // Calling the callback once by hand seeds the radius now, since the callback only fires on
        // later changes.
        radiusCallback.onPropertyChanged(null, 0)
        buttonBarViewModel.radiusText.addOnPropertyChangedCallback(radiusCallback)

        itemDetailsViewModel.searchText.apply {
            // Removing the callback before adding it keeps at most one registration if the view is
            // created again.
            removeOnPropertyChangedCallback(onPropertyChangedCallback)
            addOnPropertyChangedCallback(onPropertyChangedCallback)
        }

        // Auto complete
        binding?.nameInput?.apply {
            // Any focus change, whether gained or lost, hides the suggestion list.
            setOnFocusChangeListener { _, _ ->
                binding?.recyclerView?.hide()
            }
        }

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(HorizontalDividerDecoration(requireContext()))
            adapter = AutocompleteAdapter().apply {
                // A tapped suggestion replaces the input text, puts the cursor at its end and
                // closes the list.
                onItemClick = {
                    binding?.nameInput?.setText(it)
                    binding?.nameInput?.setSelection(it.length)
                    binding?.recyclerView?.hide()
                }
            }
            // This keeps the list itself from taking focus away from the text inputs.
            isFocusable = false
        }

        providerListViewModel.apply {
            subtitle.set(title)
            this.clickListener = app.base.ClickActionListener(22, this@PharmacyNameSearchFragment)
            viewType = ProviderItemType.PHARMACY_ITEM
            hasResults.set(false)
            // A provider selected earlier survives in the activity-scoped model. Its source is
            // saved only if it is a Pharmacy, and it is then cleared so it is handled once.
            selectedProvider.get()?.let { item ->
                buttonBarViewModel.selectedPharmacy = item.source as? Pharmacy
                buttonBarViewModel.selectedPharmacy?.let {
                    buttonBarViewModel.save(it)
                }
                selectedProvider.set(null)
            }
        }

        // A null response is replaced by an empty distance result. Both distances parse nameText
        // as an int and fall back to 10: "25" gives 25, while "abc" or null gives 10. The two
        // spinner functions are passed positionally as the start and finish handlers. Errors are
        // only logged.
        itemDetailsViewModel.searchRequest.observe(
            viewLifecycleOwner,
            onSuccess = { response ->
                providerListViewModel.searchResult.set(
                    response
                        ?: ProviderListItem.ProviderListItemForDistanceResult(
                            requiredDistance = itemDetailsViewModel.nameText.get()?.toIntOrNull() ?: 10,
                            actualDistance = itemDetailsViewModel.nameText.get()?.toIntOrNull() ?: 10,
                            userZipCode = itemDetailsViewModel.searchValidator.getValue().orEmpty(),
                            providers = emptyList()
                        )
                )
                providerListViewModel.errorMessage.set(getString(R.string.your_search_results_are_below))
                requireBaseActivityFromFragment().navViewModel.onAnalyticsEvent(AnalyticsEvents.PHARMACY_SEARCH_SUBMITTED)
                navigateIfNotCurrent(R.id.provider_search_graph)
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                Logger.logMessage(
                    this,
                    ApiErrorMessageFormatter.format(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error during search of pharmacies: ",
                        it
                    )
                )
            }
        )

        // All items are replaced and then filtered by the current searchText, so the list matches
        // what is typed now. A null list counts as empty and hides the recycler.
        itemDetailsViewModel.suggestions.observe(viewLifecycleOwner, onSuccess = { list ->
            val adapter = (binding?.recyclerView?.adapter as? AutocompleteAdapter)
            adapter?.let {
                it.allItems = list ?: emptyList()
                it.notifyDataSetChanged()
                it.filter.filter(
                    (itemDetailsViewModel.searchText.get() ?: "")
                )
            }
            if (list.isNullOrEmpty()) {
                binding?.recyclerView?.hide()
            }
        })

        // On success the result becomes selectedParticipant and selectedProvider is cleared, so
        // the same provider is not saved again when this view is rebuilt. Notifications then
        // refresh and the screen goes back.
        buttonBarViewModel.setRequest.observe(
            viewLifecycleOwner,
            onSuccess = {
                buttonBarViewModel.selectedParticipant.set(it)
                providerListViewModel.selectedProvider.set(null)
                notificationCenterViewModel.launchRefresh()
                requireBaseActivityFromFragment().onBackPressed()
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                Logger.logMessage(
                    this,
                    ApiErrorMessageFormatter.format(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error during setting the pharmacy: ",
                        it
                    )
                )
            }
        )
    }

    /**
     * The observables belong to view models that outlive this view. Without removal they would
     * keep calling into a fragment whose binding is null.
     */
    override fun onDestroyView() {
        binding = null
        buttonBarViewModel.radiusText.removeOnPropertyChangedCallback(radiusCallback)
        itemDetailsViewModel.searchText.removeOnPropertyChangedCallback(onPropertyChangedCallback)
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 802 is handled: it logs whether permission is granted and refreshes
        // the location. Other codes are ignored.
        when (requestCode) {
            802 -> {
                Logger.logMessage(this, "Location permission is granted: ${locationProvider.isPermissionGranted()}")
                locationProvider.refreshLocation()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // This does the same as onActivityResult for code 802, so permission results from either
        // path refresh the location.
        when (requestCode) {
            802 -> {
                Logger.logMessage(this, "Location permission is granted: ${locationProvider.isPermissionGranted()}")
                locationProvider.refreshLocation()
            }
        }
    }
}
