/*
 * Request body that sets a read flag together with an integer status.
 */
package com.zenrador.fismobile.api.model

data class ApiReadUnreadRequest(val hasRead: Boolean,
                                val status: Int){

}
