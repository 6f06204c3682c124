/*
 * Shows a list of notification methods and an action button for adding or editing a mobile number,
 * inside both onboarding and regular settings. onCreateView inflates the binding, and
 * onViewCreated attaches the adapter, starts the loads and observes three view model streams. The
 * contact options stream fills the list and, outside onboarding and debug mode, drives the button.
 * In debug mode the campaigns stream drives the button instead, and an "Active" campaign goes on
 * to load the enrollment. Every view access goes through the nullable binding, so callbacks that
 * arrive after onDestroyView do nothing.
 */
package com.zenrador.fismobile.fragment.messages

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker.logEvent
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.tds.fismobile.R
import app.databinding.MessageSettingsItemBinding
import app.databinding.OnboardingBinding5 as OnboardingBinding
import app.forms.getDrawableCompat
import app.forms.requireBaseActivity
import app.forms.requireOnboardingActivity
import app.forms.setVisibleOrGone
import app.account.display.DeliveryMethodLabels
import app.startup.Logger
import app.onboarding2.BaseOnboardingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.onboarding.OnboardingStep
import app.profile.coroutines.NotificationSettingsViewModel
import app.forms.requireBaseActivityFromFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.forms.navigateToDirection

class MessageSettingsFragment : BaseOnboardingFragment() {
    companion object {
        const val INITIAL_POSITION = 0
        /**
         * Always enables the button, but never makes it visible, so callers must set it to VISIBLE
         * first. With isEdit true it opens the delete-mobile-number screen and passes campaigns
         * and enrollment on. With isEdit false those two arguments are ignored and it opens the
         * add-mobile intro.
         */
        fun updateActionButton(
            fragment: MessageSettingsFragment,
            isEdit: Boolean,
            campaigns: Campaigns?,
            enrollment: CreateEnrollment?,
        ) {
            fragment.binding?.button?.apply {
                isEnabled = true
                background = fragment.getDrawableCompat(R.drawable.rounded_button)
                if (isEdit) {
                    setText(R.string.message_settings_edit_mobile)
                    setOnClickListener {
                        navigate(
                            fragment,
                            MessageSettingsFragmentDirections.actionMessageSettingsFragmentToDeleteMobileNumberFragment(
                                campaigns,
                                enrollment
                            )
                        )
                    }
                } else {
                    setText(R.string.message_settings_add_mobile)
                    setOnClickListener {
                        navigate(
                            fragment,
                            MessageSettingsFragmentDirections.actionMessageSettingsFragmentToAddMobileNumberIntroFragment()
                        )
                    }
                }
            }
        }
    }

    // Shared with the other screens of the message settings navigation graph
    private val viewModel: NotificationSettingsViewModel by viewModel(null, {
        // The fragment must sit inside message_settings_graph, because getBackStackEntry throws
        // when that graph is not on the back stack.
        ViewModelOwner.from(findNavController().getBackStackEntry(R.id.message_settings_graph))
    })

    /**
     * Marks the sign-up-for-alerts onboarding step and makes the secondary button open a tip in a
     * bottom sheet. The skip button moves to the next onboarding page with null arguments.
     */
    override fun setupContent() {
        onboardingViewModel.setCurrentStep(OnboardingStep.SignUpForAlerts, requireOnboardingActivity())
        binding?.secondaryButton?.apply {
            setVisibleOrGone(true)
            setOnClickListener {
                showBottomSheetDialog(
                    InfoFragment(
                        text = getString(R.string.message_settings_tip_body_haptics),
                        title = getString(R.string.message_settings_tip_body_title),
                    )
                )
            }
        }
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener {
                navigateToOnboardingPage(null, null, requireOnboardingActivity())
            }
        }
    }

    /**
     * This is non-null only between onCreateView and onDestroyView, and the companion's
     * updateActionButton reads it from outside the instance.
     */
    var binding: OnboardingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireBaseActivityFromFragment().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        // The layout is inflated without a parent, so the root gets no layout params from the
        // container.
        val view = OnboardingBinding.inflate(inflater, null, false).run {
            binding = this
            root
        }
        return view
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Caches the last campaigns result so the enrollment observer can pass it to the edit route.
     */
    var campaigns: Campaigns? = null

    /**
     * Always uses the add label and route. The flag only decides whether the button can be tapped:
     * false after a non-active campaign or a campaigns error, true after an enrollment 404.
     */
    fun showAddMobileButton(showAddButton: Boolean) {
        binding?.button?.apply {
            visibility = View.VISIBLE
            isEnabled = showAddButton
            background = getDrawableCompat(R.drawable.rounded_button)
            setText(R.string.message_settings_add_mobile)
            setOnClickListener {
                navigate(
                    this@MessageSettingsFragment,
                    MessageSettingsFragmentDirections.actionMessageSettingsFragmentToAddMobileNumberIntroFragment()
                )
            }
        }
    }

    fun handleEnrollmentError(
        e: ApiException?,
        showAddButton: Boolean
    ) {
        // A 404 means no enrollment exists, so the add button is shown. Any other error, including
        // a null exception, goes to the generic error display.
        if (e?.errorResponse?.code == 404)
            showAddMobileButton(showAddButton)
        else requireBaseActivityFromFragment().showApiError(e, null)
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.adapter = NotificationMethodAdapter(viewModel)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireBaseActivityFromFragment())
        viewModel.loadContactOptions()
        // Campaigns load only in debug mode. Together with the check at the contact options
        // observer, this means only one of the two chains sets up the button outside onboarding.
        if (SmartHsaApplication.debugEnabled) viewModel.loadCampaigns()

        viewModel.contactOptions.observe(
            viewLifecycleOwner,
            { options ->
                val notificationMethods = options?.methods ?: emptyList()
                (binding?.recyclerView?.adapter as NotificationMethodAdapter?)?.notificationMethods =
                    notificationMethods
                (binding?.recyclerView?.adapter as NotificationMethodAdapter?)?.notifyDataSetChanged()
                // The list is shown on every emission, even when the method list is empty.
                binding?.recyclerView?.visibility = View.VISIBLE
                // isEdit is true when any phone is present, e.g. one phone leads to the edit
                // route, which here receives null campaigns and enrollment.
                if (!isOnboardingActivity() && !SmartHsaApplication.debugEnabled) {
                    binding?.button?.visibility = View.VISIBLE
                    updateActionButton(
                        this@MessageSettingsFragment,
                        !options?.phones.isNullOrEmpty(),
                        null,
                        null
                    )
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
        ) { e ->
            requireBaseActivityFromFragment().showApiError(e, null)
            Logger.logMessage(this@MessageSettingsFragment, "Error loading message settings: $e")
        }

        viewModel.campaigns.observe(
            viewLifecycleOwner,
            { c ->
                this@MessageSettingsFragment.campaigns = c

                binding?.button?.visibility = View.VISIBLE
                // The comparison is case-sensitive: "active" or a null result fails it and shows a
                // disabled add button. Only exactly "Active" loads the enrollment.
                if (c?.status.equals("Active", ignoreCase = false))
                    viewModel.loadEnrollment()
                else
                    showAddMobileButton(false)
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
        ) { e ->
            handleEnrollmentError(e, false)
            // A campaigns error with a 404 shows the add button disabled, since showAddButton is
            // false here.
            Logger.logMessage(this@MessageSettingsFragment, "Error loading getCampaignsRequest: $e")
        }

        viewModel.enrollment.observe(
            viewLifecycleOwner,
            { enrollment ->
                if (!isOnboardingActivity()) {
                    // A null enrollment or an empty phone number gives the add route. Otherwise
                    // the edit route gets the cached campaigns and this enrollment.
                    val phoneNumberExists = !enrollment?.phoneNumber.isNullOrEmpty()
                    updateActionButton(
                        this@MessageSettingsFragment,
                        phoneNumberExists,
                        campaigns,
                        enrollment
                    )
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
        ) { e ->
            handleEnrollmentError(e, true)
            // Unlike the campaigns error, an enrollment 404 leaves the add button enabled.
            Logger.logMessage(this@MessageSettingsFragment, "Error loading getEntrolmentRequest: $e")
        }

        // Expanding the inline help only records an analytics event.
        binding?.titledLayout?.onHelpExpanded = {
            requireBaseActivityFromFragment().navViewModel.logEvent(AnalyticsEvents.INFORMATION_EXPANDED_INLINE)
        }
    }

    class MessageViewHolder(val binding: MessageSettingsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The fragment replaces the whole list and then calls notifyDataSetChanged, so the adapter
     * holds no other diffing state.
     */
    class NotificationMethodAdapter(
        @JvmField
        val messageViewModel: NotificationSettingsViewModel,
    ) : RecyclerView.Adapter<MessageViewHolder>() {
        var notificationMethods: List<NotificationMethod> = emptyList()
        override fun getItemCount(): Int = notificationMethods.size

        override fun onBindViewHolder(
            holder: MessageViewHolder,
            position: Int
        ) {
            val notificationMethod = notificationMethods[position]
            val u = holder.binding
            u.labeledContainer.setLabel(notificationMethod.name)
            // Picks the first delivery method that is both selected and enabled, e.g. [email
            // selected but disabled, sms selected and enabled] gives the sms label. If none
            // matches, the label is empty.
            val label = notificationMethod.deliveryMethods
                .firstOrNull { it.isSelected && it.enabled }?.methodType
                ?.let(DeliveryMethodLabels::toChannelLabelRes)
                ?.let(holder.itemView.context::getString) ?: ""
            u.label.setText(label)
            // The listener is set again on every bind, so a recycled row always navigates with the
            // method at its current position.
            holder.binding.root.setOnClickListener {
                messageViewModel.navigateNext(
                    holder.itemView.findNavController(),
                    notificationMethod
                )
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MessageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The item is inflated against the parent for layout params but not attached, as
            // RecyclerView attaches it itself.
            val u = MessageSettingsItemBinding.inflate(inflater, parent, false)
            return MessageViewHolder(u)
        }
    }
}

/**
 * Shared by the companion and the instance code, so both routes go through navigateToDirection.
 */
private fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigateToDirection(directions)
