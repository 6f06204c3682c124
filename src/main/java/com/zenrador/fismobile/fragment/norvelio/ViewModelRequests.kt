package com.zenrador.fismobile.fragment.norvelio

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Looks the view model up on first use, in the store of the owner [storeOwner] gives. */
internal inline fun <reified T : ViewModel> Fragment.lazyRequest(noinline storeOwner: () -> ViewModelStoreOwner): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { getViewModel<T>(owner = { ViewModelOwner.from(storeOwner()) }) }

/** [LoadableRequest.observe] with the error handler called onFailure. */
internal fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit,
    onLoading: () -> Unit,
    onFinished: () -> Unit,
    onFailure: (ApiException) -> Unit
) = observe(owner, onSuccess, onLoading, onFinished, onFailure)

/** [LoadableRequest.observe] without an end-of-loading handler and with the error handler called error. */
internal fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit,
    onLoading: () -> Unit,
    error: (ApiException) -> Unit
) = observe(owner, onSuccess, onLoading, null, error)
