package com.zenrador.fismobile.repository.model.challenge

/**
 * A security question with the participant's answer.
 */
data class QuestionAnswerPair(
    val question: Question,
    val answer: Question
)
