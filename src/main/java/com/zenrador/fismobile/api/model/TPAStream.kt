/*
 * Holds an optional string payload that stays null until it is set.
 */
package com.zenrador.fismobile.api.model

data class TPAStream(
    var data : String? =null
)
