/*
 * Reloads the employee profile and dependents for a user, posts each to its flow, and returns both
 * as a pair. Nothing is posted unless both loads succeed, because the posts come after both calls.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ProfileViewModel.profileReloadCoroutine(userInfo: UserInfo) : Pair<ProfileUser, List<Dependent>> {
    val employeeProfile = loadProfile(userInfo)
    val dependentList = dependentsProvider.fetchDependents(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId
    )
    employeeFlow.result.postValue(employeeProfile)
    dependentsFlow.result.postValue(dependentList)
    return employeeProfile to dependentList
}
