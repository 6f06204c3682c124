/*
 * Shows the notification center list. The view binds a RecyclerView with NotificationAdapter and a
 * radio filter, then observes the activity-scoped NotificationCenterViewModel and asks it to load.
 * One notificationData stream feeds two observers, one for the list and one for the unread count.
 * Navigation commands from the view model are executed here, and a status change reloads the whole
 * list. updateOpportunity passes a read or status change on to the view model.
 */
package com.zenrador.fismobile.fragment.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.UiObserver
import app.callbacks.ResultDispatcher
import app.databinding.NotificationsBinding
import app.forms.handleCommand
import app.notificationcenter.NotificationCenterViewModel
import app.notifications.NotificationAdapter
import app.notifications.RadioFilterListener
import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The notification center: the user's messages and opportunities in one filterable list, with the
 * unread count in the title.
 */
class NotificationCenterFragment : Fragment() {

    /**
     * A plain field for Java callers, null outside the view's lifetime.
     */
    @JvmField
    var binding: NotificationsBinding? = null

    /**
     * Activity-scoped, so loaded notifications stay on the same instance when this view is
     * rebuilt.
     */
    val viewModel: NotificationCenterViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val notificationsBinding: NotificationsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_center, container, false)
        binding = notificationsBinding
        return notificationsBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.notificationList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = NotificationAdapter(requireContext(), this@NotificationCenterFragment)
        }
        binding?.filterGroup?.setOnCheckedChangeListener(RadioFilterListener(this))
        // 6 fills the list and the empty state, 10 the unread count in the title.
        viewModel.notificationData.observe(viewLifecycleOwner, UiObserver(6, this))
        viewModel.notificationData.observe(viewLifecycleOwner, ResultDispatcher(10, this))
        // An opened opportunity navigates to its screen or shows its dialog.
        viewModel.navigationEvent.observe(viewLifecycleOwner, onSuccess = { command -> command?.let { handleCommand(it) } })
        // A changed opportunity status (read, dismissed) reloads the list.
        viewModel.opportunityReadEvent.observe(viewLifecycleOwner, onSuccess = { viewModel.loadNotifications() })
        // Called on every view creation, after all observers are registered, so each visit to the
        // screen reloads the list.
        viewModel.loadNotifications()
    }

    /** Sends the read flag and status of [request] for [opportunity]. */
    fun updateOpportunity(opportunity: Opportunity, request: ReadUnreadRequest) {
        // Only forwards to the view model; nothing on screen changes in this method.
        viewModel.updateOpportunityStatus(opportunity, request)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
