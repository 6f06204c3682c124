/*
 * Holds one FAQ entry; infoName and infoDesc give the question and answer under other names.
 */
package com.zenrador.fismobile.repository.model.faq

/**
 * A question and answer of the plan's FAQ.
 */
data class FaqItem(
    val answer: String,
    val question: String,
    val sortOrder: Int = 0
) {
    val infoName: String get() = question
    val infoDesc: String get() = answer
}
