/*
 * Builds the cost estimator's data from the API response. It maps conditions and balance
 * projections list by list and packs the top-level estimates into a single CostEstimate. For the
 * dependent id, an empty string or a value equal to participantId gives null, while "d7" stays
 * "d7".
 */
package com.zenrador.fismobile.repository.model.galriDex

import com.zenrador.fismobile.api.model.ApiGalriDexCostEstimates
import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates

/**
 * The cost estimator's data: recorded conditions, cost estimates and HSA balance estimates.
 */
data class GalriDexData(
    val conditions: List<DependentCondition>,
    val costEstimates: List<CostEstimate>,
    val hsaBalanceEstimates: List<HsaBalanceEstimates>
)

/**
 * The estimate of the participant with the given id has no dependent id; estimates of dependents
 * keep theirs.
 */
fun ApiGalriDexCostEstimates.toGalriDexData(participantId: String) = GalriDexData(
    conditions = Conditions?.map { DependentCondition(it.Id, it.ParticipantId, it.DependentId) } ?: emptyList(),
    costEstimates = listOf(
        CostEstimate(
            DependentId.takeIf { it.isNotBlank() && it != participantId },
            ParticipantId,
            OneYearEstimate,
            FiveYearEstimate,
            TenYearEstimate,
            LifetimeEstimate
        )
    ),
    hsaBalanceEstimates = HsaBalanceEstimates?.map {
        // Fields go in by position: the balance, then the one-, five- and ten-year estimates, then
        // the lifetime estimate. A null list gives an empty one.
        HsaBalanceEstimates(it.HsaBalance, it.OneYearEstimate, it.FiveYearEstimate, it.TenYearEstimate, it.LifetimeEstimate)
    } ?: emptyList()
)
