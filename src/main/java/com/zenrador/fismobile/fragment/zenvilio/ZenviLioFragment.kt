/*
 * Shows one participant's medicine cabinet as an onboarding step: a list of their prescriptions
 * plus actions to pick a pharmacy, add a prescription, or continue. onViewCreated starts the
 * participant load, and the load observer fills the shared participant field and the list adapter.
 * Every click goes through fragmentButtonClick, which either navigates to a search screen or runs
 * reloadParticipant. When a session exists, reloadParticipant resets the participant, and the
 * reset observer registered in onContentReady then advances onboarding. The binding lives only
 * between onCreateView and onDestroyView, so all view access uses safe calls.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import app.databinding.ArrowedListBinding
import app.databinding.PrescriptionBinding
import errors.ApiErrorMessageFormatter
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.forms.setVisibleOrGone
import app.startup.Logger
import app.zenvilio.ButtonBarViewModel
import app.zenvilio.ActionMode
import app.dateselect.ClickDispatcher
import app.forms.navigateIfNotCurrent
import app.forms.navigateToDirection
import app.torrinia.ZenviLioToPharmacySearchAction
import app.onboarding.OnboardingStep
import app.onboarding2.BaseOnboardingFragment
import search.SearchViewModel

import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ZenviLioFragment : BaseOnboardingFragment() {
    companion object {
        /**
         * Position that fragmentButtonClick maps to the reset-or-advance branch; both skip and
         * continue pass it.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so a late callback touching the view
     * does nothing instead of holding a destroyed view.
     */
    private var binding: ArrowedListBinding? = null

    // Both view models are scoped to the medicine cabinet navigation graph
    private val viewModel: ButtonBarViewModel by lazy {
        // Resolved on first use from the graph's back-stack entry, which must already be on the
        // back stack. Later screens in the same graph get the same instance, which is how the form
        // and the selected drug carry across navigation.
        getViewModel<ButtonBarViewModel>(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)) })
    }
    /**
     * Renames the generated getter so that its JVM name differs from the public
     * getParticipantViewModel() below.
     */
    @get:JvmName("participantViewModelDelegate")
    private val participantViewModel: SearchViewModel by lazy {
        getViewModel<SearchViewModel>(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)) })
    }
    override fun setupContent() {
        // Reports this step to the onboarding activity before the layout is adjusted for
        // onboarding mode.
        getViewModel().setCurrentStep(OnboardingStep.SetUpMedicalCabinet, requireOnboardingActivity())
        binding?.titledLayout?.setSubtitle(getString(R.string.onboarding_medicine_cabinet_subtitle))
        binding?.participantContainer?.setVisibleOrGone(false)
        binding?.doneButton?.setVisibleOrGone(false)
        binding?.divider?.visibility = View.GONE
        binding?.onboardingHint?.setVisibleOrGone(true)

        // Skip and continue share one path, so both either reset the participant or advance
        // onboarding.
        binding?.skipButton?.setVisible(true)
        binding?.skipButton?.setOnClickListener {
            fragmentButtonClick(DEFAULT_POSITION)
        }

        binding?.onboardingButtons?.setVisibleOrGone(true)
        binding?.continueButton?.setVisibleOrGone(true)
        binding?.continueButton?.setOnClickListener {
            fragmentButtonClick(DEFAULT_POSITION)
        }
    }

    private fun fragmentButtonClick(id: Int) {
        // 0 resets or moves on in onboarding, 1 opens the pharmacy search, 2 the prescription search.
        when (id) {
            0 -> {
                reloadParticipant()
            }
            // The mode follows the loaded participant. For example, a participant whose pharmacy
            // is null opens the search in ADD mode, and one with a pharmacy opens it in EDIT mode.
            1 -> navigateToDirection(ZenviLioToPharmacySearchAction(
                if (getViewModel2().participant.get()?.pharmacy != null) CreationMode.EDIT else CreationMode.ADD))
            2 -> {
                // The search opens with the add prescription texts and an empty query; the drug
                // picked on its details screen opens the add form with it.
                getParticipantViewModel().apply {
                    title.set(getString(R.string.medicine_cabinet_add_prescription_title))
                    prompt.set(getString(R.string.medicine_cabinet_add_prescription_prompt))
                    query.set("")
                    selectedDrugClickListener = View.OnClickListener { openAddForm() }
                }
                navigateIfNotCurrent(R.id.prescription_search_fragment)
            }
        }
    }

    private fun openAddForm() {
        // The drug is read when the listener fires, so it is whatever the search screen last
        // stored in the shared view model.
        val drug = getParticipantViewModel().selectedDrug.get()
        getViewModel2().prescriptionForm.apply {
            // ADD together with a null id marks the form as a new prescription rather than an edit
            // of a stored one.
            actionMode = ActionMode.ADD
            prescriptionId = null
            prescriptionDrug.set(drug)
            // A null drug or a null type yields false through the nullable equals, and a type such
            // as "generic" yields true because case is ignored.
            isGenericDrug.set(drug?.type.equals("Generic", ignoreCase = true))
        }
        navigateIfNotCurrent(R.id.add_prescription_fragment)
    }

    fun getParticipantViewModel(): SearchViewModel {
        return participantViewModel
    }
    fun getViewModel2(): ButtonBarViewModel { return viewModel }

    // With an active session the entered participant data is reset first; otherwise onboarding moves on
    fun reloadParticipant() {
        // In the session branch, onboarding advances only after the reset succeeds, through the
        // resetParticipantRequest observer in onContentReady. A failed reset is only logged, and
        // the step stays where it is.
        if(getViewModel2().hasSession.get()) {
            getViewModel2().resetParticipant()
        } else {
            getViewModel().goToNextStep(requireOnboardingActivity())
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is not attached to the container, because the fragment manager adds the
        // returned root itself. setItem binds the shared view model to the layout.
        binding = ArrowedListBinding.inflate(inflater, container, false).apply {
            setItem(getViewModel2())
        }
        // The assertion cannot fail, since binding was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super lets the view hierarchy be collected while the
        // fragment instance is kept.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only starts the request; its result arrives through the loadParticipantRequest observer
        // registered below.
        getViewModel2().loadParticipant()

        binding?.prescriptionsList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter starts empty and is filled when the participant load succeeds.
        binding?.prescriptionsList?.adapter = PrescriptionsAdapter(getViewModel2())

        binding?.participantView?.setOnClickListener {
            fragmentButtonClick(1)
        }
        binding?.secondaryActionView?.setOnClickListener {
            fragmentButtonClick(1)
        }
        binding?.primaryActionView?.setOnClickListener {
            fragmentButtonClick(2)
        }
        // Done (shown outside onboarding only) leaves the cabinet.
        binding?.doneButton?.setOnClickListener {
            findNavController().navigateUp()
        }

        // The callbacks are success, loading start, loading end and error. All are bound to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        getViewModel2().loadParticipantRequest.observe(viewLifecycleOwner, { dataObject ->
            getViewModel2().participant.set(dataObject)
            // A null result clears the participant but leaves the list showing its previous rows.
            dataObject?.let {
                val adapter = binding?.prescriptionsList?.adapter as PrescriptionsAdapter
                // Missing prescriptions become an empty list, so the list clears rather than
                // failing.
                adapter.prescriptions = it.prescriptions.orEmpty()
                adapter.notifyDataSetChanged()
            }
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, { error ->
            Logger.logMessage(this, ApiErrorMessageFormatter.format(requireBaseActivityFromFragment(), error, null, "Error during loading participant data: ", error))
        })

        // An update refreshes only the participant field; the prescription list is not rebound
        // here.
        getViewModel2().participantUpdateRequest.observe(viewLifecycleOwner, { dataObject ->
            getViewModel2().participant.set(dataObject)
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, { error ->
            Logger.logMessage(this, ApiErrorMessageFormatter.format(requireBaseActivityFromFragment(), error, null, "Error during loading participant data: ", error))
        })
    }

    override fun onContentReady() {
        // Registered once content is ready; a successful reset completes the session branch of
        // reloadParticipant by moving to the next step.
        getViewModel2().resetParticipantRequest.observe(viewLifecycleOwner, {
            getViewModel().goToNextStep(requireOnboardingActivity())
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, { error ->
            Logger.logMessage(this, ApiErrorMessageFormatter.format(requireBaseActivityFromFragment(), error, null, "Error during resetting participant data: ", error))
        })
    }

    class PrescriptionViewHolder(val binding: PrescriptionBinding) : RecyclerView.ViewHolder(binding.root)

    class PrescriptionsAdapter(val zenviLioViewModel: ButtonBarViewModel) : RecyclerView.Adapter<PrescriptionViewHolder>() {
        /**
         * Replaced as a whole by the fragment and followed by notifyDataSetChanged, so no per-item
         * change tracking exists.
         */
        var prescriptions: List<Prescription> = emptyList()

        override fun getItemCount(): Int = prescriptions.size

        override fun onBindViewHolder(holder: PrescriptionViewHolder, position: Int) {
            val item = prescriptions[position]
            holder.binding.prescription = item
            // Missing drug fields format as "" or 0.0. The bold span covers characters 0 until the
            // name length, so "Ibuprofen" bolds characters 0 to 9, and a null name adds no span.
            holder.binding.drugLabel.setSpannableLabel(SpannableString(holder.itemView.context.getString(R.string.drug_search_drug_type_drug_name_format, item.drug?.drugName ?: "", item.drug?.strength ?: "", item.drug?.packageSize ?: 0.0)).apply {
                item.drug?.drugName?.let { setSpan(StyleSpan(Typeface.BOLD), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            })
            // Applies the new prescription immediately, so a recycled row does not briefly show
            // the previous item.
            holder.binding.executePendingBindings()
            // Set again on each bind so that the listener carries the item currently shown in this
            // row.
            holder.itemView.setOnClickListener(ClickDispatcher(this, 20, item))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PrescriptionViewHolder {
            // Not attached to the parent, because the RecyclerView attaches item views itself.
            val view: PrescriptionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.prescription_item,
                parent,
                false
            )
            return PrescriptionViewHolder(view)
        }

    }
}
