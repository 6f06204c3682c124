@file:JvmName("ChallengeJobs")

package app.login

import androidx.lifecycle.viewModelScope

/** Loads the security questions of the user; questions reports them. */
fun getQuestions(viewModel: ChallengeViewModel) =
    viewModel.questions.launch(viewModel.viewModelScope) {
        viewModel.loginService.loginProvider.getChallenge(viewModel.userName)
    }
