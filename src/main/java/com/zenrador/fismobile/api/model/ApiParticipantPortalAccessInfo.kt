/*
 * Pairs two optional integer codes: an access method and a content type.
 */
package com.zenrador.fismobile.api.model

data class ApiParticipantPortalAccessInfo(
	val AccessMethod: Int?,
	val ContentType: Int?
)
