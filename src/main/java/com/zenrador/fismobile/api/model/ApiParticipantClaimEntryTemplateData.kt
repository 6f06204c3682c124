/*
 * Bundles five non-null lists: accounts info, claimants, reimbursement method strings and two
 * service category code lists.
 */
package com.zenrador.fismobile.api.model

data class ApiParticipantClaimEntryTemplateData(
        val AccountsInfo : List<ApiAccountsInfo>,
        val Claimants : List<ApiClaimant>,
        val ReimbursementMethod : List<String>,
        val SCCDirectSubmit : List<ApiServiceCategoryCode>,
        val ServiceCategoryCodes : List<ApiServiceCategoryCode>
)
