/*
 * Mutable holder with nullable fields; flags defaults to a new Flags rather than null.
 */
package com.zenrador.fismobile.api.model

data class ApiAPIMAccess(
    var tpaId: String? = null,
    var platform: String? = null,
    var flags: Flags? = Flags()
)
