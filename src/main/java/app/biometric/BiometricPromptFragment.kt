/*
 * Shows the biometric confirmation dialog with fixed texts and an OK button that passes action 10
 * and this fragment to ClickActionListener. The caller must set onSuccess before the click for
 * anything to run. The login view model is shared with the activity and resolved only when its
 * value is first read.
 */
package app.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base.ClickActionListener
import app.databinding.ButtonBinding2
import app.dialog.BaseDialogFragment
import app.login.LoginViewModel
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Asks to enable biometric sign-in; confirming stores the entered credentials, asks for the
 * biometric permission when it is missing, and otherwise runs [onSuccess] (ClickActionListener
 * action 10).
 */
class BiometricPromptFragment : BaseDialogFragment() {

    /**
     * Null means nothing runs on success.
     */
    var onSuccess: (() -> Unit)? = null

    /** The login screen's view model, which holds the entered username and password. */
    val loginViewModelLazy: Lazy<LoginViewModel> = sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ButtonBinding2>(inflater, R.layout.fragment_biometrics_confirmation, container, false)
        // The confirmation layout's general-purpose text views receive this dialog's title and
        // permission message here.
        binding.root.findViewById<TextView>(R.id.textView7).setText(R.string.biometric_login_settings)
        binding.root.findViewById<TextView>(R.id.textView8).setText(R.string.biometrics_permission_needed)
        binding.actionButton.setText(R.string.ok)
        binding.actionButton.setOnClickListener(ClickActionListener(10, this))
        return binding.root
    }
}
