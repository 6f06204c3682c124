/*
 * Shows a biometric opt-in checkbox card only when three conditions hold: the device reports
 * biometric success, the secure-storage decryptor can be created, and the SAVE_USER app setting is
 * true. The checkbox starts from the stored user settings for the username held by a
 * LoginViewModel scoped to the app settings navigation graph. Changes go to a
 * CheckedChangeListener given this fragment, which exposes that view model through loginViewModel.
 */
package com.zenrador.fismobile.fragment.settings

import app.ui.actions.CheckedChangeListener
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tds.fismobile.R
import app.databinding.CheckBoxCardBinding
import app.forms.AccountsHolder
import app.forms.SecureStorage
import app.forms.setVisibleOrGone
import app.ui.login.LoginViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ClearBiometricFragment: Fragment(R.layout.fragment_clear_biometric) {
    private var binding: CheckBoxCardBinding? = null
    /**
     * Lazy, so the back stack entry is looked up on first use; it uses the same graph owner as the
     * other settings fragments here, giving them one shared instance.
     */
    private val viewModel: LoginViewModel by lazy {
        getViewModel<LoginViewModel>(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.app_settings_graph)) })
    }

    /** The login view model of the settings graph, for the switch listener. */
    val loginViewModel: LoginViewModel get() = viewModel

    companion object {
        const val VIEW_TYPE_BIOMETRIC = 0
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CheckBoxCardBinding.bind(view)

        // With no username the method returns before any card or checkbox setup.
        val em = viewModel.usernameHolder.value as String? ?: return
        val b = binding!!

        // Only BIOMETRIC_SUCCESS counts; any other status skips the card.
        var canUseBiometrics = BiometricManager.from(requireActivity()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        if (canUseBiometrics) {
            // Biometrics are only usable when the stored key can be opened
            canUseBiometrics = try {
                SecureStorage.createDecryptor()
                true
            } catch (e: Exception) {
                false
            }
        }

        if (canUseBiometrics && AccountsHolder.appSettings.getBoolean("SAVE_USER", false)) {
            b.cardView.setVisibleOrGone(true)
            val userSettings = AccountsHolder.getUserSettings(em, false)
            b.checkBox.run {
                // No stored settings for this username leaves the box unchecked.
                isChecked = userSettings?.useBiometric ?: false
                // The listener is attached after isChecked is set, so the initial state does not
                // trigger it.
                setOnCheckedChangeListener(CheckedChangeListener(1, this@ClearBiometricFragment))
            }
        }
    }
}
