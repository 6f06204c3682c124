/*
 * Hands user-info loading, with an optional item id, to the view model.
 */
package app.profile.coroutines

suspend fun requestUserInfo(vm: TwoFaViewModel, user: String, itemId: Int?) =
    vm.initUserInfo(user, itemId)
