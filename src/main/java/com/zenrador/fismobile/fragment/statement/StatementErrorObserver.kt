package com.zenrador.fismobile.fragment.statement

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.zenrador.fismobile.api.exception.ApiException

/**
 * Observes an error signal of the statement delivery view model: onError gets the ApiException it
 * carries, or null for a failure without one (the activity then shows its generic message).
 */
internal fun LiveData<Any>.observeWith(owner: LifecycleOwner, onError: (ApiException?) -> Unit) =
    observe(owner) { onError(it as? ApiException) }
