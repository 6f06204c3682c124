package com.zenrador.fismobile.fragment.norvelio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Looks the view model up on first use, in the store of the owner [storeOwner] gives. */
internal inline fun <reified T : ViewModel> Fragment.lazyRequest(noinline storeOwner: () -> ViewModelStoreOwner): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { getViewModel<T>(owner = { ViewModelOwner.from(storeOwner()) }) }
