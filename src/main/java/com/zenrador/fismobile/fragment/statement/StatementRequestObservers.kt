package com.zenrador.fismobile.fragment.statement

import androidx.lifecycle.LifecycleOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** Same as [LoadableRequest.observe], with the loading callbacks named for the spinner they drive. */
fun <T> LoadableRequest<T>.observe(
    viewLifecycleOwner: LifecycleOwner,
    onSuccess: ((T) -> Unit)?,
    showSpinner: (() -> Unit)?,
    hideSpinner: (() -> Unit)?,
    onError: ((ApiException) -> Unit)?
) = observe(viewLifecycleOwner, onSuccess = onSuccess, onLoading = showSpinner, onFinished = hideSpinner, onError = onError)
