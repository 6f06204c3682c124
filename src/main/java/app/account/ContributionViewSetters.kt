/*
 * Adds set-prefixed functions that assign the account or yearly contribution of the contribution
 * views, so callers can use setter-style calls for those properties. Each one only assigns, and a
 * null argument is stored as null.
 */
package app.account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.zenrador.fismobile.view.contribution.ContributionByYearView
import com.zenrador.fismobile.view.contribution.ContributionPerPayCheckView
import com.zenrador.fismobile.view.contribution.ContributionSummaryView

// Setter-style access to the contribution views' properties, as the screens call them.
fun ContributionSummaryView.setAccount(account: Account?) {
    this.account = account
}

fun ContributionPerPayCheckView.setAccount(account: Account?) {
    this.account = account
}

fun ContributionByYearView.setContributionByYear(contributionByYear: ContributionByYear?) {
    this.contributionByYear = contributionByYear
}
