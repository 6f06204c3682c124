/*
 * Pairs a question id with an answer; both are mutable and nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiAnswer(
    var QuestionId: String?,
    var UserAnswer: String?
)
