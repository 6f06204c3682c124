/*
 * An IOException that carries an ApiErrorResponse and uses its description as the exception
 * message.
 */
package com.zenrador.fismobile.api.exception

import com.zenrador.fismobile.api.model.ApiErrorResponse
import java.io.IOException

class ApiException(val errorResponse: ApiErrorResponse) : IOException(errorResponse.description) {
    constructor(message: String) : this(ApiErrorResponse(message))
}
