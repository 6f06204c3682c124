package com.zenrador.fismobile.api.model


/**
 * Where the investment partner sends the participant after sign-on.
 */
data class ApiDevenirParams(
    val to_marketplace: Boolean,
    val redirect_url: String
)
