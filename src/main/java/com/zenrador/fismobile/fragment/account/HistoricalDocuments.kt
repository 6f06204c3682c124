/*
 * Adapts the re-associated account model and LoadableRequest to the names the historical document
 * screens use. The two properties expose the plan year start and end fields under lower-camel
 * names. observe passes its four handlers on to observe unchanged and in the same order: result,
 * loading started, loading finished, error.
 */
package com.zenrador.fismobile.fragment.account

import androidx.lifecycle.LifecycleOwner
import app.forms.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData

// Plan year bounds of a re-associated account, as the historical document screens read them.
internal val ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo.planYrStartDte: String?
    get() = PlanYrStartDte

internal val ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo.planYrEndDte: String?
    get() = PlanYrEndDte

/** [LoadableRequest.observe] under the handler names HistoricalStatementsFragment passes by name (accounts, loading, loaded, error). */
internal fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    accounts: (T) -> Unit,
    loading: () -> Unit,
    loaded: () -> Unit,
    error: (ApiException) -> Unit
) = observe(owner, accounts, loading, loaded, error)
