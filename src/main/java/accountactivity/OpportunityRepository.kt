/*
 * Turns the service's opportunity list into display entries and keeps the participant's score
 * summary. getOpportunities fetches the raw items and loads account activity only when some item
 * needs it. It then expands each item by type through toOpportunities, which finds the type by its
 * normalised name. The summary calls go through ParticipantProvider and publish any non-null
 * response's summary to one MutableStateFlow in the companion object.
 */
package accountactivity

import app.provider.ParticipantProvider
import com.zenrador.fismobile.api.model.ApiOpportunity
import com.zenrador.fismobile.api.sma_service.OpportunitiesService
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummaryResponse
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSaving
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The participant's opportunities (suggested actions) and their score summary.
 */
class OpportunityRepository(
    private val participantProvider: ParticipantProvider,
    val service: OpportunitiesService,
    private val accountActivityRepository: AccountActivityRepository
) {

    /**
     * The last loaded score summary; shared by every repository instance, so a summary loaded at
     * sign-in is seen by later screens.
     */
    val summary: StateFlow<OpportunitySummary?> get() = summaryState

    /**
     * A null response leaves the published summary as it was; a non-null response replaces it with
     * the response's summary.
     */
    suspend fun loadSummary(participantId: String): OpportunitySummaryResponse<DrugParticipant?>? =
        participantProvider.summary(participantId, false, false)?.also { summaryState.value = it.summary }

    /**
     * Follows the same publishing rule as loadSummary, keyed by the signed-in user's
     * participantId.
     */
    suspend fun loadSummaryInSession(user: UserInfo): OpportunitySummaryResponse<String?>? =
        participantProvider.summaryInSession(user.participantId, false)?.also { summaryState.value = it.summary }

    /**
     * One entry per opportunity, except that max-out opportunities give one entry per account and
     * receipt opportunities one entry per claim found in the account activity.
     */
    suspend fun getOpportunities(
        language: String,
        user: UserInfo,
        maxOutDescription: (MaxOutAccountInfo) -> String,
        status: String
    ): List<Opportunity> {
        val items = service.getOpportunities(language, status).Items
        // Account activity is requested only when at least one item is a receipt opportunity, so
        // other lists cost one call instead of two. The request covers all activity, not just
        // outstanding items.
        val activity = if (items.any { it.opportunityType() == OpportunityType.ADD_RECEIPT_TO_CLAIM }) {
            accountActivityRepository.loadAccountActivity(user, outstandingOnly = false, sortActivityByDate = true)
        } else {
            emptyList()
        }
        // Entries keep the service's order. An item that expands to nothing, such as a receipt
        // opportunity with no matching activity, drops out.
        return items.flatMap { it.toOpportunities(maxOutDescription, activity) }
    }

    private fun ApiOpportunity.opportunityType(): OpportunityType {
        // Non-letters are dropped, and the match ignores case and the constants' underscores. An
        // Id of add_receipt_to_claim, Add-Receipt-To-Claim or ADDRECEIPTTOCLAIM therefore gives
        // ADD_RECEIPT_TO_CLAIM, and anything unmatched becomes UNKNOWN.
        val key = Type.Id.filter { it.isLetter() }
        return OpportunityType.values().firstOrNull { it.name.replace("_", "").equals(key, ignoreCase = true) }
            ?: OpportunityType.UNKNOWN
    }

    private fun ApiOpportunity.toOpportunities(
        maxOutDescription: (MaxOutAccountInfo) -> String,
        activity: List<AccountActivityItem>
    ): List<Opportunity> {
        val type = opportunityType()
        // Builds an entry from this item's id, type, read flag and creation time; each branch
        // overrides only the fields that differ.
        fun opportunity(
            description: String? = Type.Description,
            flexAccountId: String? = FlexAccountId,
            maxOutAccountInfo: MaxOutAccountInfo? = null,
            accountActivityItem: AccountActivityItem? = null,
            prescriptionSaving: PrescriptionSaving? = null
        ) = Opportunity(Id, type, description, HasRead, createDateAsLocalDateTime(), flexAccountId,
            maxOutAccountInfo, accountActivityItem, prescriptionSaving)

        return when (type) {
            OpportunityType.MAX_OUT_CONTRIBUTIONS -> AccountMaxOutInfos.orEmpty().map {
                // Missing values get defaults: year becomes 0, isCurrentYear becomes false and
                // remainingAmount becomes 0.0.
                val info = MaxOutAccountInfo(it.flexAccountId, it.year ?: 0, it.isCurrentYear == true, it.remainingAmount ?: 0.0)
                opportunity(description = maxOutDescription(info), flexAccountId = info.flexAccountId, maxOutAccountInfo = info)
            }
            // A claim matches an activity item by claimId or by transactionKey. A null key on the
            // claim never matches, so a null on the claim is never treated as equal to a null on
            // an activity item. The first match in date-sorted order wins, and unmatched claims
            // are dropped.
            OpportunityType.ADD_RECEIPT_TO_CLAIM -> Claims.orEmpty().mapNotNull { claim ->
                activity.firstOrNull {
                    (claim.claimId != null && it.claimId == claim.claimId) ||
                        (claim.transactionKey != null && it.transactionKey == claim.transactionKey)
                }?.let { opportunity(accountActivityItem = it) }
            }
            OpportunityType.PRESCRIPTION_SAVINGS -> PrescriptionSavings.orEmpty().map {
                // Uses the same normalisation as opportunityType; a null savingOption equals no
                // constant and gives UNKNOWN.
                val option = PrescriptionSavingOption.values().firstOrNull { option ->
                    option.name.replace("_", "").equals(it.savingOption?.filter { c -> c.isLetter() }, ignoreCase = true)
                } ?: PrescriptionSavingOption.UNKNOWN
                // Missing pharmacies and drugs stay null, and a missing newPrice becomes 0.0.
                opportunity(prescriptionSaving = PrescriptionSaving(option, it.currentPharmacy?.toPharmacy(), it.newPharmacy?.toPharmacy(),
                    it.currentDrug?.toDrug(), it.genericDrug?.toDrug(), it.newPrice ?: 0.0))
            }
            else -> listOf(opportunity())
        }
    }

    private companion object {
        val summaryState = MutableStateFlow<OpportunitySummary?>(null)
    }
}
