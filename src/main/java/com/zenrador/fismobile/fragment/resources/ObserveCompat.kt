package com.zenrador.fismobile.fragment.resources

import androidx.lifecycle.LifecycleOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** [LoadableRequest.observe] with the end of loading called onHideLoading. */
internal fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit,
    onLoading: () -> Unit,
    onHideLoading: () -> Unit,
    onError: (ApiException) -> Unit
) = observe(owner, onSuccess, onLoading, onHideLoading, onError)
