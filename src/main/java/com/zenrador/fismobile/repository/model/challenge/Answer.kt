package com.zenrador.fismobile.repository.model.challenge

/**
 * The participant's answer to a security question at sign-up.
 */
data class Answer(
    var questionId: String,
    var userAnswer: String
)
