package com.zenrador.fismobile.fragment.cards

import androidx.lifecycle.LifecycleOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** [LoadableRequest.observe] under the short handler names the card screens use. */
internal fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    show: () -> Unit,
    hide: () -> Unit,
    success: (T) -> Unit,
    error: (ApiException) -> Unit
) = observe(owner, success, show, hide, error)
