/*
 * Collects the displayable claim form fields from all of the participant's accounts into one flat
 * list.
 */
package com.zenrador.fismobile.repository.model.claim

import com.zenrador.fismobile.api.model.ApiParticipantClaimEntryTemplateData

/**
 * The participant's claim entry template: the form fields the plan shows.
 */
data class ClaimTemplate(
    val displayableFields: List<ClaimTemplateField>
)

/**
 * Fields keep account order, and an account with null fields adds nothing, so accounts with 2 and
 * 0 fields yield 2.
 */
fun ApiParticipantClaimEntryTemplateData.toClaimTemplate() = ClaimTemplate(
    AccountsInfo.flatMap { it.displayableFields ?: emptyList() }
        .map { ClaimTemplateField(it.originalFieldName, it.displaySpecifications) }
)
