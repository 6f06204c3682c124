/*
 * Runs the security-challenge requests on the view model's scope. getQuestions fetches the
 * questions for userName and keeps the first two in currentQuestion. checkAnswers then sends
 * answer1 and answer2 against those two, so getQuestions must have finished first.
 */
@file:JvmName("ChallengeJobs")

package app.login

import androidx.lifecycle.viewModelScope
import app.forms.ObservableTexts.trimmedValue
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair

/** Loads the security questions of the user; questions reports them, and the first two are asked. */
fun getQuestions(viewModel: ChallengeViewModel) =
    viewModel.questions.loadInScope(viewModel.viewModelScope) {
        viewModel.loginService.loginProvider.getChallenge(viewModel.userName).also {
            // Cleared first, so a reload replaces the old questions instead of adding to them; if
            // fewer than two arrive, the list stays short.
            viewModel.currentQuestion.clear()
            viewModel.currentQuestion.addAll(it.take(2))
        }
    }

/** Sends the two answers to the server; status reports them accepted, or the server's refusal. */
fun checkAnswers(viewModel: ChallengeViewModel) =
    viewModel.status.loadInScope(viewModel.viewModelScope) {
        // Each trimmed answer is paired with its question and a new Question carrying the same id.
        viewModel.loginService.loginProvider.verifyAnswers(viewModel.userName, listOf(
            QuestionAnswerPair(viewModel.currentQuestion[0], Question(viewModel.currentQuestion[0].questionId, trimmedValue(viewModel.answer1))),
            QuestionAnswerPair(viewModel.currentQuestion[1], Question(viewModel.currentQuestion[1].questionId, trimmedValue(viewModel.answer2)))
        ))
        Unit
    }
