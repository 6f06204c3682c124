package com.zenrador.fismobile.fragment.drugs

import androidx.lifecycle.LifecycleOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** [LoadableRequest.observe] with the loading handlers named after the spinner they drive. */
internal fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit,
    showSpinner: () -> Unit,
    hideSpinner: () -> Unit,
    onError: (ApiException) -> Unit
) = observe(owner, onSuccess, showSpinner, hideSpinner, onError)
