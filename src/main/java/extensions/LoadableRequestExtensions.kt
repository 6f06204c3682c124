package extensions

import androidx.lifecycle.LifecycleOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** Observes only the result and the error of this request. */
fun <T> LoadableRequest<T>.load(owner: LifecycleOwner, onSuccess: (T) -> Unit, onFailure: (ApiException) -> Unit) =
    observe(owner, onSuccess = onSuccess, onError = onFailure)

/** Observes this request's result, loading start and error; the end of loading is not observed. */
fun <T> LoadableRequest<T>.observeState(owner: LifecycleOwner, onSuccess: (T) -> Unit, onLoading: () -> Unit, onError: (ApiException) -> Unit) =
    observe(owner, onSuccess = onSuccess, onLoading = onLoading, onError = onError)
