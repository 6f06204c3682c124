/*
 * Converts API beneficiary responses to the app model, takes a snapshot of a beneficiary, and
 * builds the per-beneficiary update request.
 */
package com.zenrador.fismobile.repository.model.account

import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.api.model.ApiViewBeneficiariesResponse

/**
 * The sixteen API fields map one to one and positionally, with nulls kept as null.
 */
fun ApiViewBeneficiariesResponse.toViewBeneficiaries() = ViewBeneficiaries(
    Addr1,
    Addr2,
    ApplicantRelation,
    BeneficiaryName,
    BeneficiaryNumber,
    BeneficiarySsn,
    BeneficiaryTypeCde,
    BirthDte,
    City,
    FlexAcctId,
    IsNew,
    LastUpdateDte,
    Percentage,
    State,
    TpaId,
    Zip
)

/**
 * ViewBeneficiaries has a mutable percentage, so this immutable copy keeps the value from before
 * an edit. Later changes to the original's percentage do not reach the copy.
 */
fun ViewBeneficiaries.toOldViewBeneficiaries() = OldViewBeneficiaries(
    addr1,
    addr2,
    applicantRelation,
    beneficiaryName,
    beneficiaryNumber,
    beneficiarySsn,
    beneficiaryTypeCde,
    birthDte,
    city,
    flexAcctId,
    isNew,
    lastUpdateDte,
    percentage,
    state,
    tpaId,
    zip
)

/**
 * The allocation change of one beneficiary, as the update request carries it.
 */
fun ViewBeneficiaries.toUpdateViewBeneficiaries() = ApiUpdatedBeneficiariesRequest(
    beneficiaryNumber,
    beneficiaryTypeCde,
    percentage
)
