/*
 * Wraps the SMS campaign API service and maps campaign lookups, enrollment creation and enrollment
 * queries into repository models, while api exposes the raw service.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiCreateEntrollmentRequest
import com.zenrador.fismobile.api.smscampaign.ApiSmsCampaignService
import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment
import com.zenrador.fismobile.repository.model.communications.toCreateEntrollment
import com.zenrador.fismobile.repository.model.communications.tocampaign

class SmsCampaignServiceProvider(private val apiService:ApiSmsCampaignService){

    val api get() = apiService

    suspend fun getCampaigns(tpaId:String):Campaigns{
        return apiService.getCampaigns(tpaId).tocampaign()
    }
    suspend fun createEnrollment(campaignId:String,employeeId:String,phone:String):CreateEnrollment{
        // The phone is always prefixed with "+1", so "5551234567" is sent as "+15551234567", and a
        // number that already has +1 gets it twice.
        return apiService.createEnrollment(campaignId,ApiCreateEntrollmentRequest(employeeId,"+1"+phone)).toCreateEntrollment()
    }
   suspend fun getEnrollments(tpaId: String,employeeId: String):CreateEnrollment{
        // Enrollment lookups reuse the CreateEnrollment model through toCreateEntrollment.
        return apiService.getEnrollments(tpaId,employeeId).toCreateEntrollment()
    }
}
