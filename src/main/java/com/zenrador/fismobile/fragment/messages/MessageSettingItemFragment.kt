/*
 * Shows the delivery channels of one notification setting as a selectable grid during onboarding,
 * and saves the channel the user picks. The view model is scoped to the message_settings_graph
 * back-stack entry, so it shares the chosen setting with the other screens of that graph.
 * onViewCreated reads viewModel.selectedMethod, fills the header and grid from it, and sends each
 * selection to updateNotificationMethod. The smsSignal observer then refreshes the activity-scoped
 * NotificationCenterViewModel and closes the screen on success.
 */
package com.zenrador.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.analytics.NotificationEvent
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.view.GridSelectableView
import com.tds.fismobile.R
import app.databinding.GridLayoutBinding
import app.account.display.DeliveryMethodLabels
import errors.ApiErrorMessageFormatter
import app.forms.requireBaseActivityFromFragment
import app.forms.requireOnboardingActivity
import app.startup.Logger
import app.notificationcenter.NotificationCenterViewModel
import app.onboarding.OnboardingStep
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.profile.coroutines.NotificationSettingsViewModel
import app.onboarding2.BaseOnboardingFragment

class MessageSettingItemFragment : BaseOnboardingFragment() {
    /**
     * The owner comes from the graph's back-stack entry, so this fragment must be shown inside
     * message_settings_graph; getBackStackEntry throws if that graph is not on the back stack.
     */
    private val viewModel: NotificationSettingsViewModel by viewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.message_settings_graph)) })
    /**
     * Set in onCreateView and cleared in onDestroyView so the destroyed view is not kept; every
     * access uses ?., so calls made while it is null do nothing.
     */
    private var binding: GridLayoutBinding? = null

    private val sharedViewModel: NotificationCenterViewModel by activityViewModel()

    override fun setupContent() {
        onboardingViewModel.setCurrentStep(
            OnboardingStep.SignUpForAlerts,
            requireOnboardingActivity()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return GridLayoutBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel.selectedMethod)?.apply {
            // show the sectionHeader text and help
            binding?.titledContainer?.setSubtitle(name)
            binding?.titledContainer?.help = description

            // build up the selectable deliveryMethods
            binding?.gridView?.elements = deliveryMethods
                .map { method ->
                    val type = when (method.methodType) {
                        // Only EMAIL and MOBILE get their own cell styles; every other type,
                        // including any added later, falls back to a plain text cell.
                        DeliveryMethodType.EMAIL -> GridSelectableView.SelectableType.EMAIL_TEXT_VIEW
                        DeliveryMethodType.MOBILE -> GridSelectableView.SelectableType.MOBILE_TEXT_VIEW
                        else -> GridSelectableView.SelectableType.TEXT_VIEW
                    }
                    val channelName = getString(DeliveryMethodLabels.toChannelLabelRes(method.methodType))
                    // The type is paired with its value so DeliveryMethodComparator can sort on
                    // it; the last map then drops the type, leaving only the SelectableValues the
                    // grid takes.
                    method.methodType to GridSelectableView.SelectableValue(
                            channelName,
                            method.methodType,
                            type,
                            isEnabled = method.enabled
                    )
                }
                .sortedWith(DeliveryMethodComparator())
                .map { (_, value) -> value }

            // when a method is selected update the notification settings appropriately
            binding?.gridView?.setOnItemSelectedListener {
                // name is the selected setting's name from the apply receiver, and the channel is
                // logged as the string form of additionalInfo before the update is sent.
                requireBaseActivityFromFragment().tracker.logNotificationEvent(NotificationEvent(name, "${it.additionalInfo}", 1), AnalyticsEvents.NOTIFICATION_METHOD_SELECTED)
                // The cast relies on additionalInfo holding the DeliveryMethodType stored when the
                // value was built; any other value throws ClassCastException.
                viewModel.updateNotificationMethod(it.additionalInfo as DeliveryMethodType)
            }
        }

        // Registered even when selectedMethod is null. On success it refreshes the shared
        // notification list and goes back; the spinner shows while saving, and a failure is only
        // logged, so the screen stays open.
        viewModel.smsSignal.observe(viewLifecycleOwner,
            { sharedViewModel.launchRefresh(); requireBaseActivityFromFragment().onBackPressed() },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { Logger.logMessage(this, ApiErrorMessageFormatter.format(requireBaseActivityFromFragment(), it, null, "Error saving message settings: ", it)) }
        )
    }

    /**
     * Sorts by the declaration order of DeliveryMethodType, not by the order the server sends. For
     * example, with EMAIL declared before MOBILE, email comes first; because sortedWith is stable,
     * equal types keep their input order.
     */
    class DeliveryMethodComparator() : Comparator<Pair<DeliveryMethodType, GridSelectableView.SelectableValue>> {
        override fun compare(lhs: Pair<DeliveryMethodType, GridSelectableView.SelectableValue>, rhs: Pair<DeliveryMethodType, GridSelectableView.SelectableValue>): Int {
            return lhs.first.ordinal.compareTo(rhs.first.ordinal)
        }
    }
}
