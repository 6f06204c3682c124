package app.zenvilio

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.ParticipantProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription

/**
 * The medicine cabinet: the participant with its prescriptions, the prescription picked from the
 * list and the form for adding one. hasSession turns on once a prescription is added here, so
 * leaving onboarding can take the entries back out.
 */
class ButtonBarViewModel(val participantProvider: ParticipantProvider) : BaseViewModel() {

    val participant = ObservableField<DrugParticipant>()

    val hasSession = ObservableBoolean(false)

    @JvmField
    var prescription: Prescription? = null

    @JvmField
    val prescriptionForm = ZenviLioPrescription()

    val loadParticipantRequest: ParameterizedObservable<DrugParticipant> = createProvider()

    val participantUpdateRequest: ParameterizedObservable<DrugParticipant> = createProvider()

    val resetParticipantRequest: ParameterizedObservable<Unit> = createProvider()

    @JvmField
    val taskRunner: ParameterizedObservable<Unit> = createProvider()

    val resetRequest get() = resetParticipantRequest

    val deleteResponse get() = taskRunner

    var selectedPrescription: Prescription?
        get() = prescription
        set(value) {
            prescription = value
        }

    fun loadParticipant() {
        loadParticipantRequest.launchWith(viewModelScope) { user, scope -> LoadParticipantContinuation(this)(user, scope) }
    }

    fun addPrescription(prescription: Prescription) {
        hasSession.set(true)
        participantUpdateRequest.launchWith(viewModelScope) { user, scope ->
            AddPrescriptionContinuation(this, prescription)(user, scope)
        }
    }

    fun deletePrescription(prescriptionId: String) {
        taskRunner.launchWith(viewModelScope) { user, scope -> DeletePrescriptionContinuation(this, prescriptionId)(user, scope) }
    }

    fun resetParticipant() {
        resetParticipantRequest.launchWith(viewModelScope) { user, scope -> ResetParticipantContinuation(this)(user, scope) }
    }

    fun selectPrescription(item: Prescription) {
        prescription = item
    }
}

/** The medicine cabinet view model, as its steps know it. */
typealias ZenviLioViewModel = ButtonBarViewModel
