/*
 * Fetches NotificationCenterViewModel with Koin's getSharedViewModel, which scopes it to the host
 * activity, so the delivery fragment can start its refresh after a save.
 */
package com.zenrador.fismobile.fragment.statement

import androidx.fragment.app.Fragment
import app.core.UiHelpers.getFragmentScope
import app.notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SharedViewModelProvider(val fragment: Fragment): () -> NotificationCenterViewModel {
    override fun invoke(): NotificationCenterViewModel {
        return fragment.getSharedViewModel<NotificationCenterViewModel>()
    }
}
