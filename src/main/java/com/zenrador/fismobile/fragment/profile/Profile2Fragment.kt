/*
 * Shows the profile menu: a header bound to the user, and a fixed list with one row per
 * ProfileAction, each row opening its own screen. The header first binds to the profile the shared
 * ProfileViewModel already holds. A successful employeeFlow value then replaces it. The list rows
 * come from ProfileAction's declaration order, not from loaded data. In ActionListAdapter,
 * position maps directly to the enum ordinal for each row's text, badge and destination.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tds.fismobile.R
import app.databinding.ItemActionBinding
import app.databinding.ProfileBinding
import app.forms.AppUpdateController
import app.forms.navigateIfNotCurrent
import app.forms.LoadableRequest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.coroutines.ProfileViewModel

class Profile2Fragment : Fragment() {

    /**
     * Same activity-scoped instance used by PersonalInfoFragment.
     */
    private val viewModel: ProfileViewModel by sharedViewModel()
    private var binding: ProfileBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ProfileBinding.inflate(inflater, container, false).also { binding ->
            this.binding = binding
            // Binds whatever user the shared view model already holds, so the header is filled
            // before the reload finishes.
            binding.profile = viewModel.profileUser
            binding.executePendingBindings()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.employeeFlow.observe(
            viewLifecycleOwner,
            onSuccess = { user ->
                binding?.run {
                    profile = user
                }
            }
        )

        viewModel.loadProfileData()
        // The list is static, so it does not wait for loadProfileData.
        binding?.recyclerView?.adapter = ActionListAdapter(this@Profile2Fragment)
    }

    internal class ActionListAdapter(
        val parentFragment: Profile2Fragment
    ) : RecyclerView.Adapter<ActionViewHolder>() {
        /**
         * Example: five constants give five rows, where position 0 is PERSONAL_INFORMATION and
         * position 4 is APP_SETTINGS.
         */
        override fun getItemCount(): Int = ProfileAction.values().count()

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            val action = ProfileAction.values()[position]
            holder.binding.apply {
                textView.setText(action.visibleName)
                when (action) {
                    ProfileAction.APP_SETTINGS -> {
                        // Badge shown only when automatic updates are enabled
                        val App = AppUpdateController.autoUpdateEnabled
                        actionView.textView?.visibility = if (App) View.VISIBLE else View.GONE
                    }
                    else -> with(actionView.textView) {
                        visibility = View.GONE
                    }
                }
                root.setOnClickListener {
                    parentFragment.navigateIfNotCurrent(
                        when (action) {
                            ProfileAction.PERSONAL_INFORMATION -> R.id.personal_info_fragment
                            ProfileAction.CARDS -> R.id.cards_fragment
                            ProfileAction.COMMUNICATION_SETTINGS -> R.id.communication_settings_fragment
                            ProfileAction.LOGIN_SETTINGS -> R.id.login_settings_fragment
                            ProfileAction.APP_SETTINGS -> R.id.app_settings_fragment
                        }
                    )
                }
            }
        }

        /**
         * Inflates with the fragment's context; attachToParent is false because RecyclerView
         * attaches the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
            return parentFragment.run {
                ActionViewHolder(
                    ItemActionBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder reaches the row views directly.
     */
    internal class ActionViewHolder(val binding: ItemActionBinding) :
        RecyclerView.ViewHolder(binding.root)
    {
        companion object {
            const val NO_VALUE = 0
        }
    }

    /**
     * Declaration order is the on-screen order, and visibleName is the string resource shown in
     * each row.
     */
    enum class ProfileAction(@StringRes val visibleName: Int) {
        PERSONAL_INFORMATION(R.string.personal_information),
        CARDS(R.string.cards),
        COMMUNICATION_SETTINGS(R.string.communication_settings),
        LOGIN_SETTINGS(R.string.login_settings),
        APP_SETTINGS(R.string.app_settings_title)
    }

    companion object {
        const val NO_VALUE = 0
    }
}
