/*
 * Builds the savings screen model on the view model's scope and publishes it on savings. When the
 * saving lacks a current pharmacy, the participant's pharmacy fills it.
 */
package app.prescription.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSaving

/**
 * Loads the participant and shows [saving]; when the saving names no current pharmacy, the
 * participant's own pharmacy stands for it.
 */
fun SavingsViewModel.loadOpportunity(saving: PrescriptionSaving) {
    savings.launch(viewModelScope) { _ ->
        val own = participantProvider.getParticipant().pharmacy
        // The participant's pharmacy is copied field by field into a PrescriptionPharmacy; when
        // both pharmacies are null, the model gets no current pharmacy.
        val current = saving.currentPharmacy ?: own?.let {
            PrescriptionPharmacy(it.name, it.phone, it.address1, it.address2, it.city, it.state, it.zipCode, it.latitude, it.longitude)
        }
        SavingsModel(saving.savingOption, current, saving.newPharmacy, saving.currentDrug, saving.genericDrug, saving.newPrice)
    }
}
