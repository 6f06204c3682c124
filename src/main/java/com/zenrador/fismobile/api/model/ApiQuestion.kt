/*
 * Holds a question's id and its text, which defaults to null.
 */
package com.zenrador.fismobile.api.model

data class ApiQuestion (val QuestionId: String?,
                        val Content: String? = null){

}
