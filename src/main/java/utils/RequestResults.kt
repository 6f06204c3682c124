package utils

import androidx.lifecycle.LifecycleOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** Observes only the result and the error of this request. */
fun <T> LoadableRequest<T>.observeResult(owner: LifecycleOwner, success: (T) -> Unit, error: (ApiException) -> Unit) =
    observe(owner, onSuccess = success, onError = error)
