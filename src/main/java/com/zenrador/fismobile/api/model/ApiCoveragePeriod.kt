/*
 * Holds one coverage period's Double amounts, Date bounds, text and Boolean flags as a data class;
 * every property is nullable with no default, so each must be passed and null-checked.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

data class ApiCoveragePeriod(
    val Adjustment: Double?,
    val AnnualElection:Double?,
    val AvailBal :Double?,
    val DisbBal :Double?,
    val DispPTD:Double?,
    val DisbPtdAppliedThisCoveragePeriod:Double?,
    val DisbPtdOtherCoveragePeriods :Double?,
    val Overspent: Double?,
    val EndDate : Date?,
    val LifeEventDesc : String?,
    val PreauthBal: Double?,
    val StartDate: Date?,
    val SuspendActivity : Boolean?,
    val CustomPlanDescription:String?,
    val ShowCustomPlanDescriptionInCoveragePeriods:Boolean?
)
