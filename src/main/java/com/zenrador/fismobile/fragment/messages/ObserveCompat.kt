package com.zenrador.fismobile.fragment.messages

import androidx.lifecycle.LifecycleOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** [LoadableRequest.observe] with the end of loading called onSettled. */
internal fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit,
    onLoading: () -> Unit,
    onSettled: () -> Unit,
    onError: (ApiException) -> Unit
) = observe(owner, onSuccess, onLoading, onSettled, onError)
