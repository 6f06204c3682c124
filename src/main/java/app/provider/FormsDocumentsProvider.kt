/*
 * Wraps the forms-documents API service and turns its responses into FormsDocuments models for a
 * given user.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiFormsDocumentsService
import com.zenrador.fismobile.repository.model.resources.FormsDocuments
import com.zenrador.fismobile.repository.model.resources.toFormsDocs
import com.zenrador.fismobile.repository.model.user.UserInfo

class FormsDocumentsProvider(private val apiService:ApiFormsDocumentsService) {
    suspend fun getFormsDocuments(info:UserInfo):List<FormsDocuments>{
        // A null response from documents gives an empty list rather than null, and the three ids
        // are read from UserInfo.
        return apiService.documents(info.tpaId,info.employerId,info.employeeId)?.map{it.toFormsDocs()} ?: emptyList()
    }
   suspend fun downloadForms(info:UserInfo,formId:String):FormsDocuments{
       return apiService.downloadForms(info.tpaId,formId).toFormsDocs()
   }
}
