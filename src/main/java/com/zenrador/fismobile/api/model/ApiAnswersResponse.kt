/*
 * Holds a phrase and a site image string; either may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiAnswersResponse(
    val Phrase: String?,
    val SiteImage: String?
)
