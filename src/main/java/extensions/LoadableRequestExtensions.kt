package extensions

import androidx.lifecycle.LifecycleOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** Observes only the result and the error of this request. */
fun <T> LoadableRequest<T>.load(owner: LifecycleOwner, onSuccess: (T) -> Unit, onFailure: (ApiException) -> Unit) =
    observe(owner, onSuccess = onSuccess, onError = onFailure)
