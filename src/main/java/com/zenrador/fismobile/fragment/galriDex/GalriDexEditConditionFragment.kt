/*
 * Shows the vendor conditions a dependent can pick, either inside onboarding or inside the funding
 * calculator. A view model shared at navigation-graph level supplies the funding data and
 * conditions. A screen-scoped conditions view model is built from the dependent argument, that
 * data, and whether the dependent already has any conditions. When funding data arrives, the list
 * adapter is built once, with the dependent's current conditions marked. Once the conditions state
 * succeeds, onboarding completes its step, while the calculator reloads and pops back to the
 * calculator screen.
 */
package com.zenrador.fismobile.fragment.galriDex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.tds.fismobile.R
import conditions.ConditionsAdapter
import app.databinding.OnboardingListBinding
import app.forms.requireBaseActivityFromFragment
import app.forms.requireMainActivityFromFragment
import app.forms.requireOnboardingActivity
import app.galridex.DependentConditionsViewModel
import app.callbacks.ResultDispatcher
import app.galridex.FundingCalcViewModel as GalriDexViewModel
import logging.logError
import app.onboarding2.BaseOnboardingFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ViewModelOwner
import app.onboarding.OnboardingStep

class GalriDexEditConditionFragment : BaseOnboardingFragment() {

    // Scoped to the back stack entry of the navigation graph hosting this screen.
    val calculatorViewModel by sharedViewModel<GalriDexViewModel>(owner = { ViewModelOwner.from(run {
        // The graph must be on the back stack, since getBackStackEntry throws for a graph that is
        // not there.
        val graphId = if (isOnboardingActivity()) R.id.onboarding_graph else R.id.funding_calculator_graph
        findNavController().getBackStackEntry(graphId)
    }) })
    /**
     * Parameters are resolved on first access, which reads calculatorViewModel, so that view model
     * and its graph entry must be reachable by then. The third value is true when the dependent
     * already holds at least one condition.
     */
    val conditionsViewModel by viewModel<DependentConditionsViewModel> {
        parametersOf(
            arguments?.getParcelable<Dependent>("dependent"),
            calculatorViewModel.fundingCalcInitData?.participantFirstName,
            filterConditionsForDependent(this@GalriDexEditConditionFragment).isNotEmpty()
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so each use goes through a null-safe
     * call.
     */
    @JvmField var binding: OnboardingListBinding? = null

    override fun setupContent() {
        // The skip button below submits the conditions through the onboarding view model rather
        // than the conditions view model.
        viewModel.navigateToStep(OnboardingStep.AddCondition, requireOnboardingActivity())
        binding?.contentContainer?.setTitle(getString(R.string.onboarding_conditions_title))
        binding?.contentContainer?.setSubtitle(getString(R.string.onboarding_conditions_subtitle))
        binding?.skipButton?.run {
            setVisible(true)
            setOnClickListener {
                viewModel.submitConditions(requireOnboardingActivity())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<OnboardingListBinding>(
            inflater, R.layout.fragment_funding_calculator_conditions, container, false
        ).apply {
            // Layout bindings read from the conditions view model, not the shared calculator one.
            viewModel = conditionsViewModel
            executePendingBindings()
        }

        // The binding was assigned just above, so this returns the inflated root.
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calculatorViewModel.fundingData.observe(
            viewLifecycleOwner,
            { initData ->
                binding?.run {
                    pageList.run {
                        // The layout manager is replaced on every emission, but the adapter is
                        // created only once, so later emissions keep the existing adapter and its
                        // selections.
                        layoutManager = LinearLayoutManager(this@GalriDexEditConditionFragment.context)

                        if (adapter == null) {
                            val filteredConditions = filterConditionsForDependent(this@GalriDexEditConditionFragment)
                            // If the init data is null, both lists are empty and the adapter shows
                            // nothing.
                            val allConditions = calculatorViewModel.fundingCalcInitData?.vendorConditions ?: emptyList()
                            adapter = ConditionsAdapter(
                                allConditions,
                                filteredConditions,
                                conditionsViewModel
                            )
                        }
                    }
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner
        )

        // Outside onboarding, success leaves the screen here; in onboarding, onContentReady
        // registers its own observer instead.
        if(!isOnboardingActivity()) {
            conditionsViewModel.conditionsState.observe(
                viewLifecycleOwner,
                {
                    // The calculator is reloaded first so that it shows the new conditions. The
                    // pop stops at the calculator fragment and keeps it on the stack.
                    calculatorViewModel.reloadAll()
                    findNavController().popBackStack(R.id.funding_calculator_fragment, false)
                },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                { error: ApiException ->
                    requireMainActivityFromFragment().showApiError(error, null)
                    logError("Error while loading user: $error")
                }
            )
        }

        // Every event is forwarded to ResultDispatcher together with this fragment.
        conditionsViewModel.conditionsEvent.observe(viewLifecycleOwner) { event ->
            event.onSuccess {
                // The chosen conditions are submitted; the state observer (above, or onContentReady
                // in onboarding) then leaves the screen.
                ResultDispatcher(7, this).onChanged(event)
            }
        }
    }

    override fun onContentReady() {
        conditionsViewModel.conditionsState.observe(
            viewLifecycleOwner,
            {
                // Completing the step lets the onboarding flow move past this screen.
                viewModel.completeStep(requireOnboardingActivity())
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error: ApiException ->
                requireMainActivityFromFragment().showApiError(error, null)
                logError("Error while updating conditions: $error")
            }
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0

        // Vendor conditions that the dependent from the arguments already has.
        fun filterConditionsForDependent(fragment: GalriDexEditConditionFragment): List<VendorCondition> {
            // Example: for dependent D1, suppose the dependent conditions are (id U1, D1) and (id
            // U2, D2) and the vendor uuids are U1, U2 and U3. The result is then [U1]. Without a
            // dependent argument, the compared id is null and only dependent conditions with a
            // null dependentId match.
            return fragment.calculatorViewModel.fundingCalcInitData?.vendorConditions?.filter { condition ->
                fragment.calculatorViewModel.fundingCalcInitData?.dependentConditions?.filter {
                    it.dependentId == fragment.arguments?.getParcelable<Dependent>("dependent")?.dependentId
                }?.any {
                    it.id == condition.uuid
                } == true
            } ?: emptyList()
        }
    }
}

/** A conditions event is a plain click with no failure case, so every event runs [action]. */
private inline fun Any?.onSuccess(action: (Any?) -> Unit) = action(this)
