/*
 * Wraps one asynchronous load in three LiveData streams: a loading flag, an error and a result.
 * loadInScope launches the loader in the given scope, posts true, then posts false followed by
 * either the result or the ApiException. observe attaches only the handlers passed. The result
 * stream is consumable only when the request is constructed with consumable set.
 */
package app.forms

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.callbacks.ResultDispatcher
import app.home.listeners.ScreenUpdateObserver
import app.base.UiObserver
import com.zenrador.fismobile.api.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class LoadableRequest<T>(consumable: Boolean = false) {

    val loadingState = ConsumableLiveData<Boolean>()
    val errorState = ConsumableLiveData<ApiException>()
    val result: MutableLiveData<T> = if (consumable) {
        ConsumableLiveData<T>()
    } else {
        MutableLiveData<T>()
    }

    fun getValue(): T? {
        return result.value
    }

    /**
     * Uses postValue, so the coroutine may run on any dispatcher. Only ApiException becomes an
     * errorState value; other exceptions propagate out of the launched coroutine.
     */
    fun loadInScope(scope: CoroutineScope, loader: suspend () -> T) {

        scope.launch {

            loadingState.postValue(true)

            try {

                val apiResult = loader.invoke()

                // The loading flag is cleared on both the success and the ApiException paths.
                loadingState.postValue(false)
                result.postValue(apiResult)

            } catch (e: ApiException) {
                loadingState.postValue(false)
                errorState.postValue(e)
            }

        }

    }

    fun observe(
        viewLifecycleOwner: LifecycleOwner,
        onSuccess: ((T) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null
    ) {

        // One observer serves both loading callbacks, so it is registered when either is given,
        // and the other may be null.
        if (onLoading != null || onFinished != null) {
            loadingState.observe(viewLifecycleOwner, ScreenUpdateObserver(onLoading, 3, onFinished))
        }

        if (onSuccess != null) {
            this.result.observe(viewLifecycleOwner, UiObserver(12, onSuccess))
        }

        if (onError != null) {
            errorState.observe(viewLifecycleOwner, ResultDispatcher(19, onError))
        }

    }

}

/**
 * Launch body that loads [request] with [loader] as [LoadableRequest.loadInScope] does, inside the
 * launching coroutine's scope.
 */
fun <T> LoadRequestContinuation(request: LoadableRequest<T>, loader: suspend () -> T): suspend CoroutineScope.() -> Unit =
    { request.loadInScope(this, loader) }

/** Same as [LoadableRequest.observe], under the handler names InvestmentsFragment passes by name (success, loading, complete, error). */
@JvmName("observeWith")
fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    success: ((T) -> Unit)?,
    loading: (() -> Unit)? = null,
    complete: (() -> Unit)? = null,
    error: ((ApiException) -> Unit)? = null
) = observe(owner, onSuccess = success, onLoading = loading, onFinished = complete, onError = error)
