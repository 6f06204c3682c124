/*
 * Request body that pairs an account and TPA id with a list of beneficiary updates.
 */
package com.zenrador.fismobile.api.model

data class ApiViewBeneficiariesRequest(
        val FlexAcctId: String?,
        val TpaId: String?,
        val BeneficiaryList: List<ApiUpdatedBeneficiariesRequest>
)
