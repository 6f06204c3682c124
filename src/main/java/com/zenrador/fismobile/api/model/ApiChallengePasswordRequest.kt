package com.zenrador.fismobile.api.model

/**
 * A new password chosen in recovery by the security questions, with the answers that allow it.
 */
data class ApiChallengePasswordRequest(
    val Answers: List<ApiQuestionAnswerPair>,
    val Password: String
)
