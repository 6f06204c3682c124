package com.zenrador.fismobile.fragment.eligibility

import androidx.lifecycle.LifecycleOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** [LoadableRequest.observe] under the handler names the eligibility screen uses. */
internal fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit,
    showLoading: () -> Unit,
    dismissLoading: () -> Unit,
    onApiException: (ApiException) -> Unit
) = observe(owner, onSuccess, showLoading, dismissLoading, onApiException)

/** The analytics parameters of an eligibility lookup: whether the item is eligible, and its category. */
internal fun FlagEvent(flag: Boolean, category: String?) = app.analytics.FlagEvent(flag, category)
