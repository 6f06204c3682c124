package app.viewmodel

import app.forms.LoadRequestContinuation
import app.forms.LoadableRequest
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.ParametersProvider

/**
 * Extension to LoadableRequest that will injects the current UserInfo to the loading lambda
 */
open class UserAwareLoadableRequest<T> @JvmOverloads constructor(
        private val parametersProvider : ParametersProvider,
        loading : Boolean = false) : LoadableRequest<T>(loading) {

    /**
     * The method receives that user info and the same scope the request was launched in.
     */
    fun loadInScopeWithUser(scope: CoroutineScope, method : suspend (UserInfo, CoroutineScope) -> T) {
        // The user info is fetched inside the launched coroutine, just before the method runs, so
        // each load sees the current user.
        scope.launch(block = LoadRequestContinuation(this, { method(parametersProvider.getUserInfo(), scope) }))
    }

    /**
     * Same as above for a method that needs only the user info.
     */
    @JvmName("loadInScopeWithUserOnly")
    fun loadInScopeWithUser(scope: CoroutineScope, method: suspend (UserInfo) -> T) =
        loadInScopeWithUser(scope) { user, _ -> method(user) }

    /** Loads with the current user info and the launching scope, as loadInScopeWithUser. */
    @JvmName("loadInScopeForUser")
    fun loadInScope(scope: CoroutineScope, method: suspend (UserInfo, CoroutineScope) -> T) = loadInScopeWithUser(scope, method)

    /** Loads with the current user info, as loadInScopeWithUser. */
    fun launch(scope: CoroutineScope, method: suspend (UserInfo) -> T) = loadInScopeWithUser(scope, method)

    /** Loads with the current user info and the launching scope, as loadInScopeWithUser. */
    fun load(scope: CoroutineScope, method: suspend (UserInfo, CoroutineScope) -> T) = loadInScopeWithUser(scope, method)

    /** Loads with the current user info and the launching scope, as loadInScopeWithUser. */
    fun launchInScope(scope: CoroutineScope, method: suspend (UserInfo, CoroutineScope) -> T) = loadInScopeWithUser(scope, method)

    /** Loads with the current user info as the receiver of [method], as loadInScopeWithUser. */
    @JvmName("loadWithUserReceiver")
    fun load(scope: CoroutineScope, method: suspend UserInfo.() -> T) =
        loadInScopeWithUser(scope) { user: UserInfo -> user.method() }

    /** Runs [loader] in [scope] as this request's load, as loadInScope. */
    operator fun invoke(scope: CoroutineScope, loader: suspend () -> T) = loadInScope(scope, loader)

    /** Loads with the current user info and the launching scope, as loadInScopeWithUser. */
    fun launchWith(scope: CoroutineScope, method: suspend (UserInfo, CoroutineScope) -> T) = loadInScopeWithUser(scope, method)
}
