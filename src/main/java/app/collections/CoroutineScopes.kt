package app.collections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of [viewModel], cancelled when the view model is cleared. */
fun scopeFor(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
