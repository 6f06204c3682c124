package com.zenrador.fismobile.fragment.contribution

import androidx.lifecycle.LifecycleOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** [LoadableRequest.observe] with the loading handlers named after the spinner they drive. */
internal fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    showSpinnerAction: () -> Unit,
    hideSpinnerAction: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: (ApiException) -> Unit
) = observe(owner, onSuccess, showSpinnerAction, hideSpinnerAction, onError)
