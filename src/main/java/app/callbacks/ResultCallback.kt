/*
 * Bridges an activity result to a typed callback: it unwraps ActivityResultParams, then runs
 * onResult at once, or, when a fragment is given, once that fragment's lifecycle reaches STARTED.
 */
package app.callbacks

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.ActivityResultParams

/**
 * Hands the value carried by an ActivityResultParams result (null when the launch was cancelled)
 * to onResult once the fragment is started; with no onResult the result is dropped.
 */
class ResultCallback<O>(
    private val fragment: Fragment? = null,
    private val onResult: Function1<*, Unit>? = null
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        // The callback's parameter type is erased, so it is called here as a function taking Any?.
        @Suppress("UNCHECKED_CAST")
        val deliver = onResult as ((Any?) -> Unit)? ?: return
        // Any result that is not an ActivityResultParams delivers null, the same as a cancelled
        // launch.
        val value = (result as? ActivityResultParams<*>)?.result
        // launchWhenStarted holds delivery while the fragment is stopped, so a result that arrives
        // in the background waits until the screen is started again.
        fragment?.lifecycleScope?.launchWhenStarted { deliver(value) } ?: deliver(value)
    }
}
