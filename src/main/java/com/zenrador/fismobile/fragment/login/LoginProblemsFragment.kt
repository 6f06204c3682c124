package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.tds.fismobile.R
import app.databinding.IconLabelBinding2

class LoginProblemsFragment: Fragment() {
    private var binding: IconLabelBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return IconLabelBinding2.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.iconView?.let {
            // The icon and the label read the same string, so both are hidden whenever the contact
            // email is blank.
            it.isVisible = getString(R.string.contact_us_email).isNotBlank()
        }
        binding?.labelView?.let {
            it.isGone = getString(R.string.contact_us_email).isBlank()
        }
        binding?.valueView?.let {
            // Tapping the value starts contactUs with the view's context.
            it.setOnClickListener {
                contactUs(view.context)
            }
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
