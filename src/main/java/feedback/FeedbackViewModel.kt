/*
 * Sends feedback text through SendFeedbackCoroutine and reports loading, success and failure on
 * sendRequest, which the screen observes.
 */
package feedback

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.feedback.SendFeedbackCoroutine
import app.provider.SendGridServiceHolder
import app.viewmodel.KoinViewModel
import app.viewmodel.ParameterizedObservable

/**
 * Sends the user's feedback message by mail; [sendRequest] reports the progress and result.
 */
class FeedbackViewModel(
    application: Application,
    val sendGridServiceHolder: SendGridServiceHolder
) : KoinViewModel(application) {

    val sendRequest: ParameterizedObservable<Unit> = createProvider()

    fun sendMessage(message: String) {
        // Runs in viewModelScope, so a send still in flight is cancelled when the view model is
        // cleared.
        sendRequest.loadInScope(viewModelScope) { SendFeedbackCoroutine(this, message).invoke() }
    }
}
