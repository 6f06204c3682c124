package com.zenrador.fismobile.fragment.information

import androidx.lifecycle.LifecycleOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** [LoadableRequest.observe] under the handler names the feedback form uses. */
internal fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    showSpinnerFn: () -> Unit,
    hideSpinnerFn: () -> Unit,
    responseHandlerFn: (T) -> Unit,
    errorHandlerFn: (ApiException) -> Unit
) = observe(owner, responseHandlerFn, showSpinnerFn, hideSpinnerFn, errorHandlerFn)
