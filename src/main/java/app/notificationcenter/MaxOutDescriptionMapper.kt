package app.notificationcenter

import android.app.Application
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo
import com.tds.fismobile.R

/**
 * Maps max out account info to its description text, for the current or the prior years.
 */
class MaxOutDescriptionMapper(private val viewModel: NotificationCenterViewModel) :
    (MaxOutAccountInfo) -> String {
    /**
     * Returns the current years text when isCurrentYear is set, and the prior years text
     * otherwise.
     */
    override fun invoke(maxOutAccountInfo: MaxOutAccountInfo): String =
        viewModel.getApplication<Application>().getString(
            if (maxOutAccountInfo.isCurrentYear) R.string.current_years else R.string.prior_years
        )
}

/** The max-out description mapper, as the opportunity hide request names it. */
typealias OpportunityCallback = MaxOutDescriptionMapper
