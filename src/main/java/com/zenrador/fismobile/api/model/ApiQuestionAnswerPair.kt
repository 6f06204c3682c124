/*
 * Pairs a question with its answer; both use ApiQuestion and may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiQuestionAnswerPair (val Question: ApiQuestion?,
                                  val Answer: ApiQuestion?) {
}
