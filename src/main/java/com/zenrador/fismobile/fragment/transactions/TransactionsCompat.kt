package com.zenrador.fismobile.fragment.transactions

import androidx.lifecycle.LifecycleOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** [LoadableRequest.observe] under the handler names the transaction screens use. */
internal fun <T> LoadableRequest<T>.bind(
    owner: LifecycleOwner,
    onNext: (T) -> Unit,
    onLoading: (() -> Unit)? = null,
    onFinished: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null
) = observe(owner, onNext, onLoading, onFinished, onError)
