/*
 * Returns repayment history by delegating directly to loadAccountActivity.
 */
package app.norvelio

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun NorveLioViewModel.loadRepaymentHistory(
    userInfo: UserInfo
) = loadAccountActivity(userInfo)
