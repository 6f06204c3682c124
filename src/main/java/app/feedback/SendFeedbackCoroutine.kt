/*
 * Builds a feedback email from the user's message plus app and device details, then sends it
 * through the view model's service holder. Calling the instance runs three steps in order. It
 * formats a subject from a string resource and assembles the body text. It wraps both in a
 * Feedback, then maps that into API objects with one personalization, a sender and one content
 * block. The call suspends until sendFeedback returns, and any exception it throws reaches the
 * caller.
 */
package app.feedback

import android.app.Application
import android.os.Build
import feedback.FeedbackViewModel
import com.zenrador.fismobile.api.model.ApiSendGridContact
import com.zenrador.fismobile.api.model.ApiSendGridContent
import com.zenrador.fismobile.api.model.ApiSendGridFeedback
import com.zenrador.fismobile.api.model.ApiSendGridPersonalization
import com.zenrador.fismobile.repository.model.send_grid.Feedback
import com.tds.fismobile.R

class SendFeedbackCoroutine(
    private val viewModel: FeedbackViewModel,
    private val message: String
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // The resource's placeholders are filled in order by the four arguments; a placeholder
            // whose type doesn't match its argument throws at runtime.
            val format = getApplication<Application>()
                .getString(R.string.feedback_send_grid_subject)
                .format(
                    "m.", "com.tds.fismobile", "24.05.00",
                    24050
                )
            // The ten specifiers take the ten arguments in order, with the user's message last; a
            // null os.version property is printed as the text null.
            val text = "Application: %s\nApp Version: %s\nBuild Version: %d\nDevice Info:\n\tOS Version: %s (%s)\n\tOS API Level: %d\n\tDevice: %s\n\tModel (and Product): %s (%s)\n\n\nFeedback:\n%s".format(
                "com.tds.fismobile",
                "24.05.00",
                24050,
                System.getProperty("os.version"), // OS version
                Build.VERSION.INCREMENTAL,
                Build.VERSION.SDK_INT, Build.DEVICE, Build.MODEL, Build.PRODUCT,
                message
            )
            val feedback = Feedback(format, text)
            val apiFeedback = ApiSendGridFeedback(
                feedback.subject, feedback.text,
                listOf(ApiSendGridPersonalization(listOf(ApiSendGridContact("automationuser@company.example")), feedback.subject)),
                ApiSendGridContact("feedback@company.example"), listOf(ApiSendGridContent(text = feedback.text))
            )
            // This is the only network step, so nothing is sent if building the subject or body
            // throws.
            sendGridServiceHolder.service.sendFeedback(apiFeedback)
        }
    }
}
