/*
 * Contract for contributions requests as suspend functions of the signed-in user, so one runner
 * can call any action the same way.
 */
package app.contribution

import com.zenrador.fismobile.repository.model.user.UserInfo

/** One contributions request, run for the signed-in user; T is what the request gives back. */
interface ContributionsAction<T> : suspend (UserInfo) -> T {
    override suspend operator fun invoke(userInfo: UserInfo): T
}

/** The contributions view model, as its actions know it. */
typealias ContributionViewModel = ContributionsViewModel
