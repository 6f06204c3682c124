/*
 * Shows a prescription savings offer that arrives through navigation arguments: a savings label
 * chosen by saving option, two pharmacy tables and a hint line. onCreateView binds a SavingsModel
 * built from the argument so the layout has values at once. onResume asks SavingsViewModel to load
 * the opportunity, and it does so on every resume. The savings observer swaps in the loaded model,
 * picks the label text and wires each table's phone field to dialPharmacy. dialPharmacy records an
 * analytics event and opens the phone dialer.
 */
package com.zenrador.fismobile.fragment.prescription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsEvents.CARE_PROVIDER_CALL_INITIATED_ALT
import app.analytics.PrescriptionSavingRequest
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption
import com.tds.fismobile.R
import app.databinding.PharmacyTableBinding2
import errors.formatError
import app.startup.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prescription.PrescriptionSavingsFragmentArgs
import app.prescription.viewmodel.SavingsModel
import app.prescription.viewmodel.SavingsViewModel
import app.prescription.viewmodel.loadOpportunity
import com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView
import util.getColorCompat
import app.forms.requireBaseActivityFromFragment

class PrescriptionSavingsFragment : Fragment() {

    /**
     * These are the navigation arguments of this destination. prescriptionSaving from them seeds
     * the first binding and is the input to the load in onResume.
     */
    private val prescriptionViewModel: PrescriptionSavingsFragmentArgs by navArgs()
    val savingsViewModel: SavingsViewModel by viewModel()

    private var binding: PharmacyTableBinding2? = null

    companion object {
        const val defaultValue = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PharmacyTableBinding2.inflate(inflater, container, false)
        // Built from the arguments alone, so the tables show something before the load in onResume
        // returns.
        binding!!.viewModel = SavingsModel(
            prescriptionViewModel.prescriptionSaving.savingOption,
            prescriptionViewModel.prescriptionSaving.newPharmacy,
            prescriptionViewModel.prescriptionSaving.newPharmacy,
            prescriptionViewModel.prescriptionSaving.genericDrug,
            prescriptionViewModel.prescriptionSaving.genericDrug,
            prescriptionViewModel.prescriptionSaving.newPrice
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // onResume runs each time the fragment comes back to the foreground, so the opportunity is
        // loaded again on every return, not just once.
        savingsViewModel.loadOpportunity(prescriptionViewModel.prescriptionSaving)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hint = getString(R.string.helpful_hint)
        val hintText = getString(R.string.prescription_savings_hint)
        val hintColor = getColorCompat(R.color.secondary)
        val hintSpannable = SpannableString("$hint $hintText")
        // Colours only the leading hint word. If the hint is 13 characters, characters 0 to 12
        // take the secondary colour, and the space and hint text keep the default colour.
        hintSpannable.setSpan(ForegroundColorSpan(hintColor), 0, hint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.hintText?.text = hintSpannable

        // The help link returns to the previous destination instead of opening another screen.
        binding?.helpLink?.setOnClickListener { findNavController().navigateUp() }

        savingsViewModel.savings.observe(
            viewLifecycleOwner,
            { savings: SavingsModel? ->
                val currentSavingOption = savings?.savingOption ?: PrescriptionSavingOption.UNKNOWN

                // Maps each listed option to its label string. UNKNOWN maps to no label, and any
                // other value throws IllegalArgumentException inside the observer.
                val savingsTextResource = when (currentSavingOption) {
                    PrescriptionSavingOption.UNKNOWN -> null
                    PrescriptionSavingOption.CARD -> R.string.prescription_savings_use_card
                    PrescriptionSavingOption.CARD_AND_PHARMACIES -> R.string.prescription_savings_use_card_pharmacy
                    PrescriptionSavingOption.CARD_AND_GENERIC -> R.string.prescription_savings_use_card_generic
                    PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES -> R.string.prescription_savings_use_card_generic_pharmacy
                    else -> throw IllegalArgumentException("Unknown savings option")
                }

                binding?.savingsLabel?.visibility = if(savingsTextResource == null) View.GONE else View.VISIBLE
                if (savingsTextResource != null) binding?.savingsLabel?.setText(savingsTextResource)

                // Rebinds only when data arrived. executePendingBindings applies the new model at
                // once, so the tables show it before their listeners are set below.
                if (savings != null) {
                    binding?.also {
                        it.setViewModel(savings)
                        it.executePendingBindings()
                    }
                }

                // These listeners are set again on every emission. Each one reads the table's
                // pharmacy when tapped, not when set.
                binding?.firstTable?.pharmacyPhoneEt?.setOnClickListener { dialPharmacy(binding?.firstTable?.pharmacy) }

                binding?.secondTable?.pharmacyPhoneEt?.setOnClickListener { dialPharmacy(binding?.secondTable?.pharmacy) }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error: ApiException ->
                Logger.logMessage(this, requireBaseActivityFromFragment().formatError(error, null, "Error loading participant for prescription savings: ", error))
            })
    }

    /**
     * Reads the current savings for the generic drug id and annual savings, and takes the
     * pharmacy's coordinates and phone. A null pharmacy leaves those fields null.
     */
    fun dialPharmacy(pharmacy: PrescriptionPharmacy?) {
        val phone = pharmacy?.phone
        requireBaseActivityFromFragment().navViewModel.track(
            CARE_PROVIDER_CALL_INITIATED_ALT,
            PrescriptionSavingRequest(
                drugId = savingsViewModel.savings.get()?.genericDrug?.id,
                savings = savingsViewModel.savings.get()?.annualSavings(),
                pharmacyLongitude = pharmacy?.longitude,
                pharmacyLatitude = pharmacy?.latitude,
                phone = phone
            ))

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${phone}")
        startActivity(intent)
    }
}

/** The pharmacy the table shows. */
private val PharmacyTableView.pharmacy: PrescriptionPharmacy? get() = shownPharmacy

/** The savings loaded so far, or null. */
private fun <T> app.forms.LoadableRequest<T>.get(): T? = getValue()
