package app.ui.conditions

import androidx.lifecycle.viewModelScope

/** Sends an empty condition list for the user; conditionsState follows the request. */
fun ConditionsViewModel.submitNoConditions() =
    conditionsState.launch(viewModelScope) { SubmitNoConditionsCoroutine(this)(it) }
