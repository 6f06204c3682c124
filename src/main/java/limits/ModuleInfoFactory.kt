/*
 * One pure function computing the remaining room under the yearly IRS limit.
 */
package limits

import com.zenrador.fismobile.repository.model.contribution.ContributionByYear

/**
 * Contribution limit arithmetic.
 */
object ModuleInfoFactory {
    /**
     * What can still be contributed this year: the family or single IRS limit less the year's
     * contributions so far, never below zero.
     */
    fun leftToContribute(contribution: ContributionByYear, isFamily: Boolean): Double {
        // isFamily selects the limit; both limits come from the same yearly record.
        val limit = if (isFamily) contribution.familyIRSLimit else contribution.singleIRSLimit
        // Example: a limit of 3850 with 4000 contributed gives -150, which is clamped to 0.
        return (limit - contribution.totalContributionsYTD).coerceAtLeast(0.0)
    }
}
