package com.zenrador.fismobile.fragment.statement

import androidx.fragment.app.Fragment
import dependencies.getScope
import app.notificationcenter.NotificationCenterViewModel
import scopes.getScopedViewModel

/**
 * Scoped to the activity, so the refresh launched after saving reaches that same shared instance.
 */
class SharedViewModelProvider(val fragment: Fragment): () -> NotificationCenterViewModel {
    override fun invoke(): NotificationCenterViewModel {
        return getScopedViewModel(getScope(fragment), fragment.requireActivity(), NotificationCenterViewModel::class, null)
    }
}
