/*
 * Collects a search entry of digits and hyphens for drug prices, optionally pre-filled from a
 * prescription passed as a navigation argument, and runs the search through a view model shared
 * with the results screen. onCreateView inflates the binding and hands it the view model.
 * onViewCreated then seeds the view model, sets the title and prompt, wires the input and the tap
 * action, and observes two requests. A successful results request stores the list before
 * navigating, so the results screen can read it from the same instance.
 */
package com.zenrador.fismobile.fragment.drugs

import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker.track
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tds.fismobile.R
import app.databinding.ArrowedEditBinding
import app.util2.DialogUtils
import search.SearchViewModel
import errors.ApiErrorMessageFormatter
import navargs.DrugSearchArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.forms.FormValidator.Companion.bindEditText
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment

class DrugSearchFragment : Fragment() {

    companion object {
        const val defaultIndex = 0
    }

    // Scoped to the drug search navigation graph so the results screen sees the same instance
    private val viewModel: SearchViewModel by sharedViewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.drug_search_graph)) })
    /**
     * Set only between onCreateView and onDestroyView, so every later use goes through a safe
     * call.
     */
    private var binding: ArrowedEditBinding? = null
    /**
     * Resolved lazily, and read only once the view exists.
     */
    private val argsLazy = navArgs<DrugSearchArgs>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The concrete generated binding is kept as ArrowedEditBinding, so later code uses only
        // that type's members, such as editText and containerView.
        val binding = app.databinding.FragmentDrugSearchBindingImpl.inflate(inflater, container, false).apply {
            viewModel = this@DrugSearchFragment.viewModel
        }
        this@DrugSearchFragment.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no prescription argument the view model keeps its current values.
        // executePendingBindings pushes the new values into the views right away instead of on the
        // next frame.
        argsLazy.value.prescription?.let {
            viewModel.drugName.set(it.drug)
            viewModel.prescription.set(it)
            binding?.executePendingBindings()
        }
        viewModel.loadParticipant()

        viewModel.title.set(getString(R.string.drug_search_drug_type_title))
        viewModel.prompt.set(getString(R.string.drug_search_drug_type_prompt))

        // The guard stops navigation when the fragment is detached or hidden at the moment the
        // view model invokes the callback.
        viewModel.navigationCallback = {
            if (isAdded && isVisible) {
                navigateIfNotCurrent(R.id.drug_type_search_fragment)
            }
        }

        binding?.editText?.apply {
            keyListener = DigitsKeyListener.getInstance("1234567890-")
            // Reads the prompt set just above, so that assignment must come first.
            hint = viewModel.prompt.get()
            bindEditText(viewModel.searchField, this)
        }
        binding?.containerView?.setOnClickListener {
            viewModel.onActionClicked()
        }
        // A null success payload is stored as an empty list. The results are set before navigating
        // so the results screen finds them when it builds its list.
        viewModel.resultsRequest.observe(viewLifecycleOwner,
                onSuccess = {
                    viewModel.results.set(it ?: emptyList())
                    requireBaseActivityFromFragment().navViewModel.track(AnalyticsEvents.PRESCRIPTION_SEARCH_SUBMITTED)
                    navigateIfNotCurrent(R.id.drug_search_results_fragment)
                },
                onLoading = requireBaseActivityFromFragment()::showSpinner,
                onFinished = requireBaseActivityFromFragment()::hideSpinner,
                onError = {
                    DialogUtils.showMessage(this,
                            ApiErrorMessageFormatter.format(
                                    requireBaseActivityFromFragment(), it, null,
                                    "Error during looking for drug prices: ", it
                            )
                    )
                }
        )

        // Fills the participant field and rebinds immediately. Errors are shown in a dialog with
        // their own message prefix.
        viewModel.participantRequest.observe(viewLifecycleOwner,
                onSuccess = {
                    viewModel.participant.set(it)
                    binding?.executePendingBindings()
                },
                onLoading = requireBaseActivityFromFragment()::showSpinner,
                onFinished = requireBaseActivityFromFragment()::hideSpinner,
                onError = {
                    DialogUtils.showMessage(this,
                            ApiErrorMessageFormatter.format(
                                    requireBaseActivityFromFragment(), it, null,
                                    "Error during loading participant: ", it
                            )
                    )
                }
        )
    }

}
