/*
 * Launches the fetch as a child coroutine of scope and returns its Job, which can cancel it.
 */
package viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a fetch in the given scope. */
class RequestExecutor {
    fun execute(scope: CoroutineScope, fetch: suspend (CoroutineScope) -> Unit): Job = scope.launch { fetch(this) }
}
