/*
 * Shows a help screen whose icon and label appear only when the contact_us_email string is not
 * blank. Tapping the label calls contactUs, which sends a mailto intent to that address, with the
 * subject string, through a chooser. If no installed app can handle the intent, it shows a toast
 * instead.
 */
package com.zenrador.fismobile.fragment.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.tds.fismobile.R
import app.databinding.IconLabelBinding2

class LoginProblemsFragment: Fragment() {
    /**
     * Exposed to Java as a plain public field; it is assigned in onCreateView.
     */
    @JvmField var binding: IconLabelBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return IconLabelBinding2.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views use View.GONE when the e-mail string is blank, so the icon and the label
        // always appear or disappear together.
        binding?.iconView?.let {
            it.isVisible = getString(R.string.contact_us_email).isNotBlank()
        }
        binding?.labelView?.let {
            it.isGone = getString(R.string.contact_us_email).isBlank()
        }
        binding?.labelView?.let {
            // Tapping the e-mail address starts contactUs with the view's context.
            it.setOnClickListener {
                contactUs(view.context)
            }
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}

/** Opens an e-mail app addressed to the contact e-mail, or tells the user that none is installed. */
private fun contactUs(context: Context) {
    val sendToIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", context.getString(R.string.contact_us_email), null))
    sendToIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.contact_us_email_subject))
    // resolveActivity returns null when no activity handles mailto; calling startActivity then
    // would throw ActivityNotFoundException.
    if (sendToIntent.resolveActivity(context.packageManager) != null) {
        context.startActivity(Intent.createChooser(sendToIntent, context.getString(R.string.contact_us_email)))
    } else {
        Toast.makeText(context, R.string.label_no_email_app_present, Toast.LENGTH_LONG).show()
    }
}
