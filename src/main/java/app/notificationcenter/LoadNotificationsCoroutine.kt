/*
 * Builds the notification center content for the session user from two sources: messages from the
 * communications API, and active opportunities of a known type, with investment opportunities
 * dropped when no account allows investing. The result is both returned and posted to
 * notificationData. When force is set, the opportunity summary is reloaded in session before the
 * opportunities are read.
 */
package app.notificationcenter

import app.forms.AccountsHolder
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatus
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend () ->
 * NotificationCenterData is expected.
 */
class LoadNotificationsCoroutine internal constructor(
    private val notificationCenterViewModel: NotificationCenterViewModel,
    private val force: Boolean
) : suspend () -> NotificationCenterViewModel.NotificationCenterData {
    override suspend fun invoke(): NotificationCenterViewModel.NotificationCenterData {
        return notificationCenterViewModel.session.user?.let { user ->
            if (force) {
                notificationCenterViewModel.opportunityRepository.loadSummaryInSession(user)
            }
            // on failure, continue without messages
            val messages = try {
                notificationCenterViewModel.messageService.api.fetchCommunications(
                    user.tpaId,
                    user.employerId,
                    user.employeeId,
                    true,
                    true
                )
            } catch (ex: Exception) {
                emptyList<CommunicationItem>()
            }
            // Opportunity text uses the stored LANGUAGE_CODE, and both a missing key and a null
            // value fall back to en.
            val language = AccountsHolder.sharedPreferences.getString("LANGUAGE_CODE", "en") ?: "en"
            // only active opportunities of a known type are kept
            val opportunities = notificationCenterViewModel.opportunityRepository.getOpportunities(
                language,
                user,
                MaxOutDescriptionMapper(notificationCenterViewModel),
                OpportunityStatus.ACTIVE.status
            ).filter { it.type != null && it.type != OpportunityType.UNKNOWN }
            // The accounts load runs only when an investment opportunity exists, because && skips
            // its right side when the first test is false.
            val updatedOpportunities =
                // investment opportunities are dropped when no account has investments available
                if (opportunities.any { it.type == OpportunityType.INVESTMENTS } &&
                    !notificationCenterViewModel.accountsRepository.loadAccountsFull(user, AccountsFilterType.ALL)
                        .any { it.isInvestmentAvailable }
                ) {
                    opportunities.filterNot { it.type == OpportunityType.INVESTMENTS }
                } else {
                    opportunities
                }
            NotificationCenterViewModel.NotificationCenterData(
                messages,
                updatedOpportunities
            ).also {
                // postValue hands the value to the main thread, so this works from a background
                // coroutine, and the same object is also returned.
                notificationCenterViewModel.notificationData.postValue(it)
            }
        } ?: run {
            // With no session user, empty lists are posted, which clears what observers show.
            NotificationCenterViewModel.NotificationCenterData(emptyList(), emptyList()).also {
                notificationCenterViewModel.notificationData.postValue(it)
            }
        }
    }
}
