/*
 * Loads challenge questions for the view model's user ID after a handshake and a REGISTER analyze.
 * The response is logged and then returned. Because the class is a suspend function value, it can
 * be invoked directly.
 */
package app.signup

import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import app.startup.Logger

class QuestionsLoader(private val viewModel: ChallengeViewModel) : suspend () -> List<Question> {

    override suspend fun invoke(): List<Question> {
        viewModel.loginService.performHandshake(viewModel.userId)
        viewModel.loginService.sendAnalyze(viewModel.userId, AnalyzeRequestType.REGISTER)
        val list =
            viewModel.loginService.loginProvider.loadQuestions(viewModel.userId)
        Logger.logMessage(viewModel, "Master question response: $list")
        return list
    }
}
