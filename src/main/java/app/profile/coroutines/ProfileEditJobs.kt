@file:JvmName("ProfileEditJobs")

package app.profile.coroutines

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/** Saves the profile as edited in the form of [viewModel]; user reports the saved profile. */
fun saveProfile(viewModel: ProfileEditViewModel) =
    viewModel.user.loadInScopeWithUser(viewModel.viewModelScope) { userInfo ->
        viewModel.updateProfileCoroutine(userInfo, viewModel.profileForm) as ProfileUser
    }
