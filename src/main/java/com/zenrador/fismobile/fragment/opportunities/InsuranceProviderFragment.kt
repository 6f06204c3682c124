/*
 * Lists insurance carriers or plans that match the text held by an InsuranceSearchViewModel shared
 * with the confirm step through the insurance carrier graph's back stack entry. On view creation
 * the nav args are copied into the view model's pageRange and a fresh InsuranceProviderAdapter is
 * attached. Each carriersLiveData success is then turned into adapter items according to the view
 * model's searchMode. Queries of two characters or fewer leave the list untouched, and errors are
 * only logged.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvents
import app.analytics.BaseEvent
import app.databinding.SearchListBinding
import app.forms.LoadableRequest
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.insurance.search.InsuranceSearchViewModel
import app.startup.Logger
import app.onboarding2.BaseOnboardingFragment
import ui.opportunity.InsuranceProviderAdapter
import ui.opportunity.InsuranceProviderFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.onboarding.OnboardingStep
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier
import com.tds.fismobile.R
import errors.formatError

class InsuranceProviderFragment : BaseOnboardingFragment() {
    /**
     * Supplies buttonTitle and returnDirection, which are handed to the view model in
     * onViewCreated.
     */
    private val args: InsuranceProviderFragmentArgs by navArgs()
    /**
     * Lives only between onCreateView and onDestroyView; all uses go through ?. and do nothing
     * without a view.
     */
    private var binding: SearchListBinding? = null

    // Scoped to the insurance carrier navigation graph
    val insuranceViewModel: InsuranceSearchViewModel by viewModel(
        owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.insurance_carrier_graph)) }
    )

    override fun setupContent() {
        viewModel.goToStep(OnboardingStep.AttachInsuranceCarrier, requireOnboardingActivity())
        // The onboarding activity gets its own title string, and any other host gets the general
        // one.
        binding?.container?.title = getString(
            if (isOnboardingActivity()) {
                R.string.insurance_provider_onboarding_title
            } else {
                R.string.insurance_provider_title
            }
        )

        // Skip is always shown here and calls notYet, which advances onboarding without a carrier.
        binding?.skipButton.let {
            with(it) {
                this?.setVisible(true)
                this?.setOnClickListener { notYet() }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SearchListBinding
            .inflate(
                inflater,
                container,
                false
            )
            .apply {
                // Layout expressions bind to the shared view model as the search list model.
                searchListModel = insuranceViewModel
            }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Written on every view creation as (buttonTitle, returnDirection), so it always reflects
        // the args of the latest navigation to this screen.
        insuranceViewModel.pageRange = Pair(args.buttonTitle, args.returnDirection)

        // A new adapter is built for each view and is given the view model, which the success
        // handler later reaches as insuranceProviderViewModel to set noResults.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter =
            InsuranceProviderAdapter(insuranceViewModel)

        insuranceViewModel.carriersLiveData.observe(
            viewLifecycleOwner,
            onSuccess = { carrierss ->
                (binding?.recyclerView?.adapter as? InsuranceProviderAdapter)?.let {
                    // A null query counts as length 0, and elvis binds tighter than >, so "abc"
                    // (3) is handled while "ab" (2) or an empty field ignores the result.
                    if (insuranceViewModel.carrierNameField.get()?.length ?: 0 > 2) {
                        // The same LiveData carries maps of different shapes per mode, so the cast
                        // in each branch must match searchMode; other modes are ignored.
                        when (insuranceViewModel.searchMode) {
                            InsuranceSearchViewModel.SearchMode.SEARCH_CARRIER_NAME -> {
                                requireBaseActivityFromFragment().analyticsTracker.trackEvent(
                                    AnalyticsEvents.INSURANCE_CARRIER_SEARCHED,
                                    BaseEvent(insuranceViewModel.carrierNameField.get())
                                )
                                // Each map entry becomes a (key, carrier list) pair; for example,
                                // a map with two keys gives two rows in the map's iteration order.
                                val values = (carrierss as Map<String, List<InsuranceCarrier>>).toList()
                                // The adapter's own list is replaced in place, which is why a
                                // notify call follows.
                                it.items.let { items ->
                                    items.clear()
                                    items.addAll(values)
                                }
                                // The empty state follows the new list: when no pairs are left,
                                // noResults is set to true.
                                it.insuranceProviderViewModel.noResults.set(it.items.isEmpty())
                                // A whole-list refresh is used because the items were swapped
                                // without granular change calls.
                                it.notifyDataSetChanged()
                            }
                            InsuranceSearchViewModel.SearchMode.SEARCH_INSURANCE -> {
                                requireBaseActivityFromFragment().analyticsTracker.trackEvent(
                                    AnalyticsEvents.INSURANCE_PLAN_SEARCHED,
                                    BaseEvent(insuranceViewModel.carrierNameField.get())
                                )
                                // Here each key maps to a single carrier, and an empty key is
                                // shown with the insurance_provider_no_plan text instead of a
                                // blank label.
                                it.updateItems((carrierss as Map<String, InsuranceCarrier>).mapKeys {
                                    if (it.key.isEmpty()) {
                                        getString(R.string.insurance_provider_no_plan)
                                    } else
                                        it.key
                                })
                            }
                            else -> {}
                        }
                    }
                }
            },
            onError = {
                Logger.logMessage(
                    this,
                    requireBaseActivityFromFragment().formatError("Error during looking for drugs: ", it)
                )
            })
    }

    /** "Not yet": leaves the insurance carrier for later and goes on with the next onboarding step. */
    private fun notYet() = onboardingViewModel.advance(requireOnboardingActivity())
}
