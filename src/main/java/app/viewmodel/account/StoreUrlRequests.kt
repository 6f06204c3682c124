package app.viewmodel.account

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.user.UserInfo

/** Loads the FSA store link (for [id], or the user's TPA when null) into searchText through refreshEvent. */
fun loadFsaStoreUrl(viewModel: FilteredAccountsViewModel, id: String?) =
    viewModel.refreshEvent.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo ->
        UrlCoroutine(viewModel, id ?: user.tpaId)(user)
    }

/** Loads the HSA store link (for [id], or the user's TPA when null) into sortOrder through navigationEvent. */
fun loadHsaStoreUrl(viewModel: FilteredAccountsViewModel, id: String?) =
    viewModel.navigationEvent.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo ->
        HsaUrlCoroutine(viewModel, id ?: user.tpaId)(user)
    }
