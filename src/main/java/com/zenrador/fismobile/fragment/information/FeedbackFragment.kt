/*
 * Collects free-text feedback and enables the submit button only while the text length lies within
 * a minimum and maximum read from integer resources. onCreateView must run first, because it loads
 * both limits and creates the binding. onViewCreated then uses the limits in the hint and label
 * texts, in a watcher that recolors them, and in the send-request observer. That observer shows
 * the activity spinner while the request loads. On success it tracks an analytics event and shows
 * a confirmation dialog; on failure it only logs.
 */
package com.zenrador.fismobile.fragment.information

import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import base.ClickActionListener
import app.base.DialogButtonListener
import com.tds.fismobile.R
import app.startup.Logger
import app.databinding.ActionFormBinding
import errors.ApiErrorMessageFormatter
import feedback.FeedbackViewModel
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.forms.requireBaseActivityFromFragment

class FeedbackFragment : Fragment() {

    val viewModel: FeedbackViewModel by viewModel()
    /**
     * notNull delegate: reading either limit before onCreateView assigns it throws
     * IllegalStateException.
     */
    private var maxChars by Delegates.notNull<Int>()
    private var minChars by Delegates.notNull<Int>()

    @JvmField
    var binding: ActionFormBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both limits are set here, before onViewCreated formats them into text and the watcher
        // compares against them.
        with(resources) {
            maxChars = getInteger(R.integer.feedback_max_chars)
            minChars = getInteger(R.integer.feedback_min_chars)
        }
        val binding = ActionFormBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding when the view is destroyed means later callbacks that use binding?.
        // do nothing instead of touching a dead view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.hintView?.text = String.format(getString(R.string.feedback_validation_min), minChars)
        binding?.labelView?.text = String.format(getString(R.string.feedback_validation_max), maxChars)

        binding?.inputField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length zero, which is below any positive minimum.
                val length = (s ?: SpannableStringBuilder()).length
                val green = ContextCompat.getColor(requireContext(), R.color.green)
                val red = ContextCompat.getColor(requireContext(), R.color.error_red)
                // Each text turns red only for its own bound. With limits 10 and 500, length 5
                // makes the hint red and the label green; length 10 turns both green.
                binding?.hintView?.setTextColor(if (length < minChars) red else green)
                binding?.labelView?.setTextColor(if (length > maxChars) red else green)
                // The range is inclusive at both ends, so lengths 10 and 500 both enable the
                // button. If minChars exceeded maxChars, the range would be empty and the button
                // would never enable.
                binding?.submitButton?.isEnabled = length in minChars..maxChars
            }
        })

        binding?.submitButton?.setOnClickListener(ClickActionListener(22, this))

        // The bound references to showSpinner and hideSpinner capture the activity found when
        // observe is called. The trailing lambda handles errors by logging the formatted error
        // with a prefix.
        viewModel.sendRequest.observe(
            viewLifecycleOwner,
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onSuccess = {
                AnalyticsTracker.track(
                    requireBaseActivityFromFragment().getNavViewModel(),
                    AnalyticsEvents.FEEDBACK_SENT
                )

                AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setTitle(getString(R.string.feedback_send_success))
                    .setPositiveButton(R.string.ok, DialogButtonListener(2, this))
                    .show()
            }) { e ->
            Logger.logMessage(
                this,
                ApiErrorMessageFormatter.format(
                    requireBaseActivityFromFragment(),
                    e,
                    null,
                    "Error sending feedback: ",
                    e
                )
            )
        }
    }
}
