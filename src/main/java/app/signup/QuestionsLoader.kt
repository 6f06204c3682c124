package app.signup

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

class QuestionsLoader(private val viewModel: ChallengeViewModel) {

    suspend fun load(): List<*> {
        // Handshake and analyze run before loading questions; the order follows the registration
        // flow.
        viewModel.loginService.performHandshake(viewModel.userId)
        viewModel.loginService.sendAnalyze(viewModel.userId, AnalyzeRequestType.REGISTER)
        val list =
            viewModel.loginService.loginProvider.loadQuestions(viewModel.userId)
        // This logs the full question list at debug level.
        Logger.debug(viewModel, "Master question response: $list")
        return list
    }
}
