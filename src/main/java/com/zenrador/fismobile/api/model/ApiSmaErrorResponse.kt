package com.zenrador.fismobile.api.model


/**
 * An error body of the savings and investment services.
 */
data class ApiSmaErrorResponse(
    val message: String?,
    val errorCode: Int?
)
