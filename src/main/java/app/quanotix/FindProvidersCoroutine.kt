package app.quanotix

import android.app.Application
import app.forms.FormValidator
import app.viewmodel.ProviderItem
import app.quanotix.QuanoTixViewModel.ProviderListItemForDistanceResult
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType
import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate
import com.zenrador.fismobile.repository.model.careService.Provider
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.tds.fismobile.R
import kotlin.math.roundToInt

suspend fun QuanoTixViewModel.findProviders(info: UserInfo) : Pair<ProviderListItemForDistanceResult, CareServiceCostEstimate?> {
    val participant = participantProvider.updateParticipant(DrugParticipant(isDrugs = true))

    val zip = distanceSelection.zip() ?: ""
    val requiredRadius = radius.get()?.toInt()?:10

    val code = selectedLocation.get()?.first?:""
    var (primaryCode, secondaryCode, tertiaryCode) = when(careType.get()) {
        CareType.PRIMARY_CARE_PROVIDER -> Triple("PCP", null, null)
        CareType.PROCEDURE -> Triple(null, null, code)
        CareType.SPECIALIST -> Triple(null, code, null)
        else -> Triple(null, null, null)
    }

    val radiusOptions = listOf(requiredRadius)
    val otherRadius = getApplication<Application>().resources.getStringArray(R.array.care_distance_list)
        .toList()
        .mapNotNull { it.toIntOrNull() }
        .filter { it > requiredRadius }

    // The requested radius is tried first, then the larger radii of the resource list
    val radii = (radiusOptions + otherRadius).toList()
    var providers : List<Provider> = listOf()
    var actualRadius = requiredRadius
    for(r in radii) {
        val providerProfiles = quanoTixProvider.searchProviders(
            zip,
            secondaryCode,
            primaryCode,
            radius = r,
            procedureName = tertiaryCode,
            startIndex = 100
        )
        if(!providerProfiles?.data.isNullOrEmpty()) {
            actualRadius = r
            providers = providerProfiles?.data.orEmpty()
            break
        }
    }
    val listItems: List<ProviderItem> = when (careType.get()) {
        CareType.PRIMARY_CARE_PROVIDER -> providers.map {
            ProviderItem.Factory.fromProvider(it, null, participant.insuranceInformation)
        }

        CareType.SPECIALIST -> providers.map {
            ProviderItem.Factory.fromProvider(it, selectedLocation.get()?.second, participant.insuranceInformation)
        }

        CareType.PROCEDURE -> {
            providers.mapNotNull { provider ->
                provider.procedures?.find {
                    it.uuid == tertiaryCode
                }?.let { procedure ->
                    ProviderItem.Factory.fromProvider(provider, null, participant.insuranceInformation).apply {
                        val cost = (procedure.cost?.costIndex ?: 0.0) / 2
                        val rating = (procedure.quality?.experienceIndex ?: 0.0) / 2
                        summary.set((0 until cost.roundToInt()).joinToString(separator = "") { "$" })
                        distanceKm = procedure.cost?.costIndex ?: 0.0
                        isVisible.set(rating > 0)
                        this.rating.set(rating)
                        isSelected.set(!procedure.uuid.isNullOrBlank())
                        itemType.set(ProviderItem.ItemType.PROCEDURE)
                    }
                }
            }
        }

        else -> emptyList()
    }
    val result = ProviderListItemForDistanceResult(listItems, requiredRadius, actualRadius, zip)

    var providerCost: CareServiceCostEstimate? = null
    if (careType.get() == CareType.PROCEDURE) {
        // Refresh the participant before requesting the cost estimate
        try {
            participantProvider.updateParticipant(DrugParticipant(isDrugs = true))
            providerCost = quanoTixProvider.estimateCost(selectedLocation.get()?.first, zip)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return Pair(
        result,
        providerCost
    )
}

/** The zip code entered, or null when none is. */
private fun FormValidator<String>.zip(): String? = valueOrNull()
