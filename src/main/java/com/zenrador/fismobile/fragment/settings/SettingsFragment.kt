/*
 * Shows the settings screen as a list of actions and runs the change-password flow through three
 * shared view models. onViewCreated sets the version text, builds SettingsAdapter with a flag for
 * whether the biometric row may appear, and registers two observers. Tapping the change-password
 * row calls requestTwoFaAction on changePasswordViewModel. The resulting TwoFaAction reaches the
 * actionEvent observer, which either navigates straight away or calls retrieveUserInfo. That user
 * info then arrives at the twoFaUserInfoLiveData observer, which chooses between the two-factor
 * graph and an error screen.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.tds.fismobile.R
import app.databinding.RecyclerTextBinding2
import app.databinding.ItemActionBinding
import app.core.UiHelpers.isAccountLocked
import app.core.UiHelpers.isUnauthorized401 as isUnauthorized
import app.forms.AccountsHolder
import app.forms.SecureStorage
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivity
import app.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.coroutines.ProfileViewModel
import app.profile.coroutines.TwoFaViewModel
import app.ui.register.UnableToRegisterFragment2
import androidx.core.os.bundleOf
import app.forms.requireBaseActivityFromFragment

class SettingsFragment : Fragment(R.layout.fragment_settings) {
    /**
     * Koin's sharedViewModel scopes each instance to the host activity, so values set here, such
     * as loginMode, challenge type and mfaOption, outlive this fragment's view.
     */
    val settingsViewModel: LoginViewModel by sharedViewModel()
    val changePasswordViewModel: TwoFaViewModel by sharedViewModel()
    val twoFaViewModel: ProfileViewModel by sharedViewModel()

    companion object {
        // Compared with BiometricManager.canAuthenticate(), whose success code BIOMETRIC_SUCCESS
        // is 0.
        const val DEFAULT_VALUE = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = RecyclerTextBinding2.bind(view)
        // Fills the version__name format resource with a fixed version string.
        binding.emptyText.text = getString(R.string.version__name, "24.05.00")
        // The biometric entry is listed only when biometrics are usable, the secure storage works and the user is saved
        binding.recyclerList.adapter = SettingsAdapter(
            this,
            (BiometricManager.from(requireActivity()).canAuthenticate() == DEFAULT_VALUE && try {
                // Building the decryptor serves only as a probe. Its result is discarded, and any
                // exception counts as unusable storage and hides the biometric row.
                SecureStorage.createDecryptor()
                true
            } catch (e: Exception) {
                false
            }) && AccountsHolder.appSettings.getBoolean("SAVE_USER", false)
        )

        // Of the four handlers, the first takes the TwoFaAction, the second clears passwordError
        // and shows loading, the third hides the spinner and the fourth receives the error.
        changePasswordViewModel.actionEvent.observe(viewLifecycleOwner, {
            // Set before branching, so every action outcome, including RESTRICT and BLOCK, leaves
            // loginMode as PASSWORD_RECOVERY.
            settingsViewModel.loginMode = LoginViewModel.LoginMode.PASSWORD_RECOVERY
            when (it) {
                TwoFaAction.RESTRICT -> navigateIfNotCurrent(R.id.contact_us_login_fragment)
                TwoFaAction.BLOCK -> {
                    val bundle = bundleOf(
                        "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                    )
                    navigateIfNotCurrent(
                        R.id.unable_proceed_change_password_fragment, bundle
                    )
                }
                TwoFaAction.NONE -> {
                    settingsViewModel.setChallengeType(LoginViewModel.ChallengeType.CHALLENGE)
                    // The challenge asks the questions of the signed-in user.
                    settingsViewModel.userNameField.set(twoFaViewModel.username)
                    navigateIfNotCurrent(R.id.settings_challenge_fragment)
                }
                else -> {
                    settingsViewModel.setChallengeType(LoginViewModel.ChallengeType.TWO_FA)
                    twoFaViewModel.username?.let {
                        changePasswordViewModel.retrieveUserInfo(
                            it,
                            R.id.settings_change_password_fragment
                        )
                    }
                }
            }
        }, {
            settingsViewModel.passwordError.set("")
            requireBaseActivityFromFragment().showLoading()
        }, requireBaseActivityFromFragment()::hideSpinner, {
            // An unauthorized error is checked before a locked account. Both open the same screen,
            // but only the locked case passes MESSAGE_KEY. A null error matches neither and
            // reaches showApiError as null.
            if (it?.isUnauthorized() == true) {
                val bundle = bundleOf(
                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                )
                navigateIfNotCurrent(
                    R.id.unable_proceed_change_password_fragment, bundle
                )
            } else if (it?.isAccountLocked() == true) {
                val bundle = bundleOf(
                    "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                )
                navigateIfNotCurrent(
                    R.id.unable_proceed_change_password_fragment, bundle
                )
            } else {
                requireBaseActivityFromFragment().showApiError(it)
            }
        })

        changePasswordViewModel.twoFaUserInfoLiveData.observe(viewLifecycleOwner, {
            // The challenge type returns to CHALLENGE and mfaOption is stored, or set to null when
            // the info is null, before any navigation.
            settingsViewModel.setChallengeType(LoginViewModel.ChallengeType.CHALLENGE)
            changePasswordViewModel.mfaOption = it?.mfaOption
            // Branches on formState.isSuccess rather than on the delivered value. On failure the
            // error screen gets FORCE_LOGOUT as its back action, unlike the CLOSE_FRAGMENT used by
            // the other error routes.
            if (changePasswordViewModel.formState.isSuccess) {
                navigateIfNotCurrent(R.id.two_fa_login_graph)
            } else {
                val bundle = bundleOf(
                    "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.FORCE_LOGOUT
                )
                navigateIfNotCurrent(
                    R.id.unable_proceed_change_password_fragment, bundle
                )
            }
        }, {
            requireBaseActivityFromFragment().showLoading()
        }, requireBaseActivityFromFragment()::hideSpinner, {
            requireBaseActivityFromFragment().showApiError(it)
        })
    }

    /**
     * visibleName holds a string resource id, and declaration order sets the row order in the
     * list.
     */
    enum class SettingsAction(val visibleName: Int) {
        BIOMETRIC(R.string.biometric_login_settings),
        CLEAR_USERNAME(R.string.clear_username),
        DELETE_ACC_CREDENTIALS(R.string.delete_account_credentials),
        CHANGE_PASSWORD(R.string.change_password)
    }

    class SettingsAdapter(private val parentFragment: SettingsFragment, biometricEnabled: Boolean) :
        RecyclerView.Adapter<SettingsViewHolder>() {
        /**
         * Example: with biometricEnabled false the list is CLEAR_USERNAME, DELETE_ACC_CREDENTIALS,
         * CHANGE_PASSWORD, so getItemCount returns 3 and position 0 is CLEAR_USERNAME. With true
         * it returns 4, with BIOMETRIC at position 0.
         */
        private val actions = SettingsAction.values().let { actions ->
            if (biometricEnabled) {
                actions.asList()
            } else {
                actions.filter { it != SettingsAction.BIOMETRIC }
            }
        }

        override fun getItemCount() = actions.size

        override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
            val action = actions[position]
            holder.binding.textView.setText(action.visibleName)
            // The nested actionView text is hidden on every row.
            holder.binding.actionView.textView.visibility = View.GONE
            // Each bind sets a fresh listener that captures this row's action, so a recycled
            // holder does not keep a previous action. Three rows navigate directly.
            // CHANGE_PASSWORD only calls requestTwoFaAction, and navigation then happens in the
            // fragment's actionEvent observer.
            holder.binding.root.setOnClickListener {
                when (action) {
                    SettingsAction.BIOMETRIC ->
                        parentFragment.navigateIfNotCurrent(R.id.settings_biometric_fragment)
                    SettingsAction.CLEAR_USERNAME ->
                        parentFragment.navigateIfNotCurrent(R.id.clear_username_fragment)
                    SettingsAction.DELETE_ACC_CREDENTIALS ->
                        parentFragment.navigateIfNotCurrent(R.id.delete_account_fragment)
                    SettingsAction.CHANGE_PASSWORD ->
                        parentFragment.changePasswordViewModel.requestTwoFaAction()
                }
            }
        }

        /**
         * Inflated with attachToParent false because RecyclerView attaches the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SettingsViewHolder(
            ItemActionBinding.inflate(
                LayoutInflater.from(
                    parentFragment.requireContext()
                ), parent, false
            )
        )
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches textView and actionView without view
     * lookups.
     */
    class SettingsViewHolder(val binding: ItemActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
