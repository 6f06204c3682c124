/*
 * A dialog fragment offering biometric sign-in. Its LoginViewModel is the activity-scoped one it
 * shares with the login screen through Koin's sharedViewModel. A click on the OK button goes to
 * ClickActionListener with action 7 and this dialog as target, while a cancel calls onConfirm here
 * directly.
 */
package signin

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonBinding2
import app.dialog.BaseDialogFragment
import app.login.LoginViewModel
import base.ClickActionListener
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Offers biometric sign-in after a successful sign-in. Confirming stores the entered credentials
 * (ClickActionListener action 7); confirming or declining then runs [onConfirm] to go on.
 */
class SignInConfirmDialog : BaseDialogFragment() {

    /**
     * Must be set before the dialog can be cancelled; if it is null, cancelling ends without going
     * on.
     */
    var onConfirm: (() -> Unit)? = null

    /** The login screen's view model, which holds the entered username and password. */
    val viewModelLazy: Lazy<LoginViewModel> = sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's texts are set in code: textView7 gets the title and textView8 the
        // permission message.
        val binding = DataBindingUtil.inflate<ButtonBinding2>(inflater, R.layout.fragment_biometrics_confirmation, container, false)
        binding.root.findViewById<TextView>(R.id.textView7).setText(R.string.biometric_login_settings)
        binding.root.findViewById<TextView>(R.id.textView8).setText(R.string.biometrics_permission_needed)
        binding.actionButton.setText(R.string.ok)
        binding.actionButton.setOnClickListener(ClickActionListener(7, this))
        return binding.root
    }

    /**
     * Declining (back or a tap outside) goes on without storing credentials.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onConfirm?.invoke()
    }
}
