/*
 * Holds the medicine cabinet state for several screens and starts its server work. Each operation
 * launches its continuation or provider call in viewModelScope through a ParameterizedObservable
 * made by createProvider, and the screens observe those. Many members are aliases of the same
 * object: participant, selectedParticipant and drugParticipant are one field, and
 * participantUpdateRequest, participants, radiusUpdateTask and pharmaciesState are one provider. A
 * result published under one name is therefore seen under every name. radiusText and saveEnabled
 * follow changes to participant.
 */
package app.zenvilio

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.ParticipantProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

/**
 * The medicine cabinet: the participant with its prescriptions, the prescription picked from the
 * list and the form for adding one. hasSession turns on once a prescription is added here, so
 * leaving onboarding can take the entries back out.
 */
class ButtonBarViewModel(val participantProvider: ParticipantProvider) : BaseViewModel() {

    @JvmField
    val participant = ObservableField<DrugParticipant>()

    val hasSession = ObservableBoolean(false)

    @JvmField
    var prescription: Prescription? = null

    @JvmField
    val prescriptionForm = ZenviLioPrescription()

    /**
     * Each provider is a separate channel, so loads, adds, resets and deletes report independently
     * of one another.
     */
    val loadParticipantRequest: ParameterizedObservable<DrugParticipant> = createProvider()

    val participantUpdateRequest: ParameterizedObservable<DrugParticipant> = createProvider()

    val resetParticipantRequest: ParameterizedObservable<Unit> = createProvider()

    @JvmField
    val taskRunner: ParameterizedObservable<Unit> = createProvider()

    /**
     * These getters return the same provider instances, not copies.
     */
    val resetRequest get() = resetParticipantRequest

    val deleteResponse get() = taskRunner

    /**
     * Reads and writes the same field that selectPrescription sets.
     */
    var selectedPrescription: Prescription?
        get() = prescription
        set(value) {
            prescription = value
        }

    fun loadParticipant() {
        // LoadParticipantContinuation gets this view model and runs with the user and scope that
        // launchWith supplies.
        loadParticipantRequest.launchWith(viewModelScope) { user, scope -> LoadParticipantContinuation(this)(user, scope) }
    }

    fun addPrescription(prescription: Prescription) {
        // Set before launching, so hasSession turns on even if the add then fails.
        hasSession.set(true)
        participantUpdateRequest.launchWith(viewModelScope) { user, scope ->
            AddPrescriptionContinuation(this, prescription)(user, scope)
        }
    }

    /** The prescription form as the add screen names it. */
    val form: ZenviLioPrescription get() = prescriptionForm

    /** Adds the prescription of the form; nothing is sent while no drug is chosen. */
    fun addPrescription() {
        // hasSession stays unchanged when toPrescription gives null.
        prescriptionForm.toPrescription()?.let { addPrescription(it) }
    }

    fun deletePrescription(prescriptionId: String) {
        // Deletion reports through taskRunner, which is also exposed as deleteResponse.
        taskRunner.launchWith(viewModelScope) { user, scope -> DeletePrescriptionContinuation(this, prescriptionId)(user, scope) }
    }

    fun resetParticipant() {
        // Reports through resetParticipantRequest, which is also named resetRequest.
        resetParticipantRequest.launchWith(viewModelScope) { user, scope -> ResetParticipantContinuation(this)(user, scope) }
    }

    /** The participant as the add and pharmacy screens name it. */
    val selectedParticipant get() = participant

    /** Reports each prescription added, with the updated participant. */
    val participants get() = participantUpdateRequest

    /** The name of the participant's pharmacy. */
    val pharmacyName: ObservableField<String> = object : ObservableField<String>(participant) {
        // Recomputed on every get. participant is its dependency, so bindings refresh whenever the
        // participant changes.
        override fun get(): String? = participant.get()?.pharmacy?.name
    }

    /** The pharmacy picked on the pharmacy search screen. */
    var selectedPharmacy: Pharmacy? = null

    /** Reports setting the participant's pharmacy, with the updated participant. */
    val setRequest: ParameterizedObservable<DrugParticipant> = createProvider()

    /** Sets [pharmacy] as the participant's pharmacy. */
    fun save(pharmacy: Pharmacy) {
        // The user and scope arguments are ignored, and the value returned by setPharmacy is the
        // block's result.
        setRequest.launchWith(viewModelScope) { _, _ -> participantProvider.setPharmacy(pharmacy) }
    }

    fun selectPrescription(item: Prescription) {
        prescription = item
    }

    /** The search radius label: the loaded participant's radius (10 miles where it has none, as the radius handlers assume), or the one picked in the radius dialog. */
    @JvmField
    val radiusText = ObservableField<String>("10")

    init {
        participant.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // For example, a participant with radius 25 shows "25", and a null participant or
                // a null radius shows "10". Only changes to participant run this update.
                radiusText.set((participant.get()?.radius ?: 10).toString())
            }
        })
    }

    /** The participant, as the radius dialog handlers name it. */
    @JvmField
    val drugParticipant: ObservableField<DrugParticipant> = participant

    /** Saves the participant after its radius changed; reports like [participantUpdateRequest]. */
    @JvmField
    val radiusUpdateTask: ParameterizedObservable<DrugParticipant> = participantUpdateRequest

    /** Saves the participant so its pharmacies follow the new radius; reports like [participantUpdateRequest]. */
    @JvmField
    val pharmaciesState: ParameterizedObservable<DrugParticipant> = participantUpdateRequest

    /** The medicine cabinet check box: the user states there are no prescriptions to add. */
    @JvmField
    val checkboxChecked = ObservableBoolean(false)

    /** Enables saving once the participant has prescriptions or the check box is checked. */
    @JvmField
    val saveEnabled: ObservableBoolean = object : ObservableBoolean(participant, checkboxChecked) {
        // A checked box wins on its own. Otherwise a null participant, or a null or empty
        // prescription list, keeps this false. Both values are dependencies, so bindings re-read
        // it when either changes.
        override fun get(): Boolean = checkboxChecked.get() || !participant.get()?.prescriptions.isNullOrEmpty()
    }
}

/** The medicine cabinet view model, as its steps know it. */
typealias ZenviLioViewModel = ButtonBarViewModel
