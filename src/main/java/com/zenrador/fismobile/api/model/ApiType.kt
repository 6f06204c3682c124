/*
 * Describes a kind of item with its display text, timing, execution and creation links, points,
 * rediscovery rules, partner list, ordering values and create and update dates.
 */
package com.zenrador.fismobile.api.model

/**
 * Every property except PartnerIds is nullable, so readers must handle absent values. PartnerIds
 * may be empty but never null. CreateDate and LastUpdateDate stay unparsed strings.
 */
data class ApiType(val Description: String?,
                   val Name: String?,
                   val DurationInSeconds: Int?,
                   val ExecutionUrls: ApiExecutionUrls?,
                   val CreationUrl: String?,
                   val Points: Int?,
                   val IsRediscoverable: Boolean?,
                   val IsReplaceCompletedOnRediscovery: Boolean?,
                   val NotRediscoverableStatuses: List<String>?,
                   val IsWcaRelated: Boolean?,
                   val IsHsaRelated: Boolean?,
                   val AccessRights: Int?,
                   val PartnerIds: List<String>,
                   val Importance: Int?,
                   val Priority: Int?,
                   val HideDelayMin: Int?,
                   val DismissDelayDay: Int?,
                   val Id: String?,
                   val CreateDate: String?,
                   val LastUpdateDate: String?)
