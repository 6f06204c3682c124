package com.zenrador.fismobile.repository.model.challenge

/**
 * A security question, or the participant's answer to one.
 */
data class Question(
    val questionId: String?,
    val content: String?
)
